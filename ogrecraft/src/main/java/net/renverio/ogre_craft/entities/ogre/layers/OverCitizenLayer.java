/*
 * Draws a job-specific citizen texture over an over ogre by rendering the same baked model a
 * second time. render skips warriors and any ogre for which m_6162_ is true. It then picks one of
 * three textures from getJobId, for values 1 to 3, as long as m_20145_ is false; any other job id
 * draws nothing. Each draw sits between m_85836_ and m_85849_ on the pose stack.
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
public class OverCitizenLayer<T extends OverOgre> extends GeoRenderLayer<T> {

    /**
     * One texture per citizen job id: CITIZEN1 for job 1, CITIZEN2 for job 2 and CITIZEN3 for job
     * 3.
     */
    private static final ResourceLocation CITIZEN1 = new ResourceLocation("ogre_craft:textures/entities/ogre/over/over_citizen1.png");
    private static final ResourceLocation CITIZEN2 = new ResourceLocation("ogre_craft:textures/entities/ogre/over/over_citizen2.png");
    private static final ResourceLocation CITIZEN3 = new ResourceLocation("ogre_craft:textures/entities/ogre/over/over_citizen3.png");

    private static final ResourceLocation MODEL = new ResourceLocation("ogre_craft", "geo/common_ogre/ogre.geo.json");

    public OverCitizenLayer(GeoRenderer<T> entityRendererIn) {
        super(entityRendererIn);
    }

    /**
     * Applies m_85841_ with factors 1.025, 1.025 and 1.05, then m_85837_ with offsets 0, -0.05 and
     * -0.075, in that order.
     */
    public void translateAndScale(PoseStack matrixStackIn)
    {
        matrixStackIn.m_85841_(1.025F, 1.025F, 1.05F);
        matrixStackIn.m_85837_(0.0, -0.05, -0.075);
    }

    @Override
    public void render(PoseStack matrixStackIn, T ogre, BakedGeoModel bakedModel, RenderType renderType, MultiBufferSource bufferIn, VertexConsumer buffer, float partialTicks, int packedLightIn, int packedOverlay) {
        // This outer check gates the whole layer, so warriors and ogres with m_6162_ true get no
        // job texture even when getJobId is 1, 2 or 3.
        if(!ogre.isWarrior() && !ogre.m_6162_()) {
            if (!ogre.m_20145_() && ogre.getJobId() == 1) {
                matrixStackIn.m_85836_();
                VertexConsumer vertexconsumer = bufferIn.m_6299_(RenderType.m_110458_(CITIZEN1));
                // The render type is rebuilt from CITIZEN1 instead of the incoming renderType.
                // isReRender is passed as true and every colour and alpha value as 1, so the
                // texture is drawn untinted, and OverlayTexture.f_118083_ is used in place of the
                // incoming packedOverlay.
                getRenderer().actuallyRender(matrixStackIn, ogre, bakedModel,
                        RenderType.m_110458_(CITIZEN1), bufferIn,
                        vertexconsumer, true, partialTicks, packedLightIn, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);

                matrixStackIn.m_85849_();
            } else if (!ogre.m_20145_() && ogre.getJobId() == 2) {
                matrixStackIn.m_85836_();
                VertexConsumer vertexconsumer = bufferIn.m_6299_(RenderType.m_110458_(CITIZEN2));
                // Same draw as job 1 but with CITIZEN2; the branches are exclusive, so each ogre
                // gets at most one citizen texture per frame.
                getRenderer().actuallyRender(matrixStackIn, ogre, bakedModel,
                        RenderType.m_110458_(CITIZEN2), bufferIn,
                        vertexconsumer, true, partialTicks, packedLightIn, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);

                matrixStackIn.m_85849_();
            } else if (!ogre.m_20145_() && ogre.getJobId() == 3) {
                matrixStackIn.m_85836_();
                VertexConsumer vertexconsumer = bufferIn.m_6299_(RenderType.m_110458_(CITIZEN3));
                getRenderer().actuallyRender(matrixStackIn, ogre, bakedModel,
                        RenderType.m_110458_(CITIZEN3), bufferIn,
                        vertexconsumer, true, partialTicks, packedLightIn, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);

                matrixStackIn.m_85849_();
            }
        }
    }
}
