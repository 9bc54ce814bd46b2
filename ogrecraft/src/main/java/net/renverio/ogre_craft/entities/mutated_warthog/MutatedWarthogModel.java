/*
 * Supplies the GeckoLib model, texture and animation locations for the mutated warthog and also
 * sets bones by code each frame. The texture follows the entity's warthog type. codeAnimations
 * turns the head from the frame's pitch and yaw plus a swing term taken from m_7575_, and hides or
 * shows the hump and saddle from two entity flags.
 */
package net.renverio.ogre_craft.entities.mutated_warthog;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.processor.IBone;
import software.bernie.geckolib3.model.AnimatedTickingGeoModel;
import software.bernie.geckolib3.model.provider.data.EntityModelData;

public class MutatedWarthogModel extends AnimatedTickingGeoModel<MutatedWarthog> {

    /**
     * These three textures are chosen per warthog type in getTextureResource, and each path must
     * match an asset in the ogre_craft namespace.
     */
    private static final ResourceLocation WARTHOG_BASE = new ResourceLocation("ogre_craft:textures/entities/mutated_warthog/mutated_warthog.png");
    private static final ResourceLocation SATURATED_WARTHOG = new ResourceLocation("ogre_craft:textures/entities/mutated_warthog/mutated_warthog_2.png");
    private static final ResourceLocation DESATURATED_WARTHOG = new ResourceLocation("ogre_craft:textures/entities/mutated_warthog/mutated_warthog_3.png");

    public ResourceLocation getModelResource(MutatedWarthog object) {
        return new ResourceLocation("ogre_craft", "geo/mutated_warthog/mutated_warthog.geo.json");
    }

    /**
     * Only BASE and DESATURATED are matched explicitly, so any other type value, null included,
     * falls through to the saturated texture.
     */
    public ResourceLocation getTextureResource(MutatedWarthog object) {
        if (object.getWarthogType() == MutatedWarthog.Type.BASE) {
            return WARTHOG_BASE;
        } else if (object.getWarthogType() == MutatedWarthog.Type.DESATURATED) {
            return DESATURATED_WARTHOG;
        } else {
            return SATURATED_WARTHOG;
        }
    }

    public ResourceLocation getAnimationResource(MutatedWarthog animatable) {
        return new ResourceLocation("ogre_craft", "animations/mutated_warthog/mutated_warthog.animation.json");
    }

    public void setScale(IBone bone, float scalable) {
        bone.setScaleX(scalable);
        bone.setScaleY(scalable);
        bone.setScaleZ(scalable);
    }

    @Override
    public void codeAnimations(MutatedWarthog entity, Integer uniqueID, AnimationEvent<?> customPredicate)
    {
        IBone head = this.getAnimationProcessor().getBone("head");
        IBone hump = this.getAnimationProcessor().getBone("hump");
        IBone saddle = this.getAnimationProcessor().getBone("saddle");

        // This assumes the event carries at least one EntityModelData entry, because an empty list
        // would make get(0) throw.
        EntityModelData extraData = (EntityModelData) customPredicate.getExtraDataOfType(EntityModelData.class).get(0);

        // Swing the head while the attack animation is running
        int i = entity.m_7575_();
        float f = 1.0F - Mth.m_14040_(10 - 2 * i) / 10.0F;
        // Pitch and yaw arrive in degrees and are scaled by pi/180, so 90 degrees becomes about
        // 1.571 radians before the 0.25 offset and the swing term apply.
        head.setRotationX(extraData.headPitch * ((float) Math.PI / 180F) + 0.25f - Mth.m_14179_(f, 0.87266463F, -0.34906584F));
        head.setRotationY(extraData.netHeadYaw * ((float) Math.PI / 180F));

        hump.setHidden(entity.m_6162_());
        saddle.setHidden(!entity.m_6254_());


    }
}
