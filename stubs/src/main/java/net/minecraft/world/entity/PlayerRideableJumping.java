// Stand-in for Minecraft: PlayerRideableJumping, a ridden entity that jumps with a charged jump key.
package net.minecraft.world.entity;

public interface PlayerRideableJumping {
    /** m_7888_: the rider released the jump key with this charge (0..100) */
    void m_7888_(int power);

    /** m_7132_: can jump now */
    boolean m_7132_();

    /** m_7199_: the rider started charging a jump */
    void m_7199_(int power);

    /** m_8012_: the jump ended */
    void m_8012_();

    /** m_245614_: ticks before the next jump */
    default int m_245614_() { return 0; }
}
