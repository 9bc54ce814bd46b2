/*
 * Client-only GeckoLib layer that draws the mutated warthog's baked model a second time with the
 * PAINTS texture. It draws only when m_20145_ is false and isFromStructure is true. The pass goes
 * through the parent renderer's actuallyRender and is bracketed by m_85836_ and m_85849_ on the
 * PoseStack.
 */
package net.renverio.ogre_craft.entities.warthog.mutated;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

@OnlyIn(value = Dist.CLIENT)
public class FromStructureLayer<T extends MutatedWarthog> extends GeoRenderLayer<T> {
    private static final ResourceLocation PAINTS = new ResourceLocation("ogre_craft:textures/entities/mutated_warthog/ogre_warthog.png");

    public FromStructureLayer(GeoRenderer<T> entityRendererIn) {
        super(entityRendererIn);
    }

    public void render(PoseStack matrixStackIn, T mutatedWarthog, BakedGeoModel bakedModel, RenderType type, MultiBufferSource bufferIn, VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
        // In any other case, this layer adds nothing to the frame.
        if (!mutatedWarthog.m_20145_() && mutatedWarthog.isFromStructure()) {
            // Pairs with m_85849_ below, so the two calls must stay balanced.
            matrixStackIn.m_85836_();
            // The incoming type and buffer are ignored; both are rebuilt from PAINTS through
            // RenderType.m_110458_.
            VertexConsumer vertexconsumer = bufferIn.m_6299_(RenderType.m_110458_(PAINTS));
            // Passes true for the flag after the consumer, and 1.0F for each of the four trailing
            // colour floats, so the texture is drawn untinted.
            this.getRenderer().actuallyRender(matrixStackIn, mutatedWarthog, bakedModel, RenderType.m_110458_(PAINTS), bufferIn, vertexconsumer, true, partialTick, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
            matrixStackIn.m_85849_();
        }
    }
}
