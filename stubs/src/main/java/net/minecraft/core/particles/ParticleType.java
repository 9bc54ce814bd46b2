// Stand-in for Minecraft: ParticleType, a kind of particle.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleType<T extends ParticleOptions> {
    private final boolean overrideLimiter;

    public ParticleType(boolean overrideLimiter) { this.overrideLimiter = overrideLimiter; }

    @Override
    public String toString() {
        ResourceLocation key = ForgeRegistries.PARTICLE_TYPES.getKey(this);
        return key == null ? getClass().getSimpleName() : key.toString();
    }
}
