/*
 * Declares six particle types in one deferred register under the ogre_craft namespace.
 * PARTICLE_TYPES must be registered on the mod event bus before particle registration, or the
 * suppliers never run and each RegistryObject here stays empty.
 */
package net.renverio.ogre_craft.particle;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryBuilder;
import net.minecraftforge.registries.RegistryObject;

public class ModParticleTypes extends RegistryBuilder<ParticleType<?>> {
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES =
            DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "ogre_craft");

    //Registries for particles...
    public static final RegistryObject<SimpleParticleType> PINK_SPORES =
            PARTICLE_TYPES.register("pink_spores", () -> new SimpleParticleType(true));

    /**
     * Each name becomes the path of an ogre_craft registry id, so renaming one changes the id that
     * other code and assets look up.
     */
    public static final RegistryObject<SimpleParticleType> BLUE_SPORES =
            PARTICLE_TYPES.register("blue_spores", () -> new SimpleParticleType(true));

    /**
     * The true argument is the type's override-limiter flag, set the same way for all six.
     */
    public static final RegistryObject<SimpleParticleType> UPPER_PINK_SPORES =
            PARTICLE_TYPES.register("upper_pink_spores", () -> new SimpleParticleType(true));

    public static final RegistryObject<SimpleParticleType> UPPER_BLUE_SPORES =
            PARTICLE_TYPES.register("upper_blue_spores", () -> new SimpleParticleType(true));

    public static final RegistryObject<SimpleParticleType> ROAR_WAVE =
            PARTICLE_TYPES.register("roar_wave", () -> new SimpleParticleType(true));

    public static final RegistryObject<SimpleParticleType> HEAL =
            PARTICLE_TYPES.register("heal", () -> new SimpleParticleType(true));
}
