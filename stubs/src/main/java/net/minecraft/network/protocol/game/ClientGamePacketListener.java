// Stand-in for Minecraft: ClientGamePacketListener, the client side that receives game packets.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
    /** m_5620_: an entity appeared */
    default void m_5620_(ClientboundAddEntityPacket packet) {}
}
