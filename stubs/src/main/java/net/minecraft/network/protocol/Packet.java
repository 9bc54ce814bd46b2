// Stand-in for Minecraft: Packet, a message to a listener on the other side (one JVM: handled directly).
package net.minecraft.network.protocol;

public interface Packet<T> {
    /** m_5797_: runs the packet on the listener */
    void m_5797_(T listener);
}
