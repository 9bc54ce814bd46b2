/*
 * Client-only renderer that draws a ThrownSpear entity with a SpearModel, turns it by two angles
 * taken from the spear, and textures it by the spear's type number. m_7392_ asks m_5478_ for the
 * texture, draws the model and then hands off to the superclass.
 */
package net.renverio.ogre_craft.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ThrownSpearRenderer extends EntityRenderer<ThrownSpear> {
    public static final ResourceLocation WOODEN_SPEAR = new ResourceLocation("ogre_craft:textures/entities/spear/wooden_spear.png");
    public static final ResourceLocation STONE_SPEAR = new ResourceLocation("ogre_craft:textures/entities/spear/stone_spear.png");
    public static final ResourceLocation IRON_SPEAR = new ResourceLocation("ogre_craft:textures/entities/spear/iron_spear.png");
    public static final ResourceLocation GOLD_SPEAR = new ResourceLocation("ogre_craft:textures/entities/spear/gold_spear.png");
    public static final ResourceLocation DIAMOND_SPEAR = new ResourceLocation("ogre_craft:textures/entities/spear/diamond_spear.png");
    public static final ResourceLocation NETHERITE_SPEAR = new ResourceLocation("ogre_craft:textures/entities/spear/netherite_spear.png");
    public static final ResourceLocation OGRE_SPEAR = new ResourceLocation("ogre_craft:textures/entities/spear/ogre_spear.png");
    public static final ResourceLocation SUMMONED_SPEAR = new ResourceLocation("ogre_craft:textures/entities/spear/summoned_spear.png");
    /**
     * Built once per renderer instance from the layer registered at SpearModel.LAYER_LOCATION and
     * shared by every spear this renderer draws.
     */
    private final SpearModel model;

    public ThrownSpearRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.model = new SpearModel(context.m_174023_(SpearModel.LAYER_LOCATION));
    }

    public void m_7392_(ThrownSpear spear, float yRot, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        poseStack.m_85836_();
        // Each angle combines partialTicks with two spear values; the -90 and +90 offsets turn the
        // model a quarter turn on each axis.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(partialTicks, spear.f_19859_, spear.m_146908_()) - 90.0F));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14179_(partialTicks, spear.f_19860_, spear.m_146909_()) + 90.0F));
        // The buffer's render type comes from the model and the per-spear texture, and isFoil()
        // lets each spear decide whether it shows the glint.
        VertexConsumer vertexconsumer = ItemRenderer.m_115222_(bufferSource, this.model.m_103119_(this.m_5478_(spear)), false, spear.isFoil());
        // All four colour factors are 1.0, so the texture is drawn untinted at the light level
        // passed in.
        this.model.m_7695_(poseStack, vertexconsumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
        super.m_7392_(spear, yRot, partialTicks, poseStack, bufferSource, packedLight);
    }

    /**
     * Types 0 to 6 map to their own textures; any other value, negative ones included, falls
     * through to SUMMONED_SPEAR.
     */
    public ResourceLocation m_5478_(ThrownSpear spear) {
       if (spear.getSpearType() == 0) {
           return WOODEN_SPEAR;
       } else if (spear.getSpearType() == 1)
          return STONE_SPEAR;
       else if (spear.getSpearType() == 2)
          return IRON_SPEAR;
       else if (spear.getSpearType() == 3)
          return GOLD_SPEAR;
       else if (spear.getSpearType() == 4)
          return DIAMOND_SPEAR;
       else if (spear.getSpearType() == 5)
          return NETHERITE_SPEAR;
       else if (spear.getSpearType() == 6)
          return OGRE_SPEAR;
       else
          return SUMMONED_SPEAR;
    }
}
