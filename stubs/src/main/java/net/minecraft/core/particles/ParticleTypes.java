// Stand-in for Minecraft: ParticleTypes, the vanilla particle kinds the mod names (registered as minecraft:<name>).
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleTypes {
    /** HAPPY_VILLAGER */
    public static final SimpleParticleType f_123748_ = register("happy_villager", new SimpleParticleType(false));
    /** ITEM */
    public static final ParticleType<ItemParticleOption> f_123752_ = register("item", new ParticleType<>(false));
    /** POOF */
    public static final SimpleParticleType f_123759_ = register("poof", new SimpleParticleType(false));
    /** SMOKE */
    public static final SimpleParticleType f_123762_ = register("smoke", new SimpleParticleType(false));
    /** BLOCK */
    public static final ParticleType<BlockParticleOption> f_123794_ = register("block", new ParticleType<>(false));
    /** GLOW */
    public static final SimpleParticleType f_175834_ = register("glow", new SimpleParticleType(true));

    /**
     * Registers into ForgeRegistries when the class loads, unlike vanilla, which registers in the
     * built-in particle registry.
     */
    private static <T extends ParticleType<?>> T register(String name, T type) {
        ForgeRegistries.PARTICLE_TYPES.register(new ResourceLocation("minecraft", name), type);
        return type;
    }
}
