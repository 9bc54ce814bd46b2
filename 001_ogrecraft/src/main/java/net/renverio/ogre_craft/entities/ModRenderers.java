package net.renverio.ogre_craft.entities;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.renverio.ogre_craft.entities.mutated_warthog.MutatedWarthogRenderer;
import net.renverio.ogre_craft.entities.ogre.caves.CaveOgreRenderer;
import net.renverio.ogre_craft.entities.ogre.over.AlphaOverOgreRenderer;
import net.renverio.ogre_craft.entities.ogre.over.OverOgreRenderer;
import net.renverio.ogre_craft.entities.throne.OgreThroneRenderer;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModRenderers {

    @SubscribeEvent
    public static void registerEntityRenderers(final EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntityTypes.OVER_OGRE.get(), OverOgreRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.CAVE_OGRE.get(), CaveOgreRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.MUTATED_WARTHOG.get(), MutatedWarthogRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.OVER_OGRE_THRONE.get(), OgreThroneRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.ALPHA_OVER_OGRE.get(), AlphaOverOgreRenderer::new);
    }


}
