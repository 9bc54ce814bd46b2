// Stand-in for Minecraft: BlockTags, the block tags the mod names.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    private static final ResourceKey<Registry<Block>> REGISTRY = Registries.f_256747_;

    /** CAMPFIRES */
    public static final TagKey<Block> f_13087_ = vanilla("campfires");
    /** STONE_ORE_REPLACEABLES */
    public static final TagKey<Block> f_144266_ = vanilla("stone_ore_replaceables");
    /** DEEPSLATE_ORE_REPLACEABLES */
    public static final TagKey<Block> f_144267_ = vanilla("deepslate_ore_replaceables");
    /** REPLACEABLE_PLANTS: the throne items will not stand on them */
    public static final TagKey<Block> f_144287_ = vanilla("replaceable_plants");
    /** BASE_STONE_OVERWORLD: cave ogres spawn on it */
    public static final TagKey<Block> f_184228_ = vanilla("base_stone_overworld");

    private static TagKey<Block> vanilla(String name) { return create(new ResourceLocation("minecraft", name)); }

    /** Forge create: a block tag with that name */
    public static TagKey<Block> create(ResourceLocation name) { return TagKey.m_203882_(REGISTRY, name); }
}
