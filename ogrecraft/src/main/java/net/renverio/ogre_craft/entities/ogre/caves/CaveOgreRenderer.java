/*
 * Renders cave ogres on the client through GeckoLib, picking one of three body textures per entity
 * and adding three extra texture layers. preRender saves the buffer source and body texture into
 * fields, and renderRecursively reads them for every bone so that held items are drawn during the
 * body pass. applyRotations shrinks the model to one of three sizes before the base rotations run.
 */
package net.renverio.ogre_craft.entities.ogre.caves;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.renverio.ogre_craft.entities.ogre.layers.CaveOgreDotsLayer;
import net.renverio.ogre_craft.helpers.OgreRenderHelper;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

@OnlyIn(Dist.CLIENT)
public class CaveOgreRenderer extends GeoEntityRenderer<CaveOgre> {

    private static final ResourceLocation BABY_OVER_OGRE = new ResourceLocation("ogre_craft", "textures/entities/ogre/caves/baby_cave_ogre.png");
    private static final ResourceLocation COMMON_OVER_OGRE = new ResourceLocation("ogre_craft", "textures/entities/ogre/caves/common_cave_ogre.png");
    private static final ResourceLocation WARRIOR_OVER_OGRE = new ResourceLocation("ogre_craft", "textures/entities/ogre/caves/warrior_cave_ogre.png");
    private static final ResourceLocation DOTS = new ResourceLocation("ogre_craft", "textures/entities/ogre/caves/layer_dots_cave_ogre.png");
    private static final ResourceLocation EYES = new ResourceLocation("ogre_craft", "textures/entities/ogre/caves/layer_glow_cave_ogre.png");
    private static final ResourceLocation PAINTS = new ResourceLocation("ogre_craft", "textures/entities/ogre/caves/layer_glow_cave_ogre_2.png");

    private MultiBufferSource itemsBufferSource;
    private ResourceLocation wholeCubeTexture;
    private CaveOgre ogre;

    public CaveOgreRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new CaveOgreModel());
        // The dots layer takes its per-frame value from the entity's pulse animation, so it
        // changes over time, while the eyes layer below always gets 1.0.
        this.addRenderLayer(new CaveOgreDotsLayer<>(this, this.getDots(), (entity, model, partialTick) -> {
            return entity.getPulseAnimation(partialTick);
        }));

        this.addRenderLayer(new CaveOgreDotsLayer<>(this, this.getEyes(), (animatable, model, partialTick) -> {
            return 1.0F;
        }));

        this.addRenderLayer(new CaveOgreDotsLayer<>(this, PAINTS, (animatable, model, partialTick) -> {
            // Math.max keeps the paint value at 0.3 or higher: if Mth.m_14089_ returns 1.0, then
            // 1.0 * 0.25 = 0.25, which is raised to 0.3.
            return Math.max(0.3F, Mth.m_14089_(model * 0.03F * partialTick) * 0.25F);
        }));
    }

    public ResourceLocation getEyes() {
        return EYES;
    }

    public ResourceLocation getDots() {
        return DOTS;
    }

    @Override
    public void applyRotations(CaveOgre ogre, PoseStack stack, float ageInTicks, float rotationYaw, float partialTick) {
        // Set to 1.2 for warriors and 0.8 for all others, babies included, because it checks only
        // isWarrior.
        this.f_114477_ = ogre.isWarrior() ? 1.2F : 0.8F;

       // The m_6162_ check comes first, so a baby warrior gets the 0.29/0.285 scale, not the
       // warrior scale. The scale is pushed onto the stack before super.applyRotations adds its
       // own transforms.
       if(ogre.m_6162_()) {
           stack.m_85841_(0.29F, 0.285F, 0.29F);
       }else if(ogre.isWarrior()) {
           stack.m_85841_(0.85F, 0.86F, 0.85F);
       }else{
           stack.m_85841_(0.725F, 0.725F, 0.725F);
       }

       super.applyRotations(ogre, stack, ageInTicks, rotationYaw, partialTick);
    }

    @Override
    public void preRender(PoseStack stackIn, CaveOgre animatable, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha){
        // These fields hold values for this render call only. renderRecursively reads
        // itemsBufferSource and wholeCubeTexture, so it relies on preRender having run first in
        // the same frame.
        this.itemsBufferSource = bufferSource;
        this.wholeCubeTexture = m_5478_(animatable);
        this.ogre = animatable;
        super.preRender(stackIn, animatable, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);

    }

    @Override
    public ResourceLocation m_5478_(CaveOgre entity) {
        // The order matters: m_6162_ wins over isWarrior, so warrior status only picks a texture
        // when m_6162_ is false.
        if(entity.m_6162_()){
            return BABY_OVER_OGRE;
        } else if (entity.isWarrior() && !entity.m_6162_()) {
            return WARRIOR_OVER_OGRE;
        } else {
            return COMMON_OVER_OGRE;
        }
    }

    

    @Override
    public void renderRecursively(PoseStack stack, CaveOgre caveOgre, GeoBone bone, RenderType renderType,
            MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick,
            int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        
        // Items are drawn only when the current render type equals the one built from this ogre's
        // body texture. Layer passes that use other textures fail this test, so they do not draw
        // the items again.
        if (renderType == RenderType.m_110458_(this.m_5478_(caveOgre))) {
            OgreRenderHelper.renderItemsInHands(buffer, this.wholeCubeTexture, bone, stack, this.itemsBufferSource, packedOverlay, packedLight, isReRender, caveOgre);
        }
        // Runs after the item step, so each bone's items are handled before the base class walks
        // that bone and its children.
        super.renderRecursively(stack, caveOgre, bone, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
    
    }



    /**
     * Casts to CaveOgre, so any other animatable passed here throws ClassCastException.
     */
    public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
        return m_5478_((CaveOgre) animatable);
    }
    
}
