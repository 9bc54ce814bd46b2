// Stand-in for Minecraft: ServerPlayer, the server side of a connected player (name, operator flag, creative mode).
package net.minecraft.server.level;

import java.util.OptionalInt;
import javax.annotation.Nullable;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.simple.SimpleChannel;

public class ServerPlayer extends Player {
    private boolean operator;
    private boolean spectator;
    /** Host: the boss bars this player is shown (the game sends them to the player's screen) */
    public final java.util.List<ServerBossEvent> bossBars = new java.util.ArrayList<>();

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

    @Override
    public boolean m_5833_() { return spectator; }

    /** openMenu: closes the open menu, opens the new one; the game's open-screen packet opens its copy and screen on this player's client */
    @Override
    public OptionalInt m_5893_(@Nullable MenuProvider provider) {
        if (f_36096_ != null) m_6915_();
        OptionalInt id = super.m_5893_(provider);
        if (id.isPresent() && SimpleChannel.localServerPlayer.get() == this)
            NetworkHooks.openOnClient(f_36096_.getType(), id.getAsInt(), provider.m_5446_());
        return id;
    }

    /** closeContainer: closes the menu; the game's close packet closes the screen on this player's client */
    @Override
    public void m_6915_() {
        super.m_6915_();
        if (SimpleChannel.localServerPlayer.get() == this) NetworkHooks.closeOnClient();
    }

    /** Host: closes the menu on the server only, as the client's close packet does */
    public void doCloseContainer() { super.m_6915_(); }
}
