package net.renverio.ogre_craft.blocks;

import java.util.function.Supplier;

import net.minecraft.core.Direction;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.renverio.ogre_craft.OgreCraft;
import net.renverio.ogre_craft.items.ModItems;
import net.renverio.ogre_craft.items.ModTabs;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, OgreCraft.MODID);

    //hephaestus
    public static final RegistryObject<Block> HEPHAESTUS_LOG = registerBlock("hephaestus_log",
            () -> log(MaterialColor.f_76365_, MaterialColor.f_76419_, 3f), ModTabs.OGRE_BLOCKS);
    public static final RegistryObject<Block> HEPHAESTUS_PLANKS = registerBlock("hephaestus_planks",
            () -> new Block(BlockBehaviour.Properties.m_60944_(Material.f_76321_, MaterialColor.f_76419_)
                    .m_60913_(3f,4f).m_60918_(SoundType.f_56736_)), ModTabs.OGRE_BLOCKS);
    public static final RegistryObject<Block> HEPHAESTUS_SLAB = registerBlock("hephaestus_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(HEPHAESTUS_PLANKS.get())), ModTabs.OGRE_BLOCKS);
    public static final RegistryObject<Block> HEPHAESTUS_STAIR = registerBlock("hephaestus_stair",
            () -> new StairBlock(HEPHAESTUS_PLANKS.get().m_49966_(), BlockBehaviour.Properties.m_60926_(HEPHAESTUS_PLANKS.get())), ModTabs.OGRE_BLOCKS);
    public static final RegistryObject<Block> HEPHAESTUS_FENCE = registerBlock("hephaestus_fence",
            () -> new FenceBlock(BlockBehaviour.Properties.m_60926_(HEPHAESTUS_PLANKS.get())), ModTabs.OGRE_BLOCKS);
    public static final RegistryObject<Block> HEPHAESTUS_FENCE_GATE = registerBlock("hephaestus_fence_gate",
            () -> new FenceGateBlock(BlockBehaviour.Properties.m_60926_(HEPHAESTUS_PLANKS.get())), ModTabs.OGRE_BLOCKS);
    public static final RegistryObject<Block> HEPHAESTUS_TRAPDOOR = registerBlock("hephaestus_trapdoor",
            () -> new TrapDoorBlock(BlockBehaviour.Properties.m_60926_(HEPHAESTUS_PLANKS.get())), ModTabs.OGRE_BLOCKS);
    public static final RegistryObject<Block> HEPHAESTUS_DOOR = registerBlock("hephaestus_door",
            () -> new DoorBlock(BlockBehaviour.Properties.m_60926_(HEPHAESTUS_PLANKS.get())), ModTabs.OGRE_BLOCKS);

    public static final RegistryObject<Block> TOURMALINE_BLOCK = registerBlock("tourmaline_block",
            () -> new Block(BlockBehaviour.Properties.m_60944_(Material.f_76279_, MaterialColor.f_76417_)
                    .m_60999_().m_60978_(5f).m_60918_(SoundType.f_56743_)), ModTabs.OGRE_BLOCKS);

    public static final RegistryObject<Block> OVER_OGRE_MONUMENT = registerBlock("over_ogre_monument",
            () -> new OgreMonumentBlock(BlockBehaviour.Properties.m_60944_(Material.f_76278_, MaterialColor.f_76419_)
                    .m_60955_().m_60978_(5f).m_60999_().m_60988_()), ModTabs.OGRE_BLOCKS);

    public static void register(IEventBus eventBus){
        BLOCKS.register(eventBus);
    }

    private static <T extends Block>RegistryObject<T> registerBlock(String name, Supplier<T> block, CreativeModeTab tab){
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        registerItemBlock(name,toReturn,tab);
        return toReturn;
    }

    private static <T extends Block> void registerItemBlock(String name, Supplier<T> block, CreativeModeTab tab){
        ModItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
    }

    private static RotatedPillarBlock log(MaterialColor endColor, MaterialColor sideColor, float strenght){
        // Map color depends on the log's axis: upright logs show the end color
        return new RotatedPillarBlock(BlockBehaviour.Properties.m_60947_(Material.f_76320_,
                (state) -> state.m_61143_(RotatedPillarBlock.f_55923_) == Direction.Axis.Y ? endColor : sideColor)
                .m_60978_(strenght).m_60918_(SoundType.f_56736_));
    }
}
