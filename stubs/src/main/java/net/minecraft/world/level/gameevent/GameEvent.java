// Stand-in for Minecraft: GameEvent, a named vibration in the world (recorded by the level).
package net.minecraft.world.level.gameevent;

import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Events carry only a name; Minecraft's also carry a notification radius.
 */
public class GameEvent {
    /** BLOCK_CHANGE */
    public static final GameEvent f_157792_ = new GameEvent("block_change");
    /** EAT */
    public static final GameEvent f_157806_ = new GameEvent("eat");
    /** ENTITY_PLACE */
    public static final GameEvent f_157810_ = new GameEvent("entity_place");
    /** ENTITY_DAMAGE */
    public static final GameEvent f_223706_ = new GameEvent("entity_damage");
    /** ENTITY_DIE */
    public static final GameEvent f_223709_ = new GameEvent("entity_die");

    private final String name;

    private GameEvent(String name) { this.name = name; }

    @Override
    public String toString() { return "minecraft:" + name; }

    /** Who caused the event and the block state involved. */
    public record Context(@Nullable Entity sourceEntity, @Nullable BlockState affectedState) {
        /** of: a source entity and a block state */
        public static Context m_223719_(@Nullable Entity source, @Nullable BlockState state) { return new Context(source, state); }
    }
}
