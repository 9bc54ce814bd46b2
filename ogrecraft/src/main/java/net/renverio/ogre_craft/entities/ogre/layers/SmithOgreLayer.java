/*
 * Adds a smith texture on top of an over ogre by rendering its baked GeckoLib model a second time
 * with that texture. The pass runs only for a smith (job id 5), and only when isWarrior(),
 * m_6162_() and m_20145_() are all false. Light comes from the caller, while colour and alpha are
 * fixed at 1f.
 */
package net.renverio.ogre_craft.entities.ogre.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.renverio.ogre_craft.entities.ogre.over.OverOgre;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

@OnlyIn(Dist.CLIENT)
public class SmithOgreLayer<T extends OverOgre> extends GeoRenderLayer<T> {

    private static final ResourceLocation SMITH = new ResourceLocation("ogre_craft:textures/entities/ogre/over/over_smith.png");

    public SmithOgreLayer(GeoRenderer<T> entityRendererIn) {
        super(entityRendererIn);
    }

    @Override
    public void render(PoseStack matrixStackIn, T ogre, BakedGeoModel bakedModel, RenderType renderType, MultiBufferSource bufferIn, VertexConsumer buffer, float partialTicks, int packedLightIn, int packedOverlay) {
        // Job 5 only; since an ogre holds one job id, this layer and OgreGardenerLayer never draw
        // together.
        if (!ogre.isWarrior() && !ogre.m_6162_() && !ogre.m_20145_() && ogre.isSmith()) {
            matrixStackIn.m_85836_();
            VertexConsumer vertexconsumer = bufferIn.m_6299_(RenderType.m_110458_(SMITH));
            getRenderer().actuallyRender(matrixStackIn, ogre, bakedModel,
                    RenderType.m_110458_(SMITH), bufferIn,
                    vertexconsumer, true, partialTicks, packedLightIn, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);

            matrixStackIn.m_85849_();
        }
    }
}
