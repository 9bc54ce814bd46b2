/*
 * Renders the mutated warthog through a GeckoLib model plus a FromStructureLayer render layer,
 * scaling the pose down when m_6162_ is true and choosing one of three textures from the entity's
 * warthog type. getTextureLocation sends GeckoLib's lookup through m_5478_, so both paths pick the
 * same texture.
 */
package net.renverio.ogre_craft.entities.warthog.mutated;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.renverio.ogre_craft.entities.warthog.AbstractWarthog;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MutatedWarthogRenderer extends GeoEntityRenderer<MutatedWarthog> {


    private static final ResourceLocation WARTHOG_BASE = new ResourceLocation("ogre_craft","textures/" + "entities/mutated_warthog/mutated_warthog.png");
    private static final ResourceLocation SATURATED_WARTHOG = new ResourceLocation("ogre_craft","textures/" + "entities/mutated_warthog/mutated_warthog_2.png");
    private static final ResourceLocation DESATURATED_WARTHOG = new ResourceLocation("ogre_craft","textures/" + "entities/mutated_warthog/mutated_warthog_3.png");
    private static final ResourceLocation MODEL = new ResourceLocation("ogre_craft","geo/mutated_warthog/mutated_warthog" + ".geo.json");

    public MutatedWarthogRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new MutatedWarthogModel());
        addRenderLayer(new FromStructureLayer<>(this));
    }


    @Override
    public void applyRotations(MutatedWarthog warthog, PoseStack stack, float ageInTicks, float rotationYaw, float partialTick) {
        // Scaling happens before the superclass rotations so they act inside the shrunk pose; the
        // else branch scales by 1, which leaves the pose unchanged.
        if (warthog.m_6162_()) {
            stack.m_85841_(0.4f, 0.4f, 0.4f);
        } else
            stack.m_85841_(1, 1, 1);
        super.applyRotations(warthog, stack, ageInTicks, rotationYaw, partialTick);
    }

    @Override
    public ResourceLocation m_5478_(MutatedWarthog entity) {
        // Any type other than BASE or DESATURATED, including null, falls through to the saturated
        // texture.
        if (entity.getWarthogType() == AbstractWarthog.Type.BASE)
            return WARTHOG_BASE;
        if (entity.getWarthogType() == AbstractWarthog.Type.DESATURATED)
            return DESATURATED_WARTHOG;
        return SATURATED_WARTHOG;
    }

   public ResourceLocation  getTextureLocation(GeoAnimatable animatable) {
       // The cast throws ClassCastException for any animatable that is not a MutatedWarthog.
       return m_5478_((MutatedWarthog) animatable);
   }
}
