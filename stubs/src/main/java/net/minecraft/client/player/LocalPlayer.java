// Stand-in for Minecraft: LocalPlayer, the client-side player; closing its container tells the server and closes the open screen.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.network.simple.SimpleChannel;

public class LocalPlayer extends Player {
    public LocalPlayer(ClientLevel level, String name) { super(level, name); }

    /** closeContainer: the game's close packet closes the menu of this player on the server, then the client side closes */
    @Override
    public void m_6915_() {
        // Closes on the server directly; the game sends a packet.
        ServerPlayer server = SimpleChannel.localServerPlayer.get();
        if (server != null) server.doCloseContainer();
        clientSideCloseContainer();
    }

    /** Host: closes the menu and the screen on the client only, as the server's close packet does */
    public void clientSideCloseContainer() {
        super.m_6915_();
        Minecraft.m_91087_().m_91152_(null);
    }
}
