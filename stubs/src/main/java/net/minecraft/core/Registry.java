// Stand-in for Minecraft: Registry, a registry of named game objects (here only the registry keys the mod names).
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.StructureType;

public interface Registry<T> {
    /** STRUCTURE_TYPE_REGISTRY: key of the structure type registry */
    ResourceKey<Registry<StructureType<?>>> f_235739_ = ResourceKey.m_135788_(new ResourceLocation("worldgen/structure_type"));
}
