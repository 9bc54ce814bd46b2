// Stand-in for Minecraft: ParticleOptions, a particle to show with its settings.
package net.minecraft.core.particles;

public interface ParticleOptions {
    /** getType */
    ParticleType<?> m_6012_();
}
