// Stand-in for Minecraft: SimpleParticleType, a particle kind without settings (it is its own options).
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
    public SimpleParticleType(boolean overrideLimiter) { super(overrideLimiter); }

    public SimpleParticleType m_6012_() { return this; }
}
