/*
 * Draws an extra pass of a CaveOgre's baked model with its own texture, and skips the pass when
 * m_20145_ is true. The pass ignores the incoming packedLight and uses 15728880, with a white
 * tint. The alpha comes from the AlphaFunction supplied when the layer is built, so the layer's
 * opacity can vary per entity and per frame.
 */
package net.renverio.ogre_craft.entities.ogre.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.renverio.ogre_craft.entities.ogre.caves.CaveOgre;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

@OnlyIn(Dist.CLIENT)
public class CaveOgreDotsLayer<T extends CaveOgre> extends GeoRenderLayer<T> {

    /**
     * Texture for the extra pass; it is also used to build the translucent render type.
     */
    private final ResourceLocation texture;
    private final AlphaFunction<T> alphaFunction;

    public CaveOgreDotsLayer(GeoRenderer<T> entityRendererIn, ResourceLocation texture, AlphaFunction<T> alphaFunction) {
        super(entityRendererIn);
        this.texture = texture;
        this.alphaFunction = alphaFunction;
    }

    @Override
    public void render(PoseStack poseStack, T animatable, BakedGeoModel bakedModel, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
        if (!animatable.m_20145_()) {
            // m_85836_ and m_85849_ enclose the draw as a matched pair.
            poseStack.m_85836_();
            // Translucent at full brightness, so the layer glows and fades with the alpha
            VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110473_(this.texture));
            // The consumer obtained from m_6299_ is passed through. The alpha function receives
            // 0.0F for its middle argument and the frame's partialTick for the last.
            getRenderer().actuallyRender(poseStack, animatable, bakedModel, RenderType.m_110473_(this.texture), bufferSource, vertexconsumer, true, partialTick, 15728880, packedOverlay, 1.0F, 1.0F, 1.0F, this.alphaFunction.apply(animatable, 0.0F, partialTick));
            poseStack.m_85849_();
        }
    }

    @OnlyIn(Dist.CLIENT)
    public interface AlphaFunction<T> {
        float apply(T entity, float unused, float partialTick);
    }
}
