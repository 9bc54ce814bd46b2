// Stand-in for Minecraft: ParticleEngine, the client's particle providers by type and the live particles, ticked each client tick.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleEngine {
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
    private final Map<ParticleType<?>, SpriteSet> spriteSets = new HashMap<>();
    private final List<Particle> particles = new ArrayList<>();
    @Nullable
    private ClientLevel level;

    /** setLevel */
    public void m_107342_(@Nullable ClientLevel level) {
        this.level = level;
        particles.clear();
    }

    /** register: a provider made from the type's sprite set (one sprite named after the type) */
    public <T extends ParticleOptions> void m_107378_(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        SpriteSet sprites = spriteSets.computeIfAbsent(type, ParticleEngine::spritesOf);
        providers.put(type, registration.create(sprites));
    }

    private static SpriteSet spritesOf(ParticleType<?> type) {
        ResourceLocation key = ForgeRegistries.PARTICLE_TYPES.getKey(type);
        TextureAtlasSprite sprite = new TextureAtlasSprite(key != null ? key : new ResourceLocation("missingno"));
        return (age, lifetime) -> sprite;
    }

    public Map<ParticleType<?>, ParticleProvider<?>> getProviders() { return providers; }

    /** createParticle: made by the provider of the options' type and added to the live particles; null if no provider */
    @SuppressWarnings("unchecked")
    @Nullable
    public <T extends ParticleOptions> Particle m_107370_(T options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(options.m_6012_());
        if (provider == null) return null;
        Particle particle = provider.m_6966_(options, level, x, y, z, xSpeed, ySpeed, zSpeed);
        if (particle != null) particles.add(particle);
        return particle;
    }

    /** tick: every live particle once; removed ones are dropped */
    public void m_107388_() {
        for (Particle particle : List.copyOf(particles)) particle.m_5989_();
        particles.removeIf(p -> !p.m_107276_());
    }

    public List<Particle> getParticles() { return particles; }

    /** makes a particle provider from the sprites of its type */
    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet sprites);
    }
}
