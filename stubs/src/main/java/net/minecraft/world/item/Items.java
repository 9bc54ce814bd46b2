// Stand-in for Minecraft: Items, the vanilla items the mod and the host name, registered as minecraft:<name>.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    /** air: the item of an empty stack */
    public static final Item AIR = register("air", new Item(new Item.Properties()));
    /** dandelion (a gardener ogre's trade) */
    public static final Item f_41983_ = register("dandelion", new Item(new Item.Properties()));
    /** moss block (a gardener ogre's loot) */
    public static final Item f_151016_ = register("moss_block", new Item(new Item.Properties()));
    /** azalea (a gardener ogre's trade) */
    public static final Item f_151018_ = register("azalea", new Item(new Item.Properties()));
    /** flowering azalea (a gardener ogre's trade) */
    public static final Item f_151019_ = register("flowering_azalea", new Item(new Item.Properties()));
    /** raw iron (a cave ogre's trade) */
    public static final Item f_151050_ = register("raw_iron", new Item(new Item.Properties()));
    /** raw copper (smith and cave ogre trades) */
    public static final Item f_151051_ = register("raw_copper", new Item(new Item.Properties()));
    /** raw gold (a cave ogre's trade) */
    public static final Item f_151053_ = register("raw_gold", new Item(new Item.Properties()));
    /** bundle (ogres do not pick it up) */
    public static final Item f_151056_ = register("bundle", new Item(new Item.Properties().m_41487_(1)));
    /** iron sword (warrior ogres' weapon) */
    public static final Item f_42383_ = register("iron_sword", new SwordItem(Tiers.IRON, 3, -2.4F, new Item.Properties()));
    /** gunpowder (an ogre's loot) */
    public static final Item f_42403_ = register("gunpowder", new Item(new Item.Properties()));
    /** wheat seeds (a baby ogre's loot) */
    public static final Item f_42404_ = register("wheat_seeds", new Item(new Item.Properties()));
    /** wheat (ogre loot and trade) */
    public static final Item f_42405_ = register("wheat", new Item(new Item.Properties()));
    /** diamond (trades, mission reward) */
    public static final Item f_42415_ = register("diamond", new Item(new Item.Properties()));
    /** iron ingot (a trade; repairs iron tools) */
    public static final Item f_42416_ = register("iron_ingot", new Item(new Item.Properties()));
    /** gold ingot (repairs gold tools) */
    public static final Item f_42417_ = register("gold_ingot", new Item(new Item.Properties()));
    /** netherite ingot (repairs netherite tools) */
    public static final Item f_42418_ = register("netherite_ingot", new Item(new Item.Properties().m_41486_()));
    /** netherite scrap (a rare trade) */
    public static final Item f_42419_ = register("netherite_scrap", new Item(new Item.Properties().m_41486_()));
    /** stone sword (a common ogre's weapon) */
    public static final Item f_42425_ = register("stone_sword", new SwordItem(Tiers.STONE, 3, -2.4F, new Item.Properties()));
    /** saddle (a trade; saddles warthogs) */
    public static final Item f_42450_ = register("saddle", new SaddleItem(new Item.Properties().m_41487_(1)));
    /** lead (mobs are leashed with it) */
    public static final Item f_42655_ = register("lead", new Item(new Item.Properties()));
    /** raw porkchop (a trade) */
    public static final Item f_42485_ = register("porkchop", new Item(new Item.Properties().m_41489_(
            new FoodProperties.Builder().m_38760_(3).m_38758_(0.3F).m_38757_().m_38767_())));
    /** bone (left after eating a thigh; a trade) */
    public static final Item f_42500_ = register("bone", new Item(new Item.Properties()));
    /** ender pearl (a trade) */
    public static final Item f_42584_ = register("ender_pearl", new Item(new Item.Properties().m_41487_(16)));
    /** flower pot (a gardener ogre's trade) */
    public static final Item f_42618_ = register("flower_pot", new Item(new Item.Properties()));

    /** the items of the vanilla blocks the mod and the host turn into stacks */
    public static final Item STONE = block(Blocks.f_50069_);
    public static final Item FURNACE = block(Blocks.f_50094_);
    public static final Item CHIPPED_ANVIL = block(Blocks.f_50323_);
    public static final Item DARK_OAK_PLANKS = block(Blocks.f_50745_);
    public static final Item AMETHYST_BLOCK = block(Blocks.f_152599_);
    public static final Item GRASS_BLOCK = block(Blocks.GRASS_BLOCK);
    public static final Item DIRT = block(Blocks.DIRT);
    public static final Item OAK_LOG = block(Blocks.OAK_LOG);
    public static final Item OAK_LEAVES = block(Blocks.OAK_LEAVES);
    public static final Item CAMPFIRE = block(Blocks.CAMPFIRE);

    /** a BlockItem registered under the block's own name */
    private static Item block(Block block) {
        BlockItem item = new BlockItem(block, new Item.Properties());
        ForgeRegistries.ITEMS.register(ForgeRegistries.BLOCKS.getKey(block), item);
        return item;
    }

    private static Item register(String name, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), item);
        return item;
    }
}
