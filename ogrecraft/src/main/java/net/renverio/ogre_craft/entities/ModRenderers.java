/*
 * Binds each of the mod's entity types to the renderer class that draws it on the client. When
 * Forge fires the renderer registration event, every ModEntityTypes handle is resolved and paired
 * with a renderer constructor reference, which the game calls later with its renderer context.
 * Ogres, warthogs, the over-ogre throne and the thrown spear are all covered here.
 */
package net.renverio.ogre_craft.entities;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.renverio.ogre_craft.entities.ogre.caves.AlphaCaveOgreRenderer;
import net.renverio.ogre_craft.entities.ogre.caves.CaveOgreRenderer;
import net.renverio.ogre_craft.entities.ogre.caves.WarriorCaveOgreRenderer;
import net.renverio.ogre_craft.entities.ogre.over.AlphaOverOgreRenderer;
import net.renverio.ogre_craft.entities.ogre.over.OverOgreRenderer;
import net.renverio.ogre_craft.entities.ogre.over.WarriorOverOgreRenderer;
import net.renverio.ogre_craft.entities.projectiles.ThrownSpearRenderer;
import net.renverio.ogre_craft.entities.throne.OgreThroneRenderer;
import net.renverio.ogre_craft.entities.warthog.cavern.CavernWarthogRenderer;
import net.renverio.ogre_craft.entities.warthog.mutated.MutatedWarthogRenderer;

/**
 * Dist.CLIENT keeps this subscriber from loading on a dedicated server, where renderer classes
 * must not be loaded.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModRenderers {

    /**
     * Each ::new reference is a factory the game calls once per type with its renderer context,
     * not a renderer built right away; ten types are bound here.
     */
    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntityTypes.OVER_OGRE.get(), OverOgreRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.WARRIOR_OVER_OGRE.get(), WarriorOverOgreRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.CAVE_OGRE.get(), CaveOgreRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.WARRIOR_CAVE_OGRE.get(), WarriorCaveOgreRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.MUTATED_WARTHOG.get(), MutatedWarthogRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.CAVERN_WARTHOG.get(), CavernWarthogRenderer::new);
        // The over-ogre throne has no attribute entry, yet it still needs a renderer, or it would
        // not be drawn.
        event.registerEntityRenderer(ModEntityTypes.OVER_OGRE_THRONE.get(), OgreThroneRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.ALPHA_OVER_OGRE.get(), AlphaOverOgreRenderer::new);
        event.registerEntityRenderer(ModEntityTypes.ALPHA_CAVE_OGRE.get(), AlphaCaveOgreRenderer::new);
        // The thrown spear projectile uses ThrownSpearRenderer, which is separate from the
        // SpearModel layer registered alongside the entity attributes.
        event.registerEntityRenderer(ModEntityTypes.SPEAR.get(), ThrownSpearRenderer::new);
    }
}
