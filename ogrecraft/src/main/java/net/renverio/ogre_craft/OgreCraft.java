/*
 * Mod entry point that wires every registry and listener onto the mod and Forge event buses when
 * the loader constructs it. The constructor attaches the deferred registers and the setup,
 * creative-tab and layer listeners, then registers this instance on the Forge bus for game events.
 * addCreative fills two creative tabs, and clientItemProperties gives spears and hammers a model
 * property that reads 1.0 while the item is in use. Network messages go through one shared
 * SimpleChannel, and addNetworkMessage gives them ids from a static counter in call order.
 */
package net.renverio.ogre_craft;

import com.mojang.logging.LogUtils;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.renverio.ogre_craft.blocks.ModBlocks;
import net.renverio.ogre_craft.entities.ModEntitySpawnModifier;
import net.renverio.ogre_craft.entities.ModEntitySpawns;
import net.renverio.ogre_craft.entities.ModEntityTypes;
import net.renverio.ogre_craft.events.AddLayersEvent;
import net.renverio.ogre_craft.items.ModItems;
import net.renverio.ogre_craft.particle.ModParticleTypes;
import net.renverio.ogre_craft.sounds.ModSounds;
import net.renverio.ogre_craft.world.ModMenus;
import net.renverio.ogre_craft.world.structures.ModStructures;

import org.slf4j.Logger;

// The value here should match an entry in the META-INF/mods.toml file
@Mod(OgreCraft.MODID)
public class OgreCraft {
    public static final String MODID = "ogre_craft";
    public static final Logger LOGGER = LogUtils.getLogger();

    // For [de]serializing network packets
    private static final String PROTOCOL_VERSION = "1";
    /**
     * Both the client-side and server-side checks are PROTOCOL_VERSION::equals, so a peer
     * reporting any other version string than "1" fails the handshake on this channel.
     */
    public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("ogre_craft", "ogre_craft"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );
    /**
     * Next discriminator to hand out; addNetworkMessage reads and then increments it, so ids
     * follow registration order.
     */
    private static int messageID = 0;

    /**
     * Runs once when the mod loads; every register(modEventBus) call must happen here, before the
     * bus fires its registry events.
     */
    public OgreCraft() {
        // The mod bus carries lifecycle and registry events for this mod only, which is why the
        // registers attach here rather than to MinecraftForge.EVENT_BUS.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Register the item property listener on the client only
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> FMLJavaModLoadingContext.get().getModEventBus().addListener(this::clientItemProperties));
        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::addCreative);

        // Each call attaches a DeferredRegister to the bus; entries declared in those classes
        // exist only after the matching registry event has fired.
        ModEntityTypes.register(modEventBus);
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModStructures.register(modEventBus);
        ModSounds.register(modEventBus);
        ModParticleTypes.PARTICLE_TYPES.register(modEventBus);
        ModMenus.REGISTRY.register(modEventBus);
        // The register is attached before its two entries are added; that works because
        // DeferredRegister only collects suppliers until the registry event fires.
        ModEntitySpawns.biomeModifiers.register(modEventBus);
        // Both serializer names resolve to the same unit codec, so a biome modifier JSON naming
        // either "mutated_warthog" or "cave_ogre" builds a ModEntitySpawnModifier.
        ModEntitySpawns.biomeModifiers.register("mutated_warthog", ModEntitySpawnModifier::makeCodec);
        ModEntitySpawns.biomeModifiers.register("cave_ogre", ModEntitySpawnModifier::makeCodec);


        // A static method reference, so AddLayersEvent needs no instance of its own.
        modEventBus.addListener(AddLayersEvent::onAddLayers);

        // Register ourselves for server and other game events we are interested in
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
    }

    /**
     * Builds two tabs, "ogre_items" and "ogre_blocks"; entries show in the order they are added.
     * Every .get() sits inside a lambda, so registry objects are resolved only when a tab is
     * built, after registration has finished.
     */
    private void addCreative(CreativeModeTabEvent.Register event) {

        // The icon is passed as a supplier, so the COOKED_THIGH item is not looked up until the
        // tab is drawn.
        event.registerCreativeModeTab(new ResourceLocation(MODID, "ogre_items"), builder ->
                builder.m_257737_(() -> new ItemStack(ModItems.COOKED_THIGH.get())) // The icon to be displayed on the tab
                        .m_257941_(Component.m_237115_("itemGroup.ogre_craft.ogre_items")) // The name to be displayed on the tab
                        .m_257501_((enabledFeatures, entries) -> {
                            // Add the items to the tab
                            entries.m_246342_(new ItemStack(ModItems.ALPHA_OVER_OGRE_SPAWN_EGG.get()));
                            entries.m_246342_(new ItemStack(ModItems.OVER_OGRE_SPAWN_EGG.get()));
                            entries.m_246342_(new ItemStack(ModItems.WARRIOR_OVER_OGRE_SPAWN_EGG.get()));
                            entries.m_246342_(new ItemStack(ModItems.ALPHA_CAVE_OGRE_SPAWN_EGG.get()));
                            entries.m_246342_(new ItemStack(ModItems.CAVE_OGRE_SPAWN_EGG.get()));
                            entries.m_246342_(new ItemStack(ModItems.WARRIOR_CAVE_OGRE_SPAWN_EGG.get()));
                            entries.m_246342_(new ItemStack(ModItems.MUTATED_WARTHOG_SPAWN_EGG.get()));
                            entries.m_246342_(new ItemStack(ModItems.CAVERN_WARTHOG_SPAWN_EGG.get()));

                            entries.m_246342_(new ItemStack(ModItems.COOKED_THIGH.get()));
                            entries.m_246342_(new ItemStack(ModItems.RAW_THIGH.get()));
                            entries.m_246342_(new ItemStack(ModItems.OVER_OGRE_THRONE.get()));
                            entries.m_246342_(new ItemStack(ModItems.CAVE_OGRE_THRONE.get()));
                            entries.m_246342_(new ItemStack(ModItems.HEPHAESTUS_STICK.get()));
                            entries.m_246342_(new ItemStack(ModItems.TOURMALINE_FRAGMENTS.get()));
                            entries.m_246342_(new ItemStack(ModItems.TOURMALINE.get()));

                            entries.m_246342_(new ItemStack(ModItems.OGRE_HAMMER_BLUEPRINT.get()));
                            entries.m_246342_(new ItemStack(ModItems.SPEAR_BLUEPRINT.get()));

                            entries.m_246342_(new ItemStack(ModItems.STONE_HAMMER.get()));
                            entries.m_246342_(new ItemStack(ModItems.IRON_HAMMER.get()));
                            entries.m_246342_(new ItemStack(ModItems.GOLD_HAMMER.get()));
                            entries.m_246342_(new ItemStack(ModItems.DIAMOND_HAMMER.get()));
                            entries.m_246342_(new ItemStack(ModItems.NETHERITE_HAMMER.get()));
                            entries.m_246342_(new ItemStack(ModItems.OGRE_HAMMER.get()));

                            entries.m_246342_(new ItemStack(ModItems.WOODEN_SPEAR.get()));
                            entries.m_246342_(new ItemStack(ModItems.STONE_SPEAR.get()));
                            entries.m_246342_(new ItemStack(ModItems.IRON_SPEAR.get()));
                            entries.m_246342_(new ItemStack(ModItems.GOLD_SPEAR.get()));
                            entries.m_246342_(new ItemStack(ModItems.DIAMOND_SPEAR.get()));
                            entries.m_246342_(new ItemStack(ModItems.NETHERITE_SPEAR.get()));
                            entries.m_246342_(new ItemStack(ModItems.OGRE_SPEAR.get()));

                            entries.m_246342_(new ItemStack(ModItems.OGRE_MUSIC_DISC.get()));
                            entries.m_246342_(new ItemStack(ModItems.RAM_ROD.get()));
                            entries.m_246342_(new ItemStack(ModItems.COOKED_ENOKI_MUSHROOM.get()));

                        })
        );

        // The second tab uses the monument block as its icon; ItemStack accepts the block because
        // the block registers an item form.
        event.registerCreativeModeTab(new ResourceLocation(MODID, "ogre_blocks"), builder ->
                builder.m_257737_(() -> new ItemStack(ModBlocks.OVER_OGRE_MONUMENT.get())) // The icon to be displayed on the tab
                        .m_257941_(Component.m_237115_("itemGroup.ogre_craft.ogre_blocks")) // The name to be displayed on the tab
                        .m_257501_((enabledFeatures, entries) -> {
                            // Add the items to the tab
                            entries.m_246342_(new ItemStack(ModBlocks.OVER_OGRE_MONUMENT.get()));
                            // The two thrones come from ModItems and also appear in the items tab,
                            // so they are listed twice across the tabs.
                            entries.m_246342_(new ItemStack(ModItems.OVER_OGRE_THRONE.get()));
                            entries.m_246342_(new ItemStack(ModItems.CAVE_OGRE_THRONE.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.HEPHAESTUS_LOG.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.STRIPPED_HEPHAESTUS_LOG.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.HEPHAESTUS_WOOD.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.STRIPPED_HEPHAESTUS_WOOD.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.HEPHAESTUS_PLANKS.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.HEPHAESTUS_SLAB.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.HEPHAESTUS_STAIR.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.HEPHAESTUS_FENCE.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.HEPHAESTUS_FENCE_GATE.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.HEPHAESTUS_TRAPDOOR.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.HEPHAESTUS_DOOR.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.HEPHAESTUS_PRESSURE_PLATE.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.HEPHAESTUS_BUTTON.get()));

                            entries.m_246342_(new ItemStack(ModBlocks.TOURMALINE_ORE.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.DEEPSLATE_TOURMALINE_ORE.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.TOURMALINE_BLOCK.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.FRAGMENTED_TOURMALINE_BLOCK.get()));

                            entries.m_246342_(new ItemStack(ModBlocks.GRAUWACKE.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.GRAUWACKE_SLAB.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.GRAUWACKE_STAIR.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.GRAUWACKE_WALL.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.COBBLED_GRAUWACKE.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.COBBLED_GRAUWACKE_SLAB.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.COBBLED_GRAUWACKE_STAIR.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.COBBLED_GRAUWACKE_WALL.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.CUT_GRAUWACKE.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.CUT_GRAUWACKE_SLAB.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.CUT_GRAUWACKE_STAIR.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.CUT_GRAUWACKE_WALL.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.POLISHED_GRAUWACKE.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.POLISHED_GRAUWACKE_SLAB.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.POLISHED_GRAUWACKE_STAIR.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.POLISHED_GRAUWACKE_WALL.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.GRAUWACKE_BRICKS.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.GRAUWACKE_BRICKS_SLAB.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.GRAUWACKE_BRICKS_STAIR.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.GRAUWACKE_BRICKS_WALL.get()));

                            entries.m_246342_(new ItemStack(ModBlocks.CHISELED_GRAUWACKE.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.PAVING_GRAUWACKE.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.CIRCUMSCRIBED_GRAUWACKE.get()));

                            entries.m_246342_(new ItemStack(ModBlocks.WAR_DRUM.get()));

                            entries.m_246342_(new ItemStack(ModBlocks.PINK_FLOOR_MUSHROOMS.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.BLUE_FLOOR_MUSHROOMS.get()));

                            entries.m_246342_(new ItemStack(ModBlocks.PINK_MACROLEPIOTA_MUSHROOM.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.BLUE_MACROLEPIOTA_MUSHROOM.get()));

                            entries.m_246342_(new ItemStack(ModBlocks.PINK_WALL_MUSHROOM.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.BLUE_WALL_MUSHROOM.get()));

                            entries.m_246342_(new ItemStack(ModBlocks.PINK_BOLETUS_MUSHROOM.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.BLUE_BOLETUS_MUSHROOM.get()));

                            entries.m_246342_(new ItemStack(ModBlocks.PINK_MUSHROOM_ROOTS.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.BLUE_MUSHROOM_ROOTS.get()));

                            entries.m_246342_(new ItemStack(ModBlocks.PINK_ENOKI_MUSHROOM.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.BLUE_ENOKI_MUSHROOM.get()));

                            entries.m_246342_(new ItemStack(ModBlocks.PINK_FUNGUS_BLOCK.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.BLUE_FUNGUS_BLOCK.get()));

                            entries.m_246342_(new ItemStack(ModBlocks.PINK_MUSHROOM_STEM.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.PINK_MUSHROOM_PLANKS.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.PINK_MUSHROOM_SLAB.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.PINK_MUSHROOM_STAIR.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.PINK_MUSHROOM_FENCE.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.PINK_MUSHROOM_FENCE_GATE.get()));

                            entries.m_246342_(new ItemStack(ModBlocks.BLUE_MUSHROOM_STEM.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.BLUE_MUSHROOM_PLANKS.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.BLUE_MUSHROOM_SLAB.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.BLUE_MUSHROOM_STAIR.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.BLUE_MUSHROOM_FENCE.get()));
                            entries.m_246342_(new ItemStack(ModBlocks.BLUE_MUSHROOM_FENCE_GATE.get()));

                        })
        );
    }

    /**
     * A non-static subscriber, so it is found through the MinecraftForge.EVENT_BUS.register(this)
     * call in the constructor; it currently does nothing.
     */
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
    }

    /**
     * Registers a message type on PACKET_HANDLER under the next free id. Client and server must
     * call this in the same order, since ids are positional: the first call gets 0, the second 1,
     * and so on.
     */
    public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
        PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
        // Incrementing only after registerMessage means the first message keeps id 0.
        messageID++;
    }

    /**
     * Runs on client setup only. It registers one float property per spear and hammer, which item
     * model overrides can switch on.
     */
    @OnlyIn(Dist.CLIENT)
    private void clientItemProperties(final FMLClientSetupEvent event) {
        // A ResourceLocation with no namespace falls into the "minecraft" namespace, so models
        // refer to this as "minecraft:spear". The lambda returns 1.0 only when an entity is
        // present, m_6117_ holds and m_21211_ is this exact stack (reference compare). An item
        // lying in a chest slot has a null entity and gives 0.0.
        ItemProperties.register(ModItems.WOODEN_SPEAR.get(), new ResourceLocation("spear"), (stack, level, entity, seed) -> {
            return entity != null && entity.m_6117_() && entity.m_21211_() == stack ? 1.0F : 0.0F;
        });

        ItemProperties.register(ModItems.STONE_SPEAR.get(), new ResourceLocation("spear"), (stack, level, entity, seed) -> {
            return entity != null && entity.m_6117_() && entity.m_21211_() == stack ? 1.0F : 0.0F;
        });

        ItemProperties.register(ModItems.IRON_SPEAR.get(), new ResourceLocation("spear"), (stack, level, entity, seed) -> {
            return entity != null && entity.m_6117_() && entity.m_21211_() == stack ? 1.0F : 0.0F;
        });

        ItemProperties.register(ModItems.GOLD_SPEAR.get(), new ResourceLocation("spear"), (stack, level, entity, seed) -> {
            return entity != null && entity.m_6117_() && entity.m_21211_() == stack ? 1.0F : 0.0F;
        });

        ItemProperties.register(ModItems.DIAMOND_SPEAR.get(), new ResourceLocation("spear"), (stack, level, entity, seed) -> {
            return entity != null && entity.m_6117_() && entity.m_21211_() == stack ? 1.0F : 0.0F;
        });

        ItemProperties.register(ModItems.NETHERITE_SPEAR.get(), new ResourceLocation("spear"), (stack, level, entity, seed) -> {
            return entity != null && entity.m_6117_() && entity.m_21211_() == stack ? 1.0F : 0.0F;
        });

        ItemProperties.register(ModItems.OGRE_SPEAR.get(), new ResourceLocation("spear"), (stack, level, entity, seed) -> {
            return entity != null && entity.m_6117_() && entity.m_21211_() == stack ? 1.0F : 0.0F;
        });

        // Hammers use the same test under the name "blocking", so one in-use model switch serves
        // all six hammers.
        ItemProperties.register(ModItems.OGRE_HAMMER.get(), new ResourceLocation("blocking"), (stack, level, entity, seed) -> {
            return entity != null && entity.m_6117_() && entity.m_21211_() == stack ? 1.0F : 0.0F;
        });

        ItemProperties.register(ModItems.NETHERITE_HAMMER.get(), new ResourceLocation("blocking"), (stack, level, entity, seed) -> {
            return entity != null && entity.m_6117_() && entity.m_21211_() == stack ? 1.0F : 0.0F;
        });

        ItemProperties.register(ModItems.DIAMOND_HAMMER.get(), new ResourceLocation("blocking"), (stack, level, entity, seed) -> {
            return entity != null && entity.m_6117_() && entity.m_21211_() == stack ? 1.0F : 0.0F;
        });

        ItemProperties.register(ModItems.IRON_HAMMER.get(), new ResourceLocation("blocking"), (stack, level, entity, seed) -> {
            return entity != null && entity.m_6117_() && entity.m_21211_() == stack ? 1.0F : 0.0F;
        });

        ItemProperties.register(ModItems.STONE_HAMMER.get(), new ResourceLocation("blocking"), (stack, level, entity, seed) -> {
            return entity != null && entity.m_6117_() && entity.m_21211_() == stack ? 1.0F : 0.0F;
        });

        ItemProperties.register(ModItems.GOLD_HAMMER.get(), new ResourceLocation("blocking"), (stack, level, entity, seed) -> {
            return entity != null && entity.m_6117_() && entity.m_21211_() == stack ? 1.0F : 0.0F;
        });
    }

    // You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ClientModEvents {
        /**
         * The class carries no Dist value in its annotation, so it is subscribed on both sides;
         * FMLClientSetupEvent still fires only on clients, and the body is empty.
         */
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
        }
    }
}
