// Stand-in for Minecraft: DamageTypeTags, the damage type tags the mod names.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class DamageTypeTags {
    private static final ResourceKey<Registry<DamageType>> REGISTRY = ResourceKey.m_135788_(new ResourceLocation("damage_type"));

    /** BYPASSES_INVULNERABILITY */
    public static final TagKey<DamageType> f_268738_ = TagKey.m_203882_(REGISTRY, new ResourceLocation("minecraft", "bypasses_invulnerability"));
    /** IS_PROJECTILE */
    public static final TagKey<DamageType> f_268524_ = TagKey.m_203882_(REGISTRY, new ResourceLocation("minecraft", "is_projectile"));
}
