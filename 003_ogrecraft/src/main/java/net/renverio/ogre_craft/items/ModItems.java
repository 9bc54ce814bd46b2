package net.renverio.ogre_craft.items;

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
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "ogre_craft");
    public static final List<Item> ITEM_LIST = null;

    public static final RegistryObject<ForgeSpawnEggItem> OVER_OGRE_SPAWN_EGG = ITEMS.register("over_ogre_spawn_egg", () ->
            new ForgeSpawnEggItem(ModEntityTypes.OVER_OGRE, -14175481, -11263993, new Item.Properties()));
    public static final RegistryObject<ForgeSpawnEggItem> WARRIOR_OVER_OGRE_SPAWN_EGG = ITEMS.register("warrior_over_ogre_spawn_egg", () ->
            new ForgeSpawnEggItem(ModEntityTypes.WARRIOR_OVER_OGRE, -14781174, -131587, new Item.Properties()));
    public static final RegistryObject<ForgeSpawnEggItem> CAVE_OGRE_SPAWN_EGG = ITEMS.register("cave_ogre_spawn_egg", () ->
            new ForgeSpawnEggItem(ModEntityTypes.CAVE_OGRE, -15516359, -10612360, new Item.Properties()));
    public static final RegistryObject<ForgeSpawnEggItem> WARRIOR_CAVE_OGRE_SPAWN_EGG = ITEMS.register("warrior_cave_ogre_spawn_egg", () ->
            new ForgeSpawnEggItem(ModEntityTypes.WARRIOR_CAVE_OGRE, -15516359, -8882056, new Item.Properties()));
    public static final RegistryObject<ForgeSpawnEggItem> MUTATED_WARTHOG_SPAWN_EGG = ITEMS.register("mutated_warthog_spawn_egg", () ->
            new ForgeSpawnEggItem(ModEntityTypes.MUTATED_WARTHOG, -9825267, -7914702, new Item.Properties()));
    public static final RegistryObject<ForgeSpawnEggItem> CAVERN_WARTHOG_SPAWN_EGG = ITEMS.register("cavern_warthog_spawn_egg", () ->
            new ForgeSpawnEggItem(ModEntityTypes.CAVERN_WARTHOG, -14542040, -8882056, new Item.Properties()));
    public static final RegistryObject<ForgeSpawnEggItem> ALPHA_OVER_OGRE_SPAWN_EGG = ITEMS.register("alpha_over_ogre_spawn_egg", () ->
            new ForgeSpawnEggItem(ModEntityTypes.ALPHA_OVER_OGRE, -11263993, -14175481, new Item.Properties()));
    public static final RegistryObject<ForgeSpawnEggItem> ALPHA_CAVE_OGRE_SPAWN_EGG = ITEMS.register("alpha_cave_ogre_spawn_egg", () ->
            new ForgeSpawnEggItem(ModEntityTypes.ALPHA_CAVE_OGRE, -10612360, -15516359, new Item.Properties()));

    public static final RegistryObject<Item> RAW_THIGH = ITEMS.register("raw_thigh", () -> new ThighItem(new Item.Properties().
            m_41489_(new FoodProperties.Builder().m_38757_().m_38760_(3).m_38758_(.3f).m_38767_()), false));
    public static final RegistryObject<Item> COOKED_THIGH = ITEMS.register("cooked_thigh", () -> new ThighItem(new Item.Properties().
            m_41489_(new FoodProperties.Builder().m_38757_().m_38760_(8).m_38758_(1f).m_38767_()), false));

    public static final RegistryObject<Item> TOURMALINE = ITEMS.register("tourmaline", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> HEPHAESTUS_STICK = ITEMS.register("hephaestus_stick", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> OVER_OGRE_THRONE = ITEMS.register("over_ogre_throne", () -> new OverOgreThroneItem(new Item.Properties()));
    public static final RegistryObject<Item> CAVE_OGRE_THRONE = ITEMS.register("cave_ogre_throne", () -> new CaveOgreThroneItem(new Item.Properties()));

    public static final RegistryObject<Item> OGRE_HAMMER = ITEMS.register("ogre_hammer", () -> new OgreHammerItem(6f, -3.4F,
            Tiers.NETHERITE, new Item.Properties().m_41486_().m_41497_(Rarity.RARE)));
    public static final RegistryObject<Item> DIAMOND_HAMMER = ITEMS.register("diamond_hammer", () -> new OgreHammerItem(5f, -3.4F,
            Tiers.DIAMOND, new Item.Properties()));
    public static final RegistryObject<Item> GOLD_HAMMER = ITEMS.register("gold_hammer", () -> new OgreHammerItem(5f, -3.4F,
            Tiers.GOLD, new Item.Properties()));
    public static final RegistryObject<Item> IRON_HAMMER = ITEMS.register("iron_hammer", () -> new OgreHammerItem(5f, -3.4F,
            Tiers.IRON, new Item.Properties()));
    public static final RegistryObject<Item> STONE_HAMMER = ITEMS.register("stone_hammer", () -> new OgreHammerItem(5f, -3.4F,
            Tiers.STONE, new Item.Properties()));
    public static final RegistryObject<Item> OGRE_MUSIC_DISC = ITEMS.register("ogre_music_disc", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> OGRE_HAMMER_BLUEPRINT = ITEMS.register("ogre_hammer_blueprint", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RAM_ROD = ITEMS.register("ram_rod", () -> new RamRod(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> COOKED_ENOKI_MUSHROOM = ITEMS.register("cooked_enoki_mushroom",
            () -> new Item(new Item.Properties().
                    m_41489_(new FoodProperties.Builder().m_38766_().m_38760_(2).m_38758_(.2f).m_38767_())));

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }

    public static RegistryObject<Item> register(String name, Supplier<? extends Item> item) {
        ModItems.ITEM_LIST.add(item.get());
        return ITEMS.register(name, item);
    }
}
