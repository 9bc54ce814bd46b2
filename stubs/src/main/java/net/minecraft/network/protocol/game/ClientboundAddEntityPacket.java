// Stand-in for Minecraft: ClientboundAddEntityPacket.
package net.minecraft.network.protocol.game;

public class ClientboundAddEntityPacket {
}
