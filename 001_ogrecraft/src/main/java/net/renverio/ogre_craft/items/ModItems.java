package net.renverio.ogre_craft.items;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.renverio.ogre_craft.entities.ModEntityTypes;

public class ModItems {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "ogre_craft");


    public static final RegistryObject<ForgeSpawnEggItem> OVER_OGRE_SPAWN_EGG = ITEMS.register("over_ogre_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntityTypes.OVER_OGRE, -13728462, -1, new Item.Properties().m_41491_(ModTabs.OGRE_ITEMS)));
    public static final RegistryObject<ForgeSpawnEggItem> CAVE_OGRE_SPAWN_EGG = ITEMS.register("cave_ogre_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntityTypes.CAVE_OGRE, -16513748, -3141873, new Item.Properties().m_41491_(ModTabs.OGRE_ITEMS)));
    public static final RegistryObject<ForgeSpawnEggItem> MUTATED_WARTHOG_SPAWN_EGG = ITEMS.register("mutated_warthog_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntityTypes.MUTATED_WARTHOG, -9825267, -7914702, new Item.Properties().m_41491_(ModTabs.OGRE_ITEMS)));
    public static final RegistryObject<ForgeSpawnEggItem> ALPHA_OVER_OGRE_SPAWN_EGG = ITEMS.register("alpha_over_ogre_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntityTypes.ALPHA_OVER_OGRE, -1225267, -7214702, new Item.Properties().m_41491_(ModTabs.OGRE_ITEMS)));

    public static final RegistryObject<Item> RAW_THIGH = ITEMS.register("raw_thigh",
            () -> new ThighItem(new Item.Properties().m_41491_(ModTabs.OGRE_ITEMS).m_41489_(new FoodProperties.Builder().m_38757_()
                    .m_38760_(3).m_38758_(0.3F).m_38767_()), false));
    public static final RegistryObject<Item> COOKED_THIGH = ITEMS.register("cooked_thigh",
            () -> new ThighItem(new Item.Properties().m_41491_(ModTabs.OGRE_ITEMS).m_41489_(new FoodProperties.Builder().m_38757_()
                    .m_38760_(8).m_38758_(1.0F).m_38767_()), false));
    public static final RegistryObject<Item> TOURMALINE = ITEMS.register("tourmaline",
            () -> new Item(new Item.Properties().m_41491_(ModTabs.OGRE_ITEMS)));
    public static final RegistryObject<Item> HEPHAESTUS_STICK = ITEMS.register("hephaestus_stick",
            () -> new Item(new Item.Properties().m_41491_(ModTabs.OGRE_ITEMS)));


    public static final RegistryObject<Item> OVER_OGRE_THRONE = ITEMS.register("over_ogre_throne",
            () -> new OverOgreThroneItem(new Item.Properties().m_41491_(ModTabs.OGRE_BLOCKS)));


    public static void register(IEventBus eventBus){
        ITEMS.register(eventBus);
    }

}
