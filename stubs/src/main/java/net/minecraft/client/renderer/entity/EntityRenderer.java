// Stand-in for Minecraft: EntityRenderer, draws one kind of entity; here it records the last entity rendered.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    protected final EntityRenderDispatcher entityRenderDispatcher;
    /** shadowRadius */
    protected float f_114477_;
    public T lastRendered;
    public int renderCount;

    protected EntityRenderer(EntityRendererProvider.Context context) {
        this.entityRenderDispatcher = context.getEntityRenderDispatcher();
    }

    /** render: draw the entity (the base records it) */
    public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        // Only records; the game's base render draws the name tag.
        lastRendered = entity;
        renderCount++;
    }

    /** getTextureLocation: the texture of this entity */
    public abstract ResourceLocation m_5478_(T entity);
}
