// Stand-in for Minecraft: EntityRendererProvider, makes an entity renderer from the client's model set and item renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    /** create */
    EntityRenderer<T> m_174009_(Context context);

    /** what a renderer is made with */
    class Context {
        private final EntityRenderDispatcher entityRenderDispatcher;
        private final ItemRenderer itemRenderer;
        private final EntityModelSet modelSet;

        public Context(EntityRenderDispatcher entityRenderDispatcher, ItemRenderer itemRenderer, EntityModelSet modelSet) {
            this.entityRenderDispatcher = entityRenderDispatcher;
            this.itemRenderer = itemRenderer;
            this.modelSet = modelSet;
        }

        /** bakeLayer: the model parts of a registered layer definition */
        public ModelPart m_174023_(ModelLayerLocation location) { return modelSet.m_171103_(location); }

        public ItemRenderer getItemRenderer() { return itemRenderer; }

        public EntityRenderDispatcher getEntityRenderDispatcher() { return entityRenderDispatcher; }
    }
}
