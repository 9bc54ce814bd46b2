/*
 * Renders an OverOgre with GeckoLib, choosing its texture, scale and f_114477_ from whether the
 * entity reports m_6162_ or isWarrior. preRender stores the current buffer source, texture and
 * ogre in fields. renderRecursively, called for each bone during the same pass, hands those fields
 * to OgreRenderHelper to draw held items. Three extra render layers are attached at construction,
 * in the order they are added.
 */
package net.renverio.ogre_craft.entities.ogre.over;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.renverio.ogre_craft.entities.ogre.layers.OgreGardenerLayer;
import net.renverio.ogre_craft.entities.ogre.layers.OverCitizenLayer;
import net.renverio.ogre_craft.entities.ogre.layers.SmithOgreLayer;
import net.renverio.ogre_craft.helpers.OgreRenderHelper;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

@OnlyIn(Dist.CLIENT)
public class OverOgreRenderer extends GeoEntityRenderer<OverOgre> {

    /**
     * One texture per look; m_5478_ picks among these three for each entity.
     */
    private static final ResourceLocation BABY_OVER_OGRE = new ResourceLocation("ogre_craft:textures/entities/ogre/over/baby_over_ogre.png");
    private static final ResourceLocation COMMON_OVER_OGRE = new ResourceLocation("ogre_craft:textures/entities/ogre/over/common_over_ogre.png");
    private static final ResourceLocation WARRIOR_OVER_OGRE = new ResourceLocation("ogre_craft:textures/entities/ogre/over/warrior_over_ogre.png");
    private static final ResourceLocation MODEL = new ResourceLocation("ogre_craft", "geo/common_ogre/ogre.geo.json");

    /**
     * Per-frame state written by preRender and read by renderRecursively; it only holds the most
     * recently rendered ogre, so it is meaningful only within one render pass.
     */
    private MultiBufferSource itemsBufferSource;
    private ResourceLocation wholeCubeTexture;
    private OverOgre ogre;

    public OverOgreRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new OverOgreModel());
        addRenderLayer(new OgreGardenerLayer<>(this));
        addRenderLayer(new SmithOgreLayer<>(this));
        addRenderLayer(new OverCitizenLayer<>(this));
    }


    @Override
    public void applyRotations(OverOgre ogre, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTick) {
        // Set on every frame before the scale branch, so a baby warrior still gets 1.2 even though
        // it is scaled as a baby.
        this.f_114477_ = ogre.isWarrior() ? 1.2F : 0.8F;

        // The baby check comes first, so a baby warrior is scaled by 0.28, 0.275, 0.28 rather than
        // by the warrior values 0.85, 0.82, 0.85.
        if (ogre.m_6162_()) {
            poseStack.m_85841_(0.28F, 0.275F, 0.28F);
        } else if (ogre.isWarrior()) {
            poseStack.m_85841_(0.85F, 0.82F, 0.85F);
        } else {
            poseStack.m_85841_(0.7F, 0.7F, 0.7F);
        }
        // The size factors are pushed onto the pose before the inherited transforms, so those
        // later transforms act inside the already scaled pose.
        super.applyRotations(ogre, poseStack, ageInTicks, rotationYaw, partialTick);
    }

    @Override
    public void preRender(PoseStack stackIn, OverOgre animatable, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // All three fields must be filled before the bones are walked, because renderRecursively
        // reads them for the item drawing.
        this.itemsBufferSource = bufferSource;
        this.wholeCubeTexture = m_5478_(animatable);
        this.ogre = animatable;
        super.preRender(stackIn, animatable, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);

    }

    @Override
    public ResourceLocation m_5478_(OverOgre entity) {
        // Baby wins over warrior: a baby with isWarrior true gets BABY_OVER_OGRE, only an adult
        // warrior gets the warrior texture, and every other ogre falls back to the common one.
        if (entity.m_6162_()) {
            return BABY_OVER_OGRE;
        }
        if (entity.isWarrior() && !entity.m_6162_()) {
            return WARRIOR_OVER_OGRE;
        }
        return COMMON_OVER_OGRE;
    }


    @Override
    public void renderRecursively(PoseStack stack, OverOgre overOgre, GeoBone bone, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Held items are drawn at the hand bones, then the buffer is switched back to the ogre texture
        if (renderType == RenderType.m_110458_(this.m_5478_(overOgre))) {
            // The render type is compared by reference, so items are drawn only in the pass whose
            // type is that instance; passes with any other render type go straight to the
            // inherited bone walk.
            OgreRenderHelper.renderItemsInHands(buffer, wholeCubeTexture, bone, stack, itemsBufferSource, packedOverlay, packedLight, isReRender, overOgre);
        }
        super.renderRecursively(stack, overOgre, bone, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Casts its argument, so passing anything other than an OverOgre throws ClassCastException.
     */
    public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
        return this.m_5478_((OverOgre) animatable);
    }
}
