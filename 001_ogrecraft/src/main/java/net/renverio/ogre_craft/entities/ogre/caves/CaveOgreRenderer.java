package net.renverio.ogre_craft.entities.ogre.caves;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Vector3f;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class CaveOgreRenderer extends GeoEntityRenderer<CaveOgre> {

    private static final ResourceLocation BABY_OVER_OGRE = new ResourceLocation("ogre_craft:textures/entities/ogre/caves/baby_cave_ogre.png");
    private static final ResourceLocation COMMON_OVER_OGRE = new ResourceLocation("ogre_craft:textures/entities/ogre/caves/common_cave_ogre.png");
    private static final ResourceLocation WARRIOR_OVER_OGRE = new ResourceLocation("ogre_craft:textures/entities/ogre/caves/warrior_cave_ogre.png");

    private MultiBufferSource rtb;
    private ResourceLocation whTexture;

    private CaveOgre ogre;

    public CaveOgreRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new CaveOgreModel());

    }

    @Override
    public RenderType getRenderType(CaveOgre ogre, float partialTicks, PoseStack stack, MultiBufferSource bufferSource, VertexConsumer buffer, int packedLight, ResourceLocation textureLocation){
        this.f_114477_ = ogre.isWarrior() ? 1.2F : 0.8F;
        if(ogre.m_6162_()) {
            stack.m_85841_(0.32F, 0.32F, 0.32F);
        } else if(ogre.isWarrior()) {
            stack.m_85841_(1.2F, 1.2F, 1.2F);
        } else {
            stack.m_85841_(0.9F, 0.9F, 0.9F);
        }
        return super.getRenderType(ogre, partialTicks, stack, bufferSource, buffer, packedLight, textureLocation);
    }

    @Override
    public void renderEarly(CaveOgre animatable, PoseStack stackIn, float ticks,
                            MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder,
                            int packedLightIn, int packedOverlayIn, float red, float green,
                            float blue, float partialTicks) {
        this.rtb = renderTypeBuffer;
        this.whTexture = this.getTextureLocation(animatable);
        this.ogre = animatable;

        super.renderEarly(animatable, stackIn, ticks, renderTypeBuffer, vertexBuilder,
                packedLightIn, packedOverlayIn, red, green, blue, partialTicks);
    }

    @Override
    public ResourceLocation getTextureLocation(CaveOgre entity) {
        if(entity.m_6162_()){
            return BABY_OVER_OGRE;
        } else if (entity.isWarrior() && !entity.m_6162_()) {
            return WARRIOR_OVER_OGRE;
        } else {
            return COMMON_OVER_OGRE;
        }
    }

    @Override
    public void renderRecursively(GeoBone bone, PoseStack stack, VertexConsumer bufferIn, int packedLightIn,
                                  int packedOverlayIn, float red, float green, float blue, float alpha) {

        if (bone.getName().equals("cube_r38") && !ogre.m_21205_().m_41619_()) {
            stack.m_85836_();
            stack.m_85845_(Vector3f.f_122223_.m_122240_(-90));
            stack.m_85845_(Vector3f.f_122225_.m_122240_(180));
            stack.m_85837_(-0.4D, 0.75D, -2.4D);
            stack.m_85841_(2f, 2f, 2f);
            stack.m_85845_(Vector3f.f_122227_.m_122240_(-90));
            stack.m_85837_(0.4D, -0.1D, 0.1D);

            ItemTransforms.TransformType transformType = ItemTransforms.TransformType.THIRD_PERSON_RIGHT_HAND;

            Minecraft.m_91087_().m_91291_().m_174269_(
                    ogre.m_21205_(),
                    transformType,
                    packedLightIn,
                    packedOverlayIn,
                    stack,
                    rtb,
                    0
            );

            bufferIn = rtb.m_6299_(RenderType.m_110467_(whTexture));

            stack.m_85849_();
        } else if (bone.getName().equals("cube_r46") && !ogre.m_21206_().m_41619_()) {
            stack.m_85836_();
            stack.m_85845_(Vector3f.f_122223_.m_122240_(-90));
            stack.m_85845_(Vector3f.f_122225_.m_122240_(180));
            stack.m_85837_(0.4D, -0.75D, -2.4D);
            stack.m_85841_(2f, 2f, 2f);
            stack.m_85845_(Vector3f.f_122227_.m_122240_(-90));
            stack.m_85845_(Vector3f.f_122223_.m_122240_(270));
            stack.m_85837_(-0.35D, -0.35D, -0.15D);
            stack.m_85845_(Vector3f.f_122223_.m_122240_(22.5f));

            ItemTransforms.TransformType transformType = ItemTransforms.TransformType.THIRD_PERSON_LEFT_HAND;

            Minecraft.m_91087_().m_91291_().m_174269_(
                    ogre.m_21206_(),
                    transformType,
                    packedLightIn,
                    packedOverlayIn,
                    stack,
                    rtb,
                    0
            );

            bufferIn = rtb.m_6299_(RenderType.m_110467_(whTexture));
            stack.m_85849_();

        }

        super.renderRecursively(bone, stack, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
    }

    public ResourceLocation m_5478_(Entity entity) {
        return this.getTextureLocation((CaveOgre)entity);
    }
}
