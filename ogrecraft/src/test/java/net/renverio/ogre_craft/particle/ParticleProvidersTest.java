/*
 * Checks the client-side providers for the mod's six particle types. Each type is spawned through
 * the client level, the newest entry of the ParticleEngine list is taken as the particle just
 * made, and the client is ticked until the particle ends. The tests depend on the engine appending
 * new particles at the end of its list and on GameTest emptying that list before each test.
 */
package net.renverio.ogre_craft.particle;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.renverio.ogre_craft.testsupport.GameTest;

import org.junit.jupiter.api.Test;
import net.minecraftforge.registries.RegistryObject;

// Each particle type's provider, registered through RegisterParticleProvidersEvent, makes its particle
class ParticleProvidersTest extends GameTest {
    @Test
    void eachProviderMakesItsParticleThatMovesAndEndsAtItsLifetime() {
        // Each type appears once; the unspecified order of Map.of does not matter because each
        // particle runs to its end before the next is spawned.
        Map<RegistryObject<SimpleParticleType>, Class<?>> kinds = Map.of(
                ModParticleTypes.PINK_SPORES, ColouredSpores.class, ModParticleTypes.BLUE_SPORES, ColouredSpores.class,
                ModParticleTypes.UPPER_PINK_SPORES, UpperSpores.class, ModParticleTypes.UPPER_BLUE_SPORES, UpperSpores.class,
                ModParticleTypes.ROAR_WAVE, RoarWave.class, ModParticleTypes.HEAL, HealParticle.class);
        ParticleEngine engine = Minecraft.m_91087_().f_91061_;
        kinds.forEach((type, kind) -> {
            String name = type.getId().toString();
            host.getClientLevel().m_7106_(type.get(), 0.5, 70, 0.5, 0.02, 0.02, 0.02);
            // The last entry is the particle just spawned, because the engine appends to its list.
            Particle particle = engine.getParticles().get(engine.getParticles().size() - 1);
            assertEquals(kind, particle.getClass(), name);
            assertNotNull(((TextureSheetParticle) particle).getSprite(), name);
            assertEquals(15728880, particle.m_6355_(0), name); // drawn at full brightness
            double x = particle.x, y = particle.y;
            int ticks = 0;
            // The loop ends once the check on the particle turns false or after 1000 ticks, so a
            // particle that never ends fails the count below instead of hanging; with lifetime L
            // the test expects L + 1 ticks.
            while (particle.m_107276_() && ticks <= 1000) {
                Minecraft.m_91087_().tick();
                ticks++;
                // Movement is checked only at the fifth tick, giving particles launched at speed
                // 0.02 time to leave the spawn point.
                if (ticks == 5) assertTrue(particle.x != x || particle.y != y, name + " moves");
            }
            assertEquals(particle.getLifetime() + 1, ticks, name);
            assertFalse(engine.getParticles().contains(particle), name);
        });
    }

    @Test
    void sporesDriftUpOrDownByTheirOwnGravity() {
        ParticleEngine engine = Minecraft.m_91087_().f_91061_;
        for (int i = 0; i < 20; i++)
            host.getClientLevel().m_7106_(ModParticleTypes.PINK_SPORES.get(), 0.5, 70, 0.5, 0, 0, 0);
        // The last 20 are copied so the list stays fixed while ticking changes the engine's list;
        // with zero starting speed, any change of y after two ticks comes from the spores' own
        // gravity.
        List<Particle> spores = List.copyOf(engine.getParticles().subList(engine.getParticles().size() - 20, engine.getParticles().size()));
        Minecraft.m_91087_().tick();
        Minecraft.m_91087_().tick();
        // anyMatch, since only some of the 20 spores need to have drifted.
        assertTrue(spores.stream().anyMatch(p -> p.y != p.yo));
    }
}
