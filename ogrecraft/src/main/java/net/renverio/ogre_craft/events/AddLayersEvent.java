/*
 * On the add-layers event, attaches a KidnappedEntityLayer to each player skin renderer. It then
 * does the same for each registered entity type whose renderer is a LivingEntityRenderer, passing
 * the event's entity models to each layer. Raw types let the one layer class attach to renderers
 * of any entity and model type.
 */
package net.renverio.ogre_craft.events;

import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.registries.ForgeRegistries;

// Draws the ropes of a kidnapped passenger on every living entity renderer, players' skins included
@OnlyIn(Dist.CLIENT)
public class AddLayersEvent {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void onAddLayers(EntityRenderersEvent.AddLayers event) {
        for (String skin : event.getSkins()) {
            LivingEntityRenderer renderer = event.getSkin(skin);
            // Skin names that have no renderer are skipped.
            if (renderer != null) {
                renderer.m_115326_(new KidnappedEntityLayer(renderer, event.getEntityModels()));
            }
        }
        for (EntityType<?> entityType : ForgeRegistries.ENTITY_TYPES.getValues()) {
            // The pattern test skips types that have no renderer or a renderer that is not a
            // LivingEntityRenderer. The raw cast lets getRenderer accept each wildcard type.
            if (event.getRenderer((EntityType) entityType) instanceof LivingEntityRenderer renderer) {
                renderer.m_115326_(new KidnappedEntityLayer(renderer, event.getEntityModels()));
            }
        }
    }
}
