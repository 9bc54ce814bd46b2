/*
 * Creates every block of the mod as a lazily built entry in one Forge DeferredRegister under the
 * "ogre_craft" namespace, and through registerBlock queues a BlockItem of the same name in
 * ModItems.ITEMS for each one. Each public field holds a RegistryObject whose supplier runs only
 * when the block registry fires, which needs register(eventBus) to have attached BLOCKS to a bus.
 * Many suppliers read another entry with get(), and each such base block is declared above the
 * blocks that read it. The private helpers at the bottom build pillar blocks whose map colour
 * depends on their axis, for logs, wood and mushroom stems.
 */
package net.renverio.ogre_craft.blocks;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.DropExperienceBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.HangingRootsBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.renverio.ogre_craft.items.ModItems;
import net.renverio.ogre_craft.sounds.ModSoundTypes;

/**
 * Holds only static registry fields and static helpers; it has no instance state.
 */
public class ModBlocks {
    
    /**
     * Declared before every field that calls registerBlock, because static fields initialise top
     * to bottom and registerBlock uses BLOCKS; placed lower, it would still be null when the first
     * entry is added.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "ogre_craft");
    // Hephaestus Wood
    public static final RegistryObject<Block> STRIPPED_HEPHAESTUS_LOG = registerBlock("stripped_hephaestus_log", () -> log(MaterialColor.f_76419_, MaterialColor.f_76420_, 3f));
    /**
     * The supplier calls STRIPPED_HEPHAESTUS_LOG.get() so the log carries the stripped block's
     * state; this works because the stripped log was added to BLOCKS one line earlier and
     * DeferredRegister creates entries in the order they were added.
     */
    public static final RegistryObject<Block> HEPHAESTUS_LOG = registerBlock("hephaestus_log", () -> strippableLog(MaterialColor.f_76365_, MaterialColor.f_76419_, 3f, STRIPPED_HEPHAESTUS_LOG.get().m_49966_()));
    /**
     * Both colour arguments are the same constant, so the axis check in log yields the same colour
     * whichever way the block lies.
     */
    public static final RegistryObject<Block> STRIPPED_HEPHAESTUS_WOOD = registerBlock("stripped_hephaestus_wood", ()-> log(MaterialColor.f_76420_, MaterialColor.f_76420_, 3f));
    /**
     * Same pairing as the log: the wood gets the state of the stripped wood declared just above
     * it.
     */
    public static final RegistryObject<Block> HEPHAESTUS_WOOD = registerBlock("hephaestus_wood", ()-> strippableLog(MaterialColor.f_76419_, MaterialColor.f_76419_, 3f, STRIPPED_HEPHAESTUS_WOOD.get().m_49966_()));
    /**
     * The property source for every Hephaestus block below except the button, so a change here
     * carries over to the slab, stair, fence, gate, trapdoor, door and pressure plate.
     */
    public static final RegistryObject<Block> HEPHAESTUS_PLANKS = registerBlock("hephaestus_planks", ()-> new Block(BlockBehaviour.Properties.m_60944_(Material.f_76321_, MaterialColor.f_76419_).m_60913_(3f, 4f).m_60918_(SoundType.f_56736_)));
    public static final RegistryObject<Block> HEPHAESTUS_SLAB = registerBlock("hephaestus_slab", ()-> new SlabBlock(BlockBehaviour.Properties.m_60926_(HEPHAESTUS_PLANKS.get())));
    /**
     * The stair takes the planks' state from m_49966_ as its base state and its properties from
     * the planks, so the planks must already exist when this supplier runs.
     */
    public static final RegistryObject<Block> HEPHAESTUS_STAIR = registerBlock("hephaestus_stair", ()->new StairBlock(HEPHAESTUS_PLANKS.get().m_49966_(), BlockBehaviour.Properties.m_60926_(HEPHAESTUS_PLANKS.get())));
    public static final RegistryObject<Block> HEPHAESTUS_FENCE = registerBlock("hephaestus_fence", ()->new FenceBlock(BlockBehaviour.Properties.m_60926_(HEPHAESTUS_PLANKS.get())));
    public static final RegistryObject<Block> HEPHAESTUS_FENCE_GATE = registerBlock("hephaestus_fence_gate", ()->new FenceGateBlock(BlockBehaviour.Properties.m_60926_(HEPHAESTUS_PLANKS.get()), WoodType.f_61835_));
    /**
     * Starts from the planks' properties, then adds m_60955_ and an m_60922_ predicate that
     * returns false for every state, level, position and entity type.
     */
    public static final RegistryObject<Block> HEPHAESTUS_TRAPDOOR = registerBlock("hephaestus_trapdoor", ()->new TrapDoorBlock(BlockBehaviour.Properties.m_60926_(HEPHAESTUS_PLANKS.get()).m_60955_().m_60922_((state, level, pos, entityType)-> false), BlockSetType.f_271528_));
    public static final RegistryObject<Block> HEPHAESTUS_DOOR = registerBlock("hephaestus_door", ()->new DoorBlock(BlockBehaviour.Properties.m_60926_(HEPHAESTUS_PLANKS.get()), BlockSetType.f_271528_));
    public static final RegistryObject<Block> HEPHAESTUS_PRESSURE_PLATE = registerBlock("hephaestus_pressure_plate", ()->new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, BlockBehaviour.Properties.m_60926_(HEPHAESTUS_PLANKS.get()), BlockSetType.f_271528_));
    /**
     * Unlike its neighbours, the button does not start from the planks; it builds its properties
     * from Material.f_76310_ and shares only the sound type SoundType.f_56736_ and the block set
     * f_271528_ with them.
     */
    public static final RegistryObject<Block> HEPHAESTUS_BUTTON = registerBlock("hephaestus_button", ()->new ButtonBlock(BlockBehaviour.Properties.m_60939_(Material.f_76310_).m_60910_().m_60978_(1f).m_60918_(SoundType.f_56736_), BlockSetType.f_271528_, 80, true));


    // Ores
    public static final RegistryObject<Block> TOURMALINE_ORE = registerBlock("tourmaline_ore", ()->new DropExperienceBlock(BlockBehaviour.Properties.m_60944_(Material.f_76278_, MaterialColor.f_76417_).m_60999_().m_60913_(5f, 3f).m_60918_(SoundType.f_56742_)));
    /**
     * Same builder chain as the stone ore above, except 6.5f in place of 5f as the first m_60913_
     * argument and a different sound type.
     */
    public static final RegistryObject<Block> DEEPSLATE_TOURMALINE_ORE = registerBlock("deepslate_tourmaline_ore", ()->new DropExperienceBlock(BlockBehaviour.Properties.m_60944_(Material.f_76278_, MaterialColor.f_76417_).m_60999_().m_60913_(6.5f, 3f).m_60918_(SoundType.f_154677_)));
    public static final RegistryObject<Block> TOURMALINE_BLOCK = registerBlock("tourmaline_block", ()->new Block(BlockBehaviour.Properties.m_60944_(Material.f_76279_, MaterialColor.f_76417_).m_60999_().m_60978_(5f).m_60918_(SoundType.f_56743_)));
    /**
     * Starts from the tourmaline block, whose chain called m_60978_(5f); the later m_60978_(3f)
     * here takes the place of that 5f for this block only.
     */
    public static final RegistryObject<Block> FRAGMENTED_TOURMALINE_BLOCK = registerBlock("fragmented_tourmaline_block", ()->new Block(BlockBehaviour.Properties.m_60926_(TOURMALINE_BLOCK.get()).m_60978_(3f)));

    // Over Ogre
    public static final RegistryObject<Block> OVER_OGRE_MONUMENT = registerBlock("over_ogre_monument", ()->new OgreMonumentBlock(BlockBehaviour.Properties.m_60944_(Material.f_76278_, MaterialColor.f_76419_).m_60955_().m_60978_(5f).m_60999_()));


    // Grauwacke
    public static final RegistryObject<Block> GRAUWACKE = registerBlock("grauwacke", ()-> new Block(BlockBehaviour.Properties.m_60944_(Material.f_76278_, MaterialColor.f_76419_).m_60978_(6.75f).m_60999_()));
    /**
     * Every Grauwacke slab, stair and wall below takes its properties from GRAUWACKE itself rather
     * than from its own variant block, so changing GRAUWACKE changes all of them.
     */
    public static final RegistryObject<Block> GRAUWACKE_SLAB = registerBlock("grauwacke_slab", ()-> new SlabBlock(BlockBehaviour.Properties.m_60926_(GRAUWACKE.get())));
    public static final RegistryObject<Block> GRAUWACKE_STAIR = registerBlock("grauwacke_stair", ()-> new StairBlock(GRAUWACKE.get().m_49966_(), BlockBehaviour.Properties.m_60926_(GRAUWACKE.get())));
    public static final RegistryObject<Block> GRAUWACKE_WALL = registerBlock("grauwacke_wall", ()-> new WallBlock(BlockBehaviour.Properties.m_60926_(GRAUWACKE.get())));

    /**
     * The cobbled block also just uses GRAUWACKE's properties, so here it differs from GRAUWACKE
     * only by registry name.
     */
    public static final RegistryObject<Block> COBBLED_GRAUWACKE = registerBlock("cobbled_grauwacke", () -> new Block(BlockBehaviour.Properties.m_60926_(GRAUWACKE.get())));
    public static final RegistryObject<Block> COBBLED_GRAUWACKE_SLAB = registerBlock("cobbled_grauwacke_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(GRAUWACKE.get())));
    /**
     * Stairs are the exception to the rule above: the base state comes from the variant, here
     * COBBLED_GRAUWACKE, while the properties still come from GRAUWACKE.
     */
    public static final RegistryObject<Block> COBBLED_GRAUWACKE_STAIR = registerBlock("cobbled_grauwacke_stair", () -> new StairBlock(COBBLED_GRAUWACKE.get().m_49966_(), BlockBehaviour.Properties.m_60926_(GRAUWACKE.get())));
    public static final RegistryObject<Block> COBBLED_GRAUWACKE_WALL = registerBlock("cobbled_grauwacke_wall", () -> new WallBlock(BlockBehaviour.Properties.m_60926_(GRAUWACKE.get())));

    public static final RegistryObject<Block> CUT_GRAUWACKE = registerBlock("cut_grauwacke", () -> new Block(BlockBehaviour.Properties.m_60926_(GRAUWACKE.get())));
    public static final RegistryObject<Block> CUT_GRAUWACKE_SLAB = registerBlock("cut_grauwacke_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(GRAUWACKE.get())));
    public static final RegistryObject<Block> CUT_GRAUWACKE_STAIR = registerBlock("cut_grauwacke_stair", () -> new StairBlock(CUT_GRAUWACKE.get().m_49966_(), BlockBehaviour.Properties.m_60926_(GRAUWACKE.get())));
    public static final RegistryObject<Block> CUT_GRAUWACKE_WALL = registerBlock("cut_grauwacke_wall", () -> new WallBlock(BlockBehaviour.Properties.m_60926_(GRAUWACKE.get())));

    public static final RegistryObject<Block> POLISHED_GRAUWACKE = registerBlock("polished_grauwacke", () -> new Block(BlockBehaviour.Properties.m_60926_(GRAUWACKE.get())));
    public static final RegistryObject<Block> POLISHED_GRAUWACKE_SLAB = registerBlock("polished_grauwacke_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(GRAUWACKE.get())));
    public static final RegistryObject<Block> POLISHED_GRAUWACKE_STAIR = registerBlock("polished_grauwacke_stair", () -> new StairBlock(POLISHED_GRAUWACKE.get().m_49966_(), BlockBehaviour.Properties.m_60926_(GRAUWACKE.get())));
    public static final RegistryObject<Block> POLISHED_GRAUWACKE_WALL = registerBlock("polished_grauwacke_wall", () -> new WallBlock(BlockBehaviour.Properties.m_60926_(GRAUWACKE.get())));

    public static final RegistryObject<Block> GRAUWACKE_BRICKS = registerBlock("grauwacke_bricks", () -> new Block(BlockBehaviour.Properties.m_60926_(GRAUWACKE.get())));
    public static final RegistryObject<Block> GRAUWACKE_BRICKS_SLAB = registerBlock("grauwacke_bricks_slab", () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(GRAUWACKE.get())));
    public static final RegistryObject<Block> GRAUWACKE_BRICKS_STAIR = registerBlock("grauwacke_bricks_stair", () -> new StairBlock(GRAUWACKE_BRICKS.get().m_49966_(), BlockBehaviour.Properties.m_60926_(GRAUWACKE.get())));
    public static final RegistryObject<Block> GRAUWACKE_BRICKS_WALL = registerBlock("grauwacke_bricks_wall", () -> new WallBlock(BlockBehaviour.Properties.m_60926_(GRAUWACKE.get())));

    public static final RegistryObject<Block> CHISELED_GRAUWACKE = registerBlock("chiseled_grauwacke", () -> new Block(BlockBehaviour.Properties.m_60926_(GRAUWACKE.get())));
    /**
     * Shares GRAUWACKE's properties but is an OgreDiscBlock rather than a plain Block.
     */
    public static final RegistryObject<Block> CIRCUMSCRIBED_GRAUWACKE = registerBlock("circumscribed_grauwacke", () -> new OgreDiscBlock(BlockBehaviour.Properties.m_60926_(GRAUWACKE.get())));

    /**
     * Built from scratch rather than from GRAUWACKE, with 2f instead of 6.75f and its own sound
     * type; ModBlocks::always goes to both m_60971_ and m_60960_, so both of those per-position
     * checks pass everywhere.
     */
    public static final RegistryObject<Block> PAVING_GRAUWACKE = registerBlock("paving_grauwacke", () -> new SolidPathBlock(BlockBehaviour.Properties.m_60944_(Material.f_76278_, MaterialColor.f_76419_).m_60978_(2f).m_60971_(ModBlocks::always).m_60918_(ModSoundTypes.PAVING_GRAUWACKE).m_60960_(ModBlocks::always).m_60955_()));

    /**
     * Ignores all three arguments and returns true; as a named method it can be passed twice by
     * reference above, and since it is a method and not a static field, being declared after
     * PAVING_GRAUWACKE does not matter.
     */
    private static boolean always(BlockState blockState, BlockGetter getter, BlockPos pos) {
        return true;
    }

    // War Drum
    public static final RegistryObject<Block> WAR_DRUM = registerBlock("war_drum", () -> new WarDrum(BlockBehaviour.Properties.m_60944_(Material.f_76320_, MaterialColor.f_76362_).m_60978_(3f).m_60955_()));


    // Mushrooms
    public static final RegistryObject<Block> PINK_FLOOR_MUSHROOMS = registerBlock("pink_floor_mushrooms", () -> new FloorMushrooms(BlockBehaviour.Properties.m_60944_(Material.f_76302_, MaterialColor.f_76418_).m_60953_(s-> s.m_61143_(FloorMushrooms.LEVEL)*2).m_60991_((state, level, pos)-> true).m_60978_(0.1f).m_60955_().m_60918_(ModSoundTypes.MAGIC_MUSHROOM)));
    /**
     * The function given to m_60953_ reads FloorMushrooms.LEVEL from each state and doubles it, so
     * a state with LEVEL 3 yields 6; the pink floor mushrooms above use the identical chain and
     * differ only in MaterialColor.
     */
    public static final RegistryObject<Block> BLUE_FLOOR_MUSHROOMS = registerBlock("blue_floor_mushrooms", () -> new FloorMushrooms(BlockBehaviour.Properties.m_60944_(Material.f_76302_, MaterialColor.f_76361_).m_60953_(s-> s.m_61143_(FloorMushrooms.LEVEL)*2).m_60991_((state, level, pos)-> true).m_60978_(0.1f).m_60955_().m_60918_(ModSoundTypes.MAGIC_MUSHROOM)));

    /**
     * The trailing int selects the variant inside MacrolepiotaMushroom, 0 for pink and 1 for blue
     * on the next line; here the m_60953_ function returns a constant 2 for every state.
     */
    public static final RegistryObject<Block> PINK_MACROLEPIOTA_MUSHROOM = registerBlock("pink_macrolepiota_mushroom", () -> new MacrolepiotaMushroom(BlockBehaviour.Properties.m_60944_(Material.f_76300_, MaterialColor.f_76418_).m_60991_((state, level, pos)-> true).m_60955_().m_60953_(s-> 2).m_60966_().m_60918_(ModSoundTypes.MAGIC_MUSHROOM), 0));
    public static final RegistryObject<Block> BLUE_MACROLEPIOTA_MUSHROOM = registerBlock("blue_macrolepiota_mushroom", () -> new MacrolepiotaMushroom(BlockBehaviour.Properties.m_60944_(Material.f_76300_, MaterialColor.f_76361_).m_60991_((state, level, pos)-> true).m_60955_().m_60953_(s-> 2).m_60966_().m_60918_(ModSoundTypes.MAGIC_MUSHROOM), 1));


    /**
     * Wall mushrooms take no variant int and use SoundType.f_56711_ instead of
     * ModSoundTypes.MAGIC_MUSHROOM.
     */
    public static final RegistryObject<Block> PINK_WALL_MUSHROOM = registerBlock("wall_pink_mushroom", () -> new WallMushroom(BlockBehaviour.Properties.m_60944_(Material.f_76300_, MaterialColor.f_76418_).m_60991_((state, level, pos)-> true).m_60955_().m_60953_(s-> 2).m_60966_().m_60910_().m_60918_(SoundType.f_56711_)));
    public static final RegistryObject<Block> BLUE_WALL_MUSHROOM = registerBlock("wall_blue_mushroom", () -> new WallMushroom(BlockBehaviour.Properties.m_60944_(Material.f_76300_, MaterialColor.f_76361_).m_60991_((state, level, pos)-> true).m_60955_().m_60953_(s-> 2).m_60966_().m_60910_().m_60918_(SoundType.f_56711_)));

    /**
     * Follows the same 0 for pink, 1 for blue convention as the macrolepiota, with a constant 8
     * from m_60953_ and m_60978_(2f).
     */
    public static final RegistryObject<Block> PINK_BOLETUS_MUSHROOM = registerBlock("pink_boletus_mushroom", () -> new BoletusMushroom(BlockBehaviour.Properties.m_60944_(Material.f_76300_, MaterialColor.f_76418_).m_60991_((state, level, pos)-> true).m_60955_().m_60953_(s-> 8).m_60978_(2f).m_60918_(ModSoundTypes.MAGIC_MUSHROOM), 0));
    public static final RegistryObject<Block> BLUE_BOLETUS_MUSHROOM = registerBlock("blue_boletus_mushroom", () -> new BoletusMushroom(BlockBehaviour.Properties.m_60944_(Material.f_76300_, MaterialColor.f_76361_).m_60991_((state, level, pos)-> true).m_60955_().m_60953_(s-> 8).m_60978_(2f).m_60918_(ModSoundTypes.MAGIC_MUSHROOM), 1));


    // Mushroom wood
    public static final RegistryObject<Block> BLUE_MUSHROOM_STEM = registerBlock("blue_mushroom_stem", () -> mushroomStem(MaterialColor.f_76361_, MaterialColor.f_76421_, 3f, 1));
    /**
     * The planks are built on their own, not from the stem; the slab, stair, fence and fence gate
     * below all take their properties from these planks.
     */
    public static final RegistryObject<Block> BLUE_MUSHROOM_PLANKS = registerBlock("blue_mushroom_planks", () -> new Block(BlockBehaviour.Properties.m_60944_(Material.f_76320_, MaterialColor.f_76421_).m_60918_(SoundType.f_244244_).m_60978_(3f)));
    public static final RegistryObject<Block> BLUE_MUSHROOM_SLAB = registerBlock("blue_mushroom_slab", ()-> new SlabBlock(BlockBehaviour.Properties.m_60926_(BLUE_MUSHROOM_PLANKS.get())));
    public static final RegistryObject<Block> BLUE_MUSHROOM_STAIR = registerBlock("blue_mushroom_stair", ()-> new StairBlock(BLUE_MUSHROOM_PLANKS.get().m_49966_(), BlockBehaviour.Properties.m_60926_(BLUE_MUSHROOM_PLANKS.get())));
    public static final RegistryObject<Block> BLUE_MUSHROOM_FENCE = registerBlock("blue_mushroom_fence", ()-> new FenceBlock(BlockBehaviour.Properties.m_60926_(BLUE_MUSHROOM_PLANKS.get())));
    public static final RegistryObject<Block> BLUE_MUSHROOM_FENCE_GATE = registerBlock("blue_mushroom_fence_gate", ()-> new FenceGateBlock(BlockBehaviour.Properties.m_60926_(BLUE_MUSHROOM_PLANKS.get()), WoodType.f_61835_));

    /**
     * The pink stem passes 0 and the blue stem above passes 1, matching the mushroom blocks; an
     * upright pink stem gets f_76418_, one lying on X or Z gets f_76421_, the same colour as the
     * planks.
     */
    public static final RegistryObject<Block> PINK_MUSHROOM_STEM = registerBlock("pink_mushroom_stem", () -> mushroomStem(MaterialColor.f_76418_, MaterialColor.f_76421_, 3f, 0));
    public static final RegistryObject<Block> PINK_MUSHROOM_PLANKS = registerBlock("pink_mushroom_planks", () -> new Block(BlockBehaviour.Properties.m_60944_(Material.f_76320_, MaterialColor.f_76421_).m_60918_(SoundType.f_244244_).m_60978_(3f)));
    public static final RegistryObject<Block> PINK_MUSHROOM_SLAB = registerBlock("pink_mushroom_slab", ()-> new SlabBlock(BlockBehaviour.Properties.m_60926_(PINK_MUSHROOM_PLANKS.get())));
    public static final RegistryObject<Block> PINK_MUSHROOM_STAIR = registerBlock("pink_mushroom_stair", ()-> new StairBlock(PINK_MUSHROOM_PLANKS.get().m_49966_(), BlockBehaviour.Properties.m_60926_(PINK_MUSHROOM_PLANKS.get())));
    public static final RegistryObject<Block> PINK_MUSHROOM_FENCE = registerBlock("pink_mushroom_fence", ()-> new FenceBlock(BlockBehaviour.Properties.m_60926_(PINK_MUSHROOM_PLANKS.get())));
    public static final RegistryObject<Block> PINK_MUSHROOM_FENCE_GATE = registerBlock("pink_mushroom_fence_gate", ()-> new FenceGateBlock(BlockBehaviour.Properties.m_60926_(PINK_MUSHROOM_PLANKS.get()), WoodType.f_61835_));

    // Fungus Blocks
    public static final RegistryObject<Block> PINK_FUNGUS_BLOCK = registerBlock("pink_fungus_block", ()-> new ColouredFungusBlock(BlockBehaviour.Properties.m_60944_(Material.f_164530_, MaterialColor.f_76418_).m_60978_(4f).m_60953_(s-> 3).m_60918_(SoundType.f_56711_), 1));
    /**
     * For the fungus blocks the int runs the other way from the mushrooms and stems: pink passes 1
     * and blue passes 0.
     */
    public static final RegistryObject<Block> BLUE_FUNGUS_BLOCK = registerBlock("blue_fungus_block", ()-> new ColouredFungusBlock(BlockBehaviour.Properties.m_60944_(Material.f_164530_, MaterialColor.f_76361_).m_60978_(4f).m_60953_(s-> 3).m_60918_(SoundType.f_56711_), 0));

    // Fungus Roots
    public static final RegistryObject<Block> PINK_MUSHROOM_ROOTS = registerBlock("pink_mushroom_roots", ()-> new HangingRootsBlock(BlockBehaviour.Properties.m_60939_(Material.f_76302_).m_60910_().m_60953_(s-> 2).m_60918_(SoundType.f_56711_)));
    /**
     * The roots are built with m_60939_ from a Material alone, with no colour argument, so pink
     * and blue roots have identical properties and differ only by registry name.
     */
    public static final RegistryObject<Block> BLUE_MUSHROOM_ROOTS = registerBlock("blue_mushroom_roots", ()-> new HangingRootsBlock(BlockBehaviour.Properties.m_60939_(Material.f_76302_).m_60910_().m_60953_(s-> 2).m_60918_(SoundType.f_56711_)));

    public static final RegistryObject<Block> PINK_ENOKI_MUSHROOM = registerBlock("pink_enoki_mushroom", ()-> new ColouredMushroom(BlockBehaviour.Properties.m_60944_(Material.f_76300_, MaterialColor.f_76378_).m_60910_().m_60918_(SoundType.f_56711_)));
    /**
     * The two enoki blocks differ only in the MaterialColor constant handed to m_60944_.
     */
    public static final RegistryObject<Block> BLUE_ENOKI_MUSHROOM = registerBlock("blue_enoki_mushroom", ()-> new ColouredMushroom(BlockBehaviour.Properties.m_60944_(Material.f_76300_, MaterialColor.f_76383_).m_60910_().m_60918_(SoundType.f_56711_)));


    /**
     * Must be called with the mod event bus before registries fire; otherwise none of the
     * suppliers above run and a get() on any field fails. It attaches BLOCKS only, so the
     * BlockItems queued in ModItems.ITEMS appear only if that register is attached as well.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }

    /**
     * Adds the block under the given name, then queues an item of the same name; the
     * RegistryObject itself is handed on as the item's Supplier, so the item wraps the very
     * instance the block registry holds.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String  name, Supplier<T> block){
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        registerItemBlock(name, toReturn);
        return toReturn;
    }

    /**
     * Registers the block like registerBlock, but the item's Item.Properties also receive the
     * given FoodProperties through m_41489_, and no separate item helper is called.
     */
    private static<T extends Block> RegistryObject<T> registerFoodBlock(String name, Supplier<T> block, FoodProperties food){
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        ModItems.ITEMS.register(name, ()-> new BlockItem(block.get(), new Item.Properties().m_41489_(food)));
        return toReturn;
    }

    /**
     * block.get() runs inside the item supplier, so it is evaluated only when the item registry
     * fires, after the blocks have been created.
     */
    private static <T extends Block> void registerItemBlock(String  name, Supplier<T> block){
        ModItems.ITEMS.register(name, ()->new BlockItem(block.get(), new Item.Properties()));
    }

    /**
     * Returns a plain RotatedPillarBlock with no stripped target, which is why the stripped log
     * and stripped wood use it; STRIPPED_HEPHAESTUS_LOG upright gets f_76419_, and lying along X
     * or Z gets f_76420_.
     */
    private static RotatedPillarBlock log(MaterialColor endColor, MaterialColor sideColor, float strength){
        // Map color depends on the log's axis: upright logs show the end color
        return new RotatedPillarBlock(BlockBehaviour.Properties.m_60947_(Material.f_76320_,
                (state) -> state.m_61143_(RotatedPillarBlock.f_55923_) == Direction.Axis.Y ? endColor : sideColor)
                .m_60978_(strength).m_60918_(SoundType.f_56736_));
    }

    /**
     * Applies the same axis rule for colour as log, but with SoundType.f_244244_ like the mushroom
     * planks, and passes the variant int straight to MushroomStem.
     */
    private static MushroomStem mushroomStem(MaterialColor endColor, MaterialColor sideColor, float strength, int type) {
        return new MushroomStem(BlockBehaviour.Properties.m_60947_(Material.f_76320_, blockState -> blockState.m_61143_(RotatedPillarBlock.f_55923_) == Direction.Axis.Y ? endColor : sideColor).m_60978_(strength).m_60918_(SoundType.f_244244_), type);
    }

    /**
     * Like log, but hands strippedState to StrippableLog; callers must take that state from a
     * block created earlier, as HEPHAESTUS_LOG does with STRIPPED_HEPHAESTUS_LOG.get().m_49966_().
     */
    private static StrippableLog strippableLog(MaterialColor endColor, MaterialColor sideColor, float strength, BlockState strippedState) {
        return new StrippableLog(BlockBehaviour.Properties.m_60947_(Material.f_76320_, blockState -> blockState.m_61143_(RotatedPillarBlock.f_55923_) == Direction.Axis.Y ? endColor : sideColor).m_60978_(strength).m_60918_(SoundType.f_56736_), strippedState);
    }
}
