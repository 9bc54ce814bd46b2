package net.renverio.ogre_craft.entities;

import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.renverio.ogre_craft.entities.mutated_warthog.MutatedWarthog;
import net.renverio.ogre_craft.entities.ogre.caves.CaveOgre;
import net.renverio.ogre_craft.entities.ogre.over.AlphaOverOgre;
import net.renverio.ogre_craft.entities.ogre.over.OverOgre;
import net.renverio.ogre_craft.entities.throne.OgreThroneModel;

@Mod.EventBusSubscriber(modid = "ogre_craft", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEntityRegistrations {
    @SubscribeEvent
    public static void addEntityAttributes(final EntityAttributeCreationEvent event) {
        event.put(ModEntityTypes.OVER_OGRE.get(), OverOgre.createAttributes().m_22265_());
        event.put(ModEntityTypes.CAVE_OGRE.get(), CaveOgre.createAttributes().m_22265_());
        event.put(ModEntityTypes.MUTATED_WARTHOG.get(), MutatedWarthog.createAttributes().m_22265_());
        event.put(ModEntityTypes.ALPHA_OVER_OGRE.get(), AlphaOverOgre.createAttributes().m_22265_());
    }

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event)
    {
        event.registerLayerDefinition(OgreThroneModel.LAYER_LOCATION, OgreThroneModel::createBodyLayer);
    }
}
