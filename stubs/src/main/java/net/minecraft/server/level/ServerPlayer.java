// Stand-in for Minecraft: ServerPlayer, the server side of a connected player (name, operator flag, creative mode).
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    private boolean operator;
    private boolean spectator;

    /** a player named name in the level (host and tests) */
    public ServerPlayer(ServerLevel level, String name) {
        super(level, name);
    }

    /** makes the player an operator (permission level 4) or not */
    public void setOperator(boolean operator) { this.operator = operator; }

    /** an operator */
    public boolean isOperator() { return operator; }

    @Override
    public boolean m_20310_(int level) { return operator ? level <= 4 : level <= 0; }

    @Override
    public ServerLevel m_9236_() { return (ServerLevel) f_19853_; }

    /** switches creative mode (instant building, no damage) on or off */
    public void setCreative(boolean creative) {
        m_150110_().f_35937_ = creative;
        m_150110_().f_35936_ = creative;
        m_150110_().f_35934_ = creative;
    }

    /** switches spectator mode on or off */
    public void setSpectator(boolean spectator) { this.spectator = spectator; }

    @Override
    public boolean m_5833_() { return spectator; }
}
