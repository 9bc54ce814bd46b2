/*
 * Declares the mod's items in a deferred register under the ogre_craft namespace. They include
 * spawn eggs for the ogre and warthog entity types, foods, crafting materials, thrones, hammers
 * and spears across vanilla tiers plus ModTiers.TOURMALINE, blueprints and a ram rod. Each
 * supplier runs only after register(IEventBus) has attached ITEMS to a bus and that bus fires. The
 * fields call ITEMS.register directly rather than the two-argument helper, so they add nothing to
 * ITEM_LIST.
 */
package net.renverio.ogre_craft.items;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.renverio.ogre_craft.entities.ModEntityTypes;

public class ModItems {
	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "ogre_craft");

	/**
	 * Filled only by the two-argument register helper.
	 */
	public static final List<Item> ITEM_LIST = new ArrayList<>();

	//	SPAWN EGGS
	public static final RegistryObject<ForgeSpawnEggItem> OVER_OGRE_SPAWN_EGG = ITEMS.register("over_ogre_spawn_egg",
			() -> new ForgeSpawnEggItem(ModEntityTypes.OVER_OGRE, 0xFF27B307, 0xFF542007, new Item.Properties()));
	/**
	 * Each egg takes its entity type's RegistryObject plus two ARGB colours. The alpha eggs swap
	 * the colour pair of the matching base ogre egg.
	 */
	public static final RegistryObject<ForgeSpawnEggItem> WARRIOR_OVER_OGRE_SPAWN_EGG = ITEMS.register("warrior_over_ogre_spawn_egg",
			() -> new ForgeSpawnEggItem(ModEntityTypes.WARRIOR_OVER_OGRE, 0xFF1E750A, 0xFFFDFDFD, new Item.Properties()));
	public static final RegistryObject<ForgeSpawnEggItem> CAVE_OGRE_SPAWN_EGG = ITEMS.register("cave_ogre_spawn_egg",
			() -> new ForgeSpawnEggItem(ModEntityTypes.CAVE_OGRE, 0xFF133D39, 0xFF5E1178, new Item.Properties()));
	public static final RegistryObject<ForgeSpawnEggItem> WARRIOR_CAVE_OGRE_SPAWN_EGG = ITEMS.register("warrior_cave_ogre_spawn_egg",
			() -> new ForgeSpawnEggItem(ModEntityTypes.WARRIOR_CAVE_OGRE, 0xFF133D39, 0xFF787878, new Item.Properties()));
	public static final RegistryObject<ForgeSpawnEggItem> MUTATED_WARTHOG_SPAWN_EGG = ITEMS.register("mutated_warthog_spawn_egg",
			() -> new ForgeSpawnEggItem(ModEntityTypes.MUTATED_WARTHOG, 0xFF6A140D, 0xFF873B32, new Item.Properties()));
	public static final RegistryObject<ForgeSpawnEggItem> CAVERN_WARTHOG_SPAWN_EGG = ITEMS.register("cavern_warthog_spawn_egg",
			() -> new ForgeSpawnEggItem(ModEntityTypes.CAVERN_WARTHOG, 0xFF221B28, 0xFF787878, new Item.Properties()));
	public static final RegistryObject<ForgeSpawnEggItem> ALPHA_OVER_OGRE_SPAWN_EGG = ITEMS.register("alpha_over_ogre_spawn_egg",
			() -> new ForgeSpawnEggItem(ModEntityTypes.ALPHA_OVER_OGRE, 0xFF542007, 0xFF27B307, new Item.Properties()));
	public static final RegistryObject<ForgeSpawnEggItem> ALPHA_CAVE_OGRE_SPAWN_EGG = ITEMS.register("alpha_cave_ogre_spawn_egg",
			() -> new ForgeSpawnEggItem(ModEntityTypes.ALPHA_CAVE_OGRE, 0xFF5E1178, 0xFF133D39, new Item.Properties()));

	//	FOOD
	public static final RegistryObject<Item> RAW_THIGH = ITEMS.register("raw_thigh",
			() -> new ThighItem(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38757_().m_38760_(3).m_38758_(0.3F).m_38767_()), false));
	/**
	 * COOKED_THIGH passes true where RAW_THIGH passes false, and its food values rise from 3 and
	 * 0.3 to 8 and 1.0.
	 */
	public static final RegistryObject<Item> COOKED_THIGH = ITEMS.register("cooked_thigh",
			() -> new ThighItem(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38757_().m_38760_(8).m_38758_(1f).m_38767_()), true));

	/**
	 * Plain items with no extra properties.
	 */
	public static final RegistryObject<Item> TOURMALINE_FRAGMENTS = ITEMS.register("tourmaline_fragments",
			() -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> TOURMALINE = ITEMS.register("tourmaline",
			() -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> HEPHAESTUS_STICK = ITEMS.register("hephaestus_stick",
			() -> new Item(new Item.Properties()));
	/**
	 * Both thrones use their own item classes and UNCOMMON rarity.
	 */
	public static final RegistryObject<Item> OVER_OGRE_THRONE = ITEMS.register("over_ogre_throne",
			() -> new OverOgreThroneItem(new Item.Properties().m_41497_(Rarity.UNCOMMON)));
	public static final RegistryObject<Item> CAVE_OGRE_THRONE = ITEMS.register("cave_ogre_throne",
			() -> new CaveOgreThroneItem(new Item.Properties().m_41497_(Rarity.UNCOMMON)));

	/**
	 * Every hammer shares 5.0 and -3.4 and differs only in tier. The ogre and netherite hammers
	 * also call m_41486_, and the ogre hammer is EPIC.
	 */
	public static final RegistryObject<Item> OGRE_HAMMER = ITEMS.register("ogre_hammer",
			() -> new OgreHammerItem(5.0F, -3.4F, ModTiers.TOURMALINE, new Item.Properties().m_41486_().m_41497_(Rarity.EPIC)));
	public static final RegistryObject<Item> NETHERITE_HAMMER = ITEMS.register("netherite_hammer",
			() -> new OgreHammerItem(5.0F, -3.4F, Tiers.NETHERITE, new Item.Properties().m_41486_()));
	public static final RegistryObject<Item> DIAMOND_HAMMER = ITEMS.register("diamond_hammer",
			() -> new OgreHammerItem(5.0F, -3.4F, Tiers.DIAMOND, new Item.Properties()));
	public static final RegistryObject<Item> GOLD_HAMMER = ITEMS.register("gold_hammer",
			() -> new OgreHammerItem(5.0F, -3.4F, Tiers.GOLD, new Item.Properties()));
	public static final RegistryObject<Item> IRON_HAMMER = ITEMS.register("iron_hammer",
			() -> new OgreHammerItem(5.0F, -3.4F, Tiers.IRON, new Item.Properties()));
	public static final RegistryObject<Item> STONE_HAMMER = ITEMS.register("stone_hammer",
			() -> new OgreHammerItem(5.0F, -3.4F, Tiers.STONE, new Item.Properties()));
	public static final RegistryObject<Item> OGRE_MUSIC_DISC = ITEMS.register("ogre_music_disc",
			() -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> OGRE_HAMMER_BLUEPRINT = ITEMS.register("ogre_hammer_blueprint",
			() -> new Item(new Item.Properties().m_41497_(Rarity.RARE).m_41487_(16)));
	public static final RegistryObject<Item> SPEAR_BLUEPRINT = ITEMS.register("spear_blueprint",
			() -> new Item(new Item.Properties().m_41497_(Rarity.RARE).m_41487_(16)));
	/**
	 * Spears share 3 and -1.5F and differ only in tier; the ogre spear uses ModTiers.TOURMALINE,
	 * as the ogre hammer does.
	 */
	public static final RegistryObject<Item> WOODEN_SPEAR = ITEMS.register("wooden_spear",
			() -> new SpearItem(Tiers.WOOD, 3, -1.5F, new Item.Properties()));
	public static final RegistryObject<Item> STONE_SPEAR = ITEMS.register("stone_spear",
			() -> new SpearItem(Tiers.STONE, 3, -1.5F, new Item.Properties()));
	public static final RegistryObject<Item> IRON_SPEAR = ITEMS.register("iron_spear",
			() -> new SpearItem(Tiers.IRON, 3, -1.5F, new Item.Properties()));
	public static final RegistryObject<Item> GOLD_SPEAR = ITEMS.register("gold_spear",
			() -> new SpearItem(Tiers.GOLD, 3, -1.5F, new Item.Properties()));
	public static final RegistryObject<Item> DIAMOND_SPEAR = ITEMS.register("diamond_spear",
			() -> new SpearItem(Tiers.DIAMOND, 3, -1.5F, new Item.Properties()));
	public static final RegistryObject<Item> NETHERITE_SPEAR = ITEMS.register("netherite_spear",
			() -> new SpearItem(Tiers.NETHERITE, 3, -1.5F, new Item.Properties()));
	public static final RegistryObject<Item> OGRE_SPEAR = ITEMS.register("ogre_spear",
			() -> new SpearItem(ModTiers.TOURMALINE, 3, -1.5F, new Item.Properties()));
	/**
	 * The ram rod is limited by m_41487_(1).
	 */
	public static final RegistryObject<Item> RAM_ROD = ITEMS.register("ram_rod",
			() -> new RamRod(new Item.Properties().m_41487_(1)));
	public static final RegistryObject<Item> COOKED_ENOKI_MUSHROOM = ITEMS.register("cooked_enoki_mushroom",
			() -> new Item(new Item.Properties().
					m_41489_(new FoodProperties.Builder().m_38766_().m_38760_(2).m_38758_(.2f).m_38767_())));

	/**
	 * Attaches the deferred register to the given bus; until this is called, none of the suppliers
	 * above can run.
	 */
	public static void register(IEventBus eventBus) {
		ITEMS.register(eventBus);
	}

	/**
	 * Runs the supplier once immediately to add its result to ITEM_LIST, then passes the same
	 * supplier to ITEMS.register.
	 */
	public static RegistryObject<Item> register(String name, Supplier<? extends Item> item) {
		ITEM_LIST.add(item.get());
		return ITEMS.register(name, item);
	}
}
