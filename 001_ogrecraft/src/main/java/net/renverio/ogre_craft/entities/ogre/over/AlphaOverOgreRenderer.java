package net.renverio.ogre_craft.entities.ogre.over;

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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

@OnlyIn(Dist.CLIENT)
public class AlphaOverOgreRenderer extends GeoEntityRenderer<AlphaOverOgre> {
    private static final ResourceLocation ALPHA_OVER_OGRE = new ResourceLocation("ogre_craft:textures/entities/ogre/over/alpha_over_ogre.png");
    private static final ResourceLocation MODEL = new ResourceLocation("ogre_craft", "geo/alpha_ogre/alpha_ogre.geo.json");

    private MultiBufferSource rtb;
    private ResourceLocation whTexture;
    private AlphaOverOgre ogre;

    public AlphaOverOgreRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new AlphaOverOgreModel());
    }

    @Override
    public ResourceLocation getTextureLocation(AlphaOverOgre entity) {
        return ALPHA_OVER_OGRE;
    }

    @Override
    public void renderEarly(AlphaOverOgre animatable, PoseStack stackIn, float ticks, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float partialTicks) {
        this.rtb = renderTypeBuffer;
        this.whTexture = getTextureLocation(animatable);
        this.ogre = animatable;

        super.renderEarly(animatable, stackIn, ticks, renderTypeBuffer, vertexBuilder, packedLightIn, packedOverlayIn, red, green, blue, partialTicks);
    }

    @Override
    public void renderRecursively(GeoBone bone, PoseStack stack, VertexConsumer bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        if (bone.getName().equals("cube_r38") && !this.ogre.m_21205_().m_41619_()) {
            stack.m_85836_();
            stack.m_85845_(Vector3f.f_122223_.m_122240_(-90f));
            stack.m_85845_(Vector3f.f_122225_.m_122240_(180f));
            stack.m_85837_(-0.4, 0.75, -2.4);
            stack.m_85841_(2f, 2f, 2f);
            stack.m_85845_(Vector3f.f_122227_.m_122240_(-90f));
            stack.m_85837_(0.4, -0.1, 0.1);

            ItemTransforms.TransformType transformType = ItemTransforms.TransformType.THIRD_PERSON_RIGHT_HAND;
            Minecraft.m_91087_().m_91291_().m_174269_(this.ogre.m_21205_(), transformType, packedLightIn, packedOverlayIn, stack, rtb, 0);

            bufferIn = rtb.m_6299_(RenderType.m_110467_(whTexture));
            stack.m_85849_();
        } else if (bone.getName().equals("cube_r46") && !this.ogre.m_21206_().m_41619_()) {
            stack.m_85836_();
            stack.m_85845_(Vector3f.f_122223_.m_122240_(-90f));
            stack.m_85845_(Vector3f.f_122225_.m_122240_(180f));
            stack.m_85837_(0.4, -0.75, -2.4);
            stack.m_85841_(2f, 2f, 2f);
            stack.m_85845_(Vector3f.f_122227_.m_122240_(-90f));
            stack.m_85845_(Vector3f.f_122223_.m_122240_(270f));
            stack.m_85837_(-0.35, -0.35, -0.15);
            stack.m_85845_(Vector3f.f_122223_.m_122240_(22.5F));
            ItemTransforms.TransformType transformType = ItemTransforms.TransformType.THIRD_PERSON_LEFT_HAND;
            Minecraft.m_91087_().m_91291_().m_174269_(this.ogre.m_21206_(), transformType, packedLightIn, packedOverlayIn, stack, rtb, 0);

            bufferIn = rtb.m_6299_(RenderType.m_110467_(whTexture));
            stack.m_85849_();
        }

        // DEFAULT RENDERING
        super.renderRecursively(bone, stack, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
    }

    public ResourceLocation m_5478_(Entity entity) {
        return getTextureLocation((AlphaOverOgre) entity);
    }
}
