/*
 * Defines signed reputation amounts for player actions and reads and writes two per-player
 * reputation totals, "over" and "cave", kept in the player-variables capability. Reads fall back
 * to a freshly built PlayerVariables when the capability is absent, while writes go through
 * ifPresent and then do nothing. Every write calls syncPlayerVariables after changing the field.
 */
package net.renverio.ogre_craft.helpers;

import net.minecraft.world.entity.player.Player;
import net.renverio.ogre_craft.events.OgreCraftVariables;

public enum ConstantsReputation {
    /**
     * Positive constants raise a total and negative ones lower it, since the changeReputationFor
     * methods add the value to the current total.
     */
    FOR_KILLING_COMMON_RIVALS(10),
    FOR_KILLING_WARRIOR_RIVALS(20),
    FOR_PROTECTION(100),
    FOR_KILLING_ALPHA_RIVAL(300),

    DO_TRADES(1),
    DO_MISSION_1(10),

    KILL_FRIENDLY_MOUNT(-20),
    KILL_FRIENDLY_COMMON_OGRE(-25),
    KILL_FRIENDLY_BABY_OGRE(-80),
    KILL_FRIENDLY_WARRIOR_OGRE(-50),
    KILL_FRIENDLY_ALPHA(-500),

    BREAK_VILLAGE_BLOCKS(-5),

    ATTACK_FRIENDLY_OGRE_NO_LAUGH(-1),
    BREAK_DISC_BLOCK(-80);



    public final int reputation;

    ConstantsReputation(int reputation) {
        this.reputation = reputation;
    }

    public int getReputation() {
        return reputation;
    }

    /**
     * The id picks the total to clear: 0 clears over, 1 clears cave, and any other value, such as
     * 2 or -1, clears both.
     */
    public static void resetForPlayer(Player entity, int id) {
        entity.getCapability(OgreCraftVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
            if(id == 0){
                capability.over_reputation = 0;
            }
            else if (id == 1){
                capability.cave_reputation = 0;
            }
            else{
                capability.over_reputation = 0;
                capability.cave_reputation = 0;
            }
            capability.syncPlayerVariables(entity);
        });
    }

    /**
     * The stored value is returned as a double; without the capability it comes from a new default
     * PlayerVariables.
     */
    public static double getPlayerCaveReputation(Player player) {
        return (player.getCapability(OgreCraftVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OgreCraftVariables.PlayerVariables())).cave_reputation;
    }

    public static double getPlayerOverReputation(Player player) {
        return (player.getCapability(OgreCraftVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OgreCraftVariables.PlayerVariables())).over_reputation;
    }

    /**
     * Overwrites the over total instead of adding to it, with no range check on the given value.
     */
    public static void changeTotallyForPlayerOver(Player entity, int reputation) {
        entity.getCapability(OgreCraftVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
            capability.over_reputation = reputation;
            capability.syncPlayerVariables(entity);
        });
    }

    public static void changeTotallyForPlayerCave(Player entity, int reputation) {
        entity.getCapability(OgreCraftVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
            capability.cave_reputation = reputation;
            capability.syncPlayerVariables(entity);
        });
    }

    public static void changeReputationForPlayerOver(Player entity, ConstantsReputation reputation) {
        // The new total is computed before writing, for example over 15 plus
        // KILL_FRIENDLY_COMMON_OGRE (-25) gives -10; without the capability the sum is still
        // computed but never stored.
        int newReputation = ((entity.getCapability(OgreCraftVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OgreCraftVariables.PlayerVariables())).over_reputation + reputation.getReputation());
        entity.getCapability(OgreCraftVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
            capability.over_reputation = newReputation;
            capability.syncPlayerVariables(entity);
        });
    }

    /**
     * Works the same as the over version, on the cave total.
     */
    public static void changeReputationForPlayerCave(Player entity, ConstantsReputation reputation) {
        int newReputation = ((entity.getCapability(OgreCraftVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new OgreCraftVariables.PlayerVariables())).cave_reputation + reputation.getReputation());
        entity.getCapability(OgreCraftVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
            capability.cave_reputation = newReputation;
            capability.syncPlayerVariables(entity);
        });
    }

}
