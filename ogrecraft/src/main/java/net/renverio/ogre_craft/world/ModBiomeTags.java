/*
 * Holds three biome tag keys, each built once at class load by one helper that puts the given path
 * in the ogre_craft namespace of the biome registry.
 */
package net.renverio.ogre_craft.world;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;

public class ModBiomeTags
{
    public static final TagKey<Biome> WARTHOG_SPAWN_INCLUDE = registerBiomeTag("warthog_spawn_include");
    public static final TagKey<Biome> WARTHOG_SPAWN_EXCLUDE = registerBiomeTag("warthog_spawn_exclude");
    /**
     * The slash is kept in the tag's path, so this key names a nested tag under has_structure.
     */
    public static final TagKey<Biome> HAS_OVER_VILLAGES = registerBiomeTag("has_structure/biomes_over_ogres");

    private static TagKey<Biome> registerBiomeTag(String name)
    {
        return TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("ogre_craft", name));
    }

}
