/*
 * Draws an extra textured pass over a cavern warthog's GeckoLib model. It does this only when the
 * entity's isFromStructure flag is set and its m_20145_ check returns false. The pass reuses the
 * parent renderer's actuallyRender, writing into a buffer built from the PAINTS texture.
 */
package net.renverio.ogre_craft.entities.warthog.cavern;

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

@OnlyIn(Dist.CLIENT)
public class CavernFromStructureLayer<T extends CavernWarthog> extends GeoRenderLayer<T> {

    /**
     * The texture drawn on top of the base model; its render type and buffer are rebuilt from it
     * on every call.
     */
    private static final ResourceLocation PAINTS = new ResourceLocation("ogre_craft:textures/entities/mutated_warthog/ogre_warthog.png");

    public CavernFromStructureLayer(GeoRenderer<T> entityRendererIn) {
        super(entityRendererIn);
    }


    @Override
    public void render(PoseStack poseStack, T animatable, BakedGeoModel bakedModel, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, float partialTick, int packedLight, int packedOverlay) {
        // Both conditions must hold; otherwise no extra pass is drawn and the pose stack is left
        // untouched.
        if (!animatable.m_20145_() && animatable.isFromStructure()) {
            poseStack.m_85836_();
            VertexConsumer paintsBuffer = bufferSource.m_6299_(RenderType.m_110458_(PAINTS));

            // The true argument marks this as a re-render of the same model, and the four 1.0f
            // values give full red, green, blue and alpha, so the texture is not tinted.
            getRenderer().actuallyRender(poseStack, animatable, bakedModel, RenderType.m_110458_(PAINTS), bufferSource, paintsBuffer, true, partialTick, packedLight, packedOverlay, 1.0f, 1.0f, 1.0f, 1.0f);

            // Closes the pose stack bracket opened by m_85836_ before this pass.
            poseStack.m_85849_();
        }
    }
}
