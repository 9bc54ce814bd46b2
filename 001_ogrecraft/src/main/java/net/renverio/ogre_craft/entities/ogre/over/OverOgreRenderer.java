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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.renverio.ogre_craft.entities.ogre.layers.OgreGardenerLayer;
import net.renverio.ogre_craft.entities.ogre.layers.OverCitizenLayer;

import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

@OnlyIn(Dist.CLIENT)
public class OverOgreRenderer extends GeoEntityRenderer<OverOgre> {
    private static final ResourceLocation BABY_OVER_OGRE = new ResourceLocation("ogre_craft", "textures/entities/ogre/over/baby_over_ogre.png");
    private static final ResourceLocation COMMON_OVER_OGRE = new ResourceLocation("ogre_craft", "textures/entities/ogre/over/common_over_ogre.png");
    private static final ResourceLocation WARRIOR_OVER_OGRE = new ResourceLocation("ogre_craft", "textures/entities/ogre/over/warrior_over_ogre.png");

    private static final ResourceLocation MODEL = new ResourceLocation("ogre_craft", "geo/common_ogre/ogre.geo.json");

    private MultiBufferSource rtb;
    private ResourceLocation whTexture;
    private OverOgre ogre;

    public OverOgreRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new OverOgreModel());
        this.addLayer(new OgreGardenerLayer<>(this));
        this.addLayer(new OverCitizenLayer<>(this));
    }

    @Override
    public RenderType getRenderType(OverOgre ogre, float partialTicks, PoseStack stack, MultiBufferSource source, VertexConsumer vertx, int packedLight, ResourceLocation texture) {        
        this.f_114477_ = ogre.isWarrior() ? 1.2f : 0.8f;

        if(ogre.m_6162_()){
            stack.m_85841_(0.32f, 0.32f, 0.32f);
        }else{
            if(ogre.isWarrior()){
                stack.m_85841_(1.0f, 1.0f, 1.0f);
            }else{
                stack.m_85841_(0.7f, 0.7f, 0.7f);
            }
        }
        return super.getRenderType(ogre, partialTicks, stack, source, vertx, packedLight, texture);
    }

    @Override
    public void renderEarly(OverOgre animatable, PoseStack stackIn, float ticks, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float partialTicks) {
        this.rtb = renderTypeBuffer;
        this.whTexture = getTextureLocation(animatable);
        this.ogre = animatable;

        super.renderEarly(animatable, stackIn, ticks, renderTypeBuffer, vertexBuilder, packedLightIn, packedOverlayIn, red, green, blue, partialTicks);
    }

    @Override
    public ResourceLocation getTextureLocation(OverOgre entity) {
        if(entity.m_6162_()){
            return BABY_OVER_OGRE;
        }
        if(entity.isWarrior() && !entity.m_6162_()){
            return WARRIOR_OVER_OGRE;
        }
        return COMMON_OVER_OGRE;
    }

    @Override
    public void renderRecursively(GeoBone bone, PoseStack stack, VertexConsumer bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {        
        // Held items are drawn at the hand bones, then the buffer is switched back to the ogre texture
        if (bone.getName().equals("cube_r38")) {
            if (!this.ogre.m_21205_().m_41619_()) {
                stack.m_85836_();
                stack.m_85845_(Vector3f.f_122223_.m_122240_(-90.0F));
                stack.m_85845_(Vector3f.f_122225_.m_122240_(180.0F));
                stack.m_85837_(-0.4, 0.75, -2.4);
                stack.m_85841_(2, 2, 2);
                stack.m_85845_(Vector3f.f_122227_.m_122240_(-90.0F));
                stack.m_85837_(0.4, -0.1, 0.1);
                ItemTransforms.TransformType transformType = ItemTransforms.TransformType.THIRD_PERSON_RIGHT_HAND;
                Minecraft.m_91087_().m_91291_().m_174269_(this.ogre.m_21205_(), transformType, packedLightIn, packedOverlayIn, stack, this.rtb, 0);
                bufferIn = this.rtb.m_6299_(RenderType.m_110467_(whTexture));
                stack.m_85849_();
            }
        } else if (bone.getName().equals("cube_r46")) {
            if (!this.ogre.m_21206_().m_41619_()) {
                stack.m_85836_();
                stack.m_85845_(Vector3f.f_122223_.m_122240_(-90.0F));
                stack.m_85845_(Vector3f.f_122225_.m_122240_(180.0F));
                stack.m_85837_(0.4, -0.75, -2.4);
                stack.m_85841_(2, 2, 2);
                stack.m_85845_(Vector3f.f_122227_.m_122240_(-90.0F));
                stack.m_85845_(Vector3f.f_122223_.m_122240_(270.0F));
                stack.m_85837_(-0.35, -0.35, -0.15);
                stack.m_85845_(Vector3f.f_122223_.m_122240_(22.5f));
                ItemTransforms.TransformType transformType = ItemTransforms.TransformType.THIRD_PERSON_LEFT_HAND;
                Minecraft.m_91087_().m_91291_().m_174269_(this.ogre.m_21206_(), transformType, packedLightIn, packedOverlayIn, stack, this.rtb, 0);
                bufferIn = this.rtb.m_6299_(RenderType.m_110467_(whTexture));
                stack.m_85849_();
            }
        }
        super.renderRecursively(bone, stack, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
    }
}
