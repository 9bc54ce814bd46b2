// Stand-in for Minecraft: StructureTemplatePool, a named pool of building pieces (the stand-in keeps only the name).
package net.minecraft.world.level.levelgen.structure.pools;

import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class StructureTemplatePool {
    private static final ResourceKey<Registry<StructureTemplatePool>> REGISTRY = ResourceKey.m_135788_(new ResourceLocation("worldgen/template_pool"));

    /** CODEC: a pool referred to by name */
    public static final Codec<Holder<StructureTemplatePool>> f_210555_ = Codec.of(j -> {
        ResourceLocation name = new ResourceLocation(j.getAsString());
        return new Holder.Reference<>(ResourceKey.m_135785_(REGISTRY, name), new StructureTemplatePool(name));
    }, h -> new JsonPrimitive(h.m_203334_().name.toString()));

    private final ResourceLocation name;

    public StructureTemplatePool(ResourceLocation name) { this.name = name; }

    public ResourceLocation getName() { return name; }
}
