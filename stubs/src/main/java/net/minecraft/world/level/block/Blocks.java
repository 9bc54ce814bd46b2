// Stand-in for Minecraft: Blocks, the vanilla blocks the mod names plus the few the host builds worlds with (registered as minecraft:<name>).
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    /** AIR */
    public static final Block f_50016_ = register("air", new Block(BlockBehaviour.Properties.m_60939_(Material.AIR).m_60910_()) {
        @Override
        public net.minecraft.world.phys.shapes.VoxelShape m_5940_(net.minecraft.world.level.block.state.BlockState s, net.minecraft.world.level.BlockGetter l,
                                                                 net.minecraft.core.BlockPos p, net.minecraft.world.phys.shapes.CollisionContext c) {
            return net.minecraft.world.phys.shapes.Shapes.m_83040_();
        }
    });
    /** WATER */
    public static final Block f_49990_ = register("water", new LiquidBlock(Fluids.f_76193_, BlockBehaviour.Properties.m_60939_(Material.WATER).m_60910_().m_60978_(100.0F)));
    /** STONE */
    public static final Block f_50069_ = register("stone", stone(1.5F));
    /** FURNACE */
    public static final Block f_50094_ = register("furnace", new HorizontalDirectionalBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(3.5F)) {
        @Override
        protected void m_7926_(net.minecraft.world.level.block.state.StateDefinition.Builder<Block, net.minecraft.world.level.block.state.BlockState> b) {
            // Only the facing property is added, so this furnace has no lit state and no block
            // entity, unlike Minecraft's furnace, which also has a lit property and a furnace
            // block entity.
            b.m_61104_(f_54117_);
        }
    });
    /** NETHERRACK */
    public static final Block f_50134_ = register("netherrack", stone(0.4F));
    /** END_STONE */
    public static final Block f_50259_ = register("end_stone", stone(3.0F));
    /** CHIPPED_ANVIL */
    public static final Block f_50323_ = register("chipped_anvil", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(5.0F, 1200.0F).m_60918_(SoundType.f_56743_)));
    /** ANDESITE */
    public static final Block f_50334_ = register("andesite", stone(1.5F));
    /** HONEY_BLOCK */
    public static final Block f_50719_ = register("honey_block", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60955_()));
    /** DARK_OAK_PLANKS */
    public static final Block f_50745_ = register("dark_oak_planks", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(2.0F, 3.0F).m_60918_(SoundType.f_56736_)));
    /** DIRT_PATH */
    public static final Block f_152481_ = register("dirt_path", new Block(BlockBehaviour.Properties.m_60939_(Material.DIRT).m_60978_(0.65F)));
    /** TUFF */
    public static final Block f_152496_ = register("tuff", stone(1.5F));
    /** AMETHYST_BLOCK */
    public static final Block f_152599_ = register("amethyst_block", stone(1.5F));
    /** Host: grass block, ground of the host's level */
    public static final Block GRASS_BLOCK = register("grass_block", new Block(BlockBehaviour.Properties.m_60939_(Material.GRASS).m_60978_(0.6F)));
    /** Host: dirt */
    public static final Block DIRT = register("dirt", new Block(BlockBehaviour.Properties.m_60939_(Material.DIRT).m_60978_(0.5F)));
    /** Host: deepslate */
    public static final Block DEEPSLATE = register("deepslate", new RotatedPillarBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(3.0F, 6.0F).m_60918_(SoundType.f_154677_)));
    /** Host: oak log */
    public static final Block OAK_LOG = register("oak_log", new RotatedPillarBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60978_(2.0F).m_60918_(SoundType.f_56736_)));
    /** Host: oak leaves (ogres break leaves in their way) */
    public static final Block OAK_LEAVES = register("oak_leaves", new LeavesBlock(BlockBehaviour.Properties.m_60939_(Material.LEAVES).m_60978_(0.2F).m_60955_().m_60918_(SoundType.f_56740_)));
    /** Host: campfire (the home ogres and warthogs look for) */
    public static final Block CAMPFIRE = register("campfire", new CampfireBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60978_(2.0F).m_60955_().m_60953_(s -> 15)));

    private static Block stone(float strength) {
        // Every block made here resists explosions at 6, so netherrack and end stone get 6 too,
        // unlike Minecraft, where netherrack resists at 0.4 and end stone at 9.
        return new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(strength, 6.0F).m_60999_());
    }

    private static Block register(String name, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", name), block);
        return block;
    }
}
