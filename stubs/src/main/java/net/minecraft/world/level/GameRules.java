// Stand-in for Minecraft: GameRules, the world's boolean rules.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    /** RULE_DOBLOCKDROPS: blocks drop items when broken */
    public static final GameRules.Key<GameRules.BooleanValue> f_46136_ = new Key<>("doTileDrops", true);
    /** RULE_DOENTITYDROPS: entities (thrones, carts) drop items when destroyed */
    public static final GameRules.Key<GameRules.BooleanValue> f_46137_ = new Key<>("doEntityDrops", true);
    /** RULE_FORGIVE_DEAD_PLAYERS: angered neutral mobs forget a player who died */
    public static final GameRules.Key<GameRules.BooleanValue> f_46127_ = new Key<>("forgiveDeadPlayers", true);
    /** RULE_UNIVERSAL_ANGER: angered neutral mobs attack any nearby player */
    public static final GameRules.Key<GameRules.BooleanValue> f_46128_ = new Key<>("universalAnger", false);
    /** RULE_MOBGRIEFING: mobs may change blocks */
    public static final GameRules.Key<GameRules.BooleanValue> f_46132_ = new Key<>("mobGriefing", true);

    private final Map<Key<BooleanValue>, Boolean> values = new HashMap<>();

    /** getBoolean */
    public boolean m_46207_(GameRules.Key<GameRules.BooleanValue> key) { return values.getOrDefault(key, key.defaultValue); }

    /** Host: sets a rule. */
    public void set(GameRules.Key<GameRules.BooleanValue> key, boolean value) { values.put(key, value); }

    /** The name of a rule. */
    public static final class Key<T> {
        private final String id;
        private final boolean defaultValue;

        private Key(String id, boolean defaultValue) {
            this.id = id;
            this.defaultValue = defaultValue;
        }

        @Override
        public String toString() { return id; }
    }

    /** A boolean rule value. */
    public static final class BooleanValue {
        private BooleanValue() {}
    }
}
