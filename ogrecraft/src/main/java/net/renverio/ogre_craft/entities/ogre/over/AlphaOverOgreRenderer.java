/*
 * Renders the alpha over ogre with one fixed texture and draws held items while walking its bones.
 * preRender stores the buffer source, the texture and the entity in fields before calling the
 * library's preRender. renderRecursively, which runs per bone during that render, reads the stored
 * buffer source and texture when it calls OgreRenderHelper.renderItemsInHands. The fields are
 * overwritten on every preRender, so they hold the values of the most recently rendered entity.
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
import net.renverio.ogre_craft.helpers.OgreRenderHelper;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

@OnlyIn(Dist.CLIENT)
public class AlphaOverOgreRenderer extends GeoEntityRenderer<AlphaOverOgre> {
    private static final ResourceLocation ALPHA_OVER_OGRE = new ResourceLocation("ogre_craft:textures/entities/ogre/over/alpha_over_ogre.png");
    private static final ResourceLocation MODEL = new ResourceLocation("ogre_craft", "geo/alpha_ogre/alpha_ogre.geo.json");

    /**
     * Set in preRender and read in renderRecursively; null until preRender has run once.
     */
    private MultiBufferSource itemsBufferSource;
    private ResourceLocation wholeCubeTexture;
    private AlphaOverOgre ogre;

    public AlphaOverOgreRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new AlphaOverOgreModel());
    }

    @Override
    public ResourceLocation m_5478_(AlphaOverOgre entity) {
        return ALPHA_OVER_OGRE;
    }

    @Override
    public void preRender(PoseStack stackIn, AlphaOverOgre animatable, BakedGeoModel model, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, boolean isReRender, float partialTicks, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        this.itemsBufferSource = renderTypeBuffer;
        this.wholeCubeTexture = getTextureLocation(animatable);
        this.ogre = animatable;

        super.preRender(stackIn, animatable, model, renderTypeBuffer, vertexBuilder, isReRender, partialTicks, packedLightIn, packedOverlayIn, red, green, blue, alpha);
    }

    /**
     * Zero for every alpha ogre, whatever its state.
     */
    protected float getDeathMaxRotation(AlphaOverOgre animatable) {
        return 0.0F;
    }

    @Override
    public void renderRecursively(PoseStack stack, AlphaOverOgre alphaOgre, GeoBone bone, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer bufferIn, boolean isReRender, float partialTick, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        // Compared by reference with ==, so the item call runs only when this pass's renderType is
        // the same object that RenderType.m_110458_ returns for ALPHA_OVER_OGRE. Passes with any
        // other render type skip it and only draw the bone.
        if (renderType == RenderType.m_110458_(m_5478_(alphaOgre))) {
            // Items are drawn before super renders this bone and its children, so each bone's hand
            // items come first.
            OgreRenderHelper.renderItemsInHands(bufferIn, this.wholeCubeTexture, bone, stack, itemsBufferSource, packedOverlayIn, packedLightIn, isReRender, alphaOgre);
        }

        // DEFAULT RENDERING
        super.renderRecursively(stack, alphaOgre, bone, renderType, bufferSource, bufferIn, isReRender, partialTick, packedLightIn, packedOverlayIn, red, green, blue, alpha);
    }

    /**
     * Casts its argument, so anything other than an AlphaOverOgre throws ClassCastException;
     * otherwise the result is always ALPHA_OVER_OGRE.
     */
    public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
        return m_5478_((AlphaOverOgre) animatable);
    }
}
