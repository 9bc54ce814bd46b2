/*
 * Registers, on the mod event bus, the server-side and shared data for the mod's entities:
 * attribute maps for eight living types, baked model layers for the throne, tied-biped and spear
 * models, and ground spawn rules for two creatures. Entity types come from ModEntityTypes registry
 * handles, so the handlers rely on those types already being registered when each event fires. The
 * rendering side of the same types is wired up separately in ModRenderers.
 */
package net.renverio.ogre_craft.entities;

import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.renverio.ogre_craft.entities.ogre.caves.AlphaCaveOgre;
import net.renverio.ogre_craft.entities.ogre.caves.CaveOgre;
import net.renverio.ogre_craft.entities.ogre.caves.WarriorCaveOgre;
import net.renverio.ogre_craft.entities.ogre.over.AlphaOverOgre;
import net.renverio.ogre_craft.entities.ogre.over.OverOgre;
import net.renverio.ogre_craft.entities.ogre.over.WarriorOverOgre;
import net.renverio.ogre_craft.entities.projectiles.SpearModel;
import net.renverio.ogre_craft.entities.throne.CaveOgreThroneModel;
import net.renverio.ogre_craft.entities.throne.OgreThroneModel;
import net.renverio.ogre_craft.entities.warthog.cavern.CavernWarthog;
import net.renverio.ogre_craft.entities.warthog.mutated.MutatedWarthog;
import net.renverio.ogre_craft.events.BipedTiedModel;

/**
 * bus = MOD is needed because attribute creation, layer registration and common setup are mod
 * lifecycle events; on the game bus these handlers would never be called.
 */
@Mod.EventBusSubscriber(modid = "ogre_craft", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEntityRegistrations {

    /**
     * Pairs each living entity type with the m_22265_ result of its class's createAttributes
     * builder; a type whose attributes are not supplied here has no attribute map for its health,
     * speed or damage values.
     */
    @SubscribeEvent
    public static void addEntityAttributes(EntityAttributeCreationEvent event) {
        event.put(ModEntityTypes.OVER_OGRE.get(), OverOgre.createAttributes().m_22265_());
        event.put(ModEntityTypes.WARRIOR_OVER_OGRE.get(), WarriorOverOgre.createAttributes().m_22265_());
        event.put(ModEntityTypes.CAVE_OGRE.get(), CaveOgre.createAttributes().m_22265_());
        event.put(ModEntityTypes.WARRIOR_CAVE_OGRE.get(), WarriorCaveOgre.createAttributes().m_22265_());
        event.put(ModEntityTypes.MUTATED_WARTHOG.get(), MutatedWarthog.createAttributes().m_22265_());
        event.put(ModEntityTypes.CAVERN_WARTHOG.get(), CavernWarthog.createAttributes().m_22265_());
        event.put(ModEntityTypes.ALPHA_OVER_OGRE.get(), AlphaOverOgre.createAttributes().m_22265_());
        event.put(ModEntityTypes.ALPHA_CAVE_OGRE.get(), AlphaCaveOgre.createAttributes().m_22265_());
    }

    /**
     * Each LAYER_LOCATION key is bound to a createBodyLayer factory; a model that bakes a key not
     * registered here cannot find its layer.
     */
    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(OgreThroneModel.LAYER_LOCATION, OgreThroneModel::createBodyLayer);
        event.registerLayerDefinition(CaveOgreThroneModel.LAYER_LOCATION, CaveOgreThroneModel::createBodyLayer);
        event.registerLayerDefinition(BipedTiedModel.LAYER_LOCATION, BipedTiedModel::createBodyLayer);
        event.registerLayerDefinition(SpearModel.LAYER_LOCATION, SpearModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void commonSetup(FMLCommonSetupEvent event) {
        // Common setup handlers may run in parallel across mods, so the spawn placement writes are
        // queued onto the main thread instead of touching the shared table directly.
        event.enqueueWork(() -> {
            // Mutated warthogs spawn on the ground at the WORLD_SURFACE heightmap, with
            // MutatedWarthog.canSpawn as the extra spawn check.
            SpawnPlacements.m_21754_(
                    ModEntityTypes.MUTATED_WARTHOG.get(),
                    SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.WORLD_SURFACE,
                    MutatedWarthog::canSpawn
            );
            // Cave ogres get the same ON_GROUND and WORLD_SURFACE placement, with
            // CaveOgre.canSpawn deciding whether each spawn goes ahead.
            SpawnPlacements.m_21754_(
                    ModEntityTypes.CAVE_OGRE.get(),
                    SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.WORLD_SURFACE,
                    CaveOgre::canSpawn
            );
        });
    }
}
