/*
 * Draws the alpha cave ogre on the client from a GeckoLib model, one base texture and three glow
 * overlay layers. The eye layer gets a fixed strength, while the upper and lower dot layers take
 * their strength from the entity's pulse methods at each partial tick. preRender stores the buffer
 * source, base texture and entity in fields. renderRecursively, which runs for each bone after
 * preRender, reads those fields to draw held items, so preRender must run first in every frame.
 */
package net.renverio.ogre_craft.entities.ogre.caves;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.renverio.ogre_craft.entities.ogre.layers.AlphaGlowLayer;
import net.renverio.ogre_craft.helpers.OgreRenderHelper;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

@OnlyIn(Dist.CLIENT)
public class AlphaCaveOgreRenderer extends GeoEntityRenderer<AlphaCaveOgre> {
    private static final ResourceLocation ALPHA_OVER_OGRE = new ResourceLocation("ogre_craft", 
        "textures/entities/ogre/caves/alpha_cave_ogre.png");
    private static final ResourceLocation EYES = new ResourceLocation("ogre_craft", 
        "textures/entities/ogre/caves/alpha_cave_ogre_eyes.png");
    private static final ResourceLocation UPPER_DOTS = new ResourceLocation("ogre_craft", 
        "textures/entities/ogre/caves/alpha_cave_ogre_upper_dots.png");

    private static final ResourceLocation LOWER_DOTS = new ResourceLocation("ogre_craft", 
        "textures/entities/ogre/caves/alpha_cave_ogre_lower_dots.png");

    private static final ResourceLocation MODEL = new ResourceLocation("ogre_craft", "geo/alpha_ogre/alpha_ogre.geo.json");

    private MultiBufferSource itemsBufferSource;
    private ResourceLocation wholeCubeTexture;
    private AlphaCaveOgre ogre;

    public AlphaCaveOgreRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new AlphaCaveOgreModel());
        // The eye glow always returns 1.0, so it stays at full strength.
        this.addRenderLayer(new AlphaGlowLayer<>(this, EYES, (animatable, model, partialTick) -> {
            return 1.0F;
        }));

        // The upper dots take their strength from getPulseAnimation for the current partial tick.
        // The lower dots below do the same with getLowPulseAnimation.
        this.addRenderLayer(new AlphaGlowLayer<>(this, UPPER_DOTS, (entity, model, partialTick) -> {
            return entity.getPulseAnimation(partialTick);
        }));

        this.addRenderLayer(new AlphaGlowLayer<>(this, LOWER_DOTS, (entity, model, partialTick) -> {
            return entity.getLowPulseAnimation(partialTick);
        }));
    }

    /**
     * The same base texture is returned for every entity, whatever its state.
     */
    @Override
    public ResourceLocation m_5478_(AlphaCaveOgre entity) {
        return ALPHA_OVER_OGRE;
    }

    @Override
    public void preRender(PoseStack stackIn, AlphaCaveOgre animatable, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha){
        // These fields are overwritten on each preRender call, so they always hold the values of
        // the entity most recently drawn.
        this.itemsBufferSource = bufferSource;
        this.wholeCubeTexture = m_5478_(animatable);
        this.ogre = animatable;
        super.preRender(stackIn, animatable, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);

    }

    /**
     * With a maximum of zero, the death rotation has no angle to apply.
     */
    protected float getDeathMaxRotation(AlphaCaveOgre animatable) {
        return 0.0F;
    }

    @Override
    public void renderRecursively(PoseStack stack, AlphaCaveOgre alphaOgre, GeoBone bone, RenderType renderType,
        MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight,
        int packedOverlay, float red, float green, float blue, float alpha) {
        
            // Items are drawn only when the render type equals the one built from the base
            // texture. Passes with any other render type skip them.
            if(renderType == RenderType.m_110458_(this.m_5478_(alphaOgre))) {
                OgreRenderHelper.renderItemsInHands(buffer, this.wholeCubeTexture, bone, stack, this.itemsBufferSource, packedOverlay, packedLight, isReRender, alphaOgre);
            }
        // The super call still runs for every bone, so the model itself is drawn whether or not
        // items were.
        super.renderRecursively(stack, alphaOgre, bone, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * The cast throws ClassCastException if the animatable is not an AlphaCaveOgre.
     */
    public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
        return m_5478_((AlphaCaveOgre)animatable);
    }
}
