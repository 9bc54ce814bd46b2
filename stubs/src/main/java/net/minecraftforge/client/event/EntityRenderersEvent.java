// Stand-in for Forge: EntityRenderersEvent, the mod-bus events that collect layer definitions and entity renderers and add render layers.
package net.minecraftforge.client.event;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public abstract class EntityRenderersEvent extends Event {

    /** collects model layer definitions; the host then puts them in the client's EntityModelSet */
    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
        private final Map<ModelLayerLocation, Supplier<LayerDefinition>> definitions = new LinkedHashMap<>();

        public void registerLayerDefinition(ModelLayerLocation layerLocation, Supplier<LayerDefinition> supplier) {
            definitions.put(layerLocation, supplier);
        }

        /** bakes the definitions into a model set */
        public void addTo(EntityModelSet models) { definitions.forEach((k, v) -> models.put(k, v.get())); }
    }

    /** collects the renderer provider of each entity type; the host then builds the renderers */
    public static class RegisterRenderers extends EntityRenderersEvent {
        private final Map<EntityType<?>, EntityRendererProvider<?>> renderers = new LinkedHashMap<>();

        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> entityType, EntityRendererProvider<T> provider) {
            renderers.put(entityType, provider);
        }

        public Map<EntityType<?>, EntityRendererProvider<?>> getRenderers() { return renderers; }
    }

    /** lets mods add render layers to the built renderers */
    public static class AddLayers extends EntityRenderersEvent {
        private final Map<EntityType<?>, EntityRenderer<?>> renderers;
        private final Map<String, EntityRenderer<? extends Player>> skinMap;
        private final EntityModelSet entityModels;

        public AddLayers(Map<EntityType<?>, EntityRenderer<?>> renderers, Map<String, EntityRenderer<? extends Player>> playerRenderers, EntityModelSet entityModels) {
            this.renderers = renderers;
            this.skinMap = playerRenderers;
            this.entityModels = entityModels;
        }

        /** the player skin names that have a renderer */
        public Set<String> getSkins() { return skinMap.keySet(); }

        /** the player renderer of a skin, or null */
        @SuppressWarnings("unchecked")
        @Nullable
        public <R extends LivingEntityRenderer<? extends Player, ?>> R getSkin(String skinName) {
            return (R) skinMap.get(skinName);
        }

        /** the renderer built for an entity type, or null */
        @SuppressWarnings("unchecked")
        @Nullable
        public <T extends Entity, R extends EntityRenderer<T>> R getRenderer(EntityType<? extends T> entityType) {
            return (R) renderers.get(entityType);
        }

        public EntityModelSet getEntityModels() { return entityModels; }
    }
}
