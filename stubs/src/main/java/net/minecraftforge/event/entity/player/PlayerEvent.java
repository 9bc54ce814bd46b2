// Stand-in for Forge: PlayerEvent, the base of events about a player (log in, respawn, clone after death...).
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerEvent extends LivingEvent {
    private final Player player;

    public PlayerEvent(Player player) {
        super(player);
        this.player = player;
    }

    @Override
    public Player getEntity() { return player; }

    /** a new player object replaces the old one (respawn, return from the End) */
    public static class Clone extends PlayerEvent {
        private final Player original;
        private final boolean wasDeath;

        public Clone(Player newPlayer, Player oldPlayer, boolean wasDeath) {
            super(newPlayer);
            this.original = oldPlayer;
            this.wasDeath = wasDeath;
        }

        @Override public boolean isCancelable() { return false; }

        /** the old player object */
        public Player getOriginal() { return original; }

    }

    /** a player joined the server */
    public static class PlayerLoggedInEvent extends PlayerEvent {
        public PlayerLoggedInEvent(Player player) { super(player); }

        @Override public boolean isCancelable() { return false; }
    }

    /** a player left the server */
    public static class PlayerLoggedOutEvent extends PlayerEvent {
        public PlayerLoggedOutEvent(Player player) { super(player); }

        @Override public boolean isCancelable() { return false; }
    }

    /** a player respawned */
    public static class PlayerRespawnEvent extends PlayerEvent {
        private final boolean endConquered;

        public PlayerRespawnEvent(Player player, boolean endConquered) {
            super(player);
            this.endConquered = endConquered;
        }

        @Override public boolean isCancelable() { return false; }

    }

    /** a player changed dimension */
    public static class PlayerChangedDimensionEvent extends PlayerEvent {
        public PlayerChangedDimensionEvent(Player player) { super(player); }

        @Override public boolean isCancelable() { return false; }
    }
}
