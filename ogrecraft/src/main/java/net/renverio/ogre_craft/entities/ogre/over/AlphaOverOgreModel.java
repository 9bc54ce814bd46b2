/*
 * Extends the defaulted GeckoLib model for AlphaOverOgre, using the ogre_craft
 * alpha_ogre/alpha_ogre base path. It adjusts bones on every frame before handing off to the
 * parent's own custom-animation step. The helmet bone is scaled to 1.125 and then hidden. The head
 * follows look angles only while trade, roar and weapon-change values are idle.
 */
package net.renverio.ogre_craft.entities.ogre.over;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class AlphaOverOgreModel extends DefaultedEntityGeoModel<AlphaOverOgre> {
    private static final ResourceLocation ALPHA_OVER_OGRE = new ResourceLocation("ogre_craft:textures/entities/ogre/over/alpha_over_ogre.png");

    public AlphaOverOgreModel() {
        super(new ResourceLocation("ogre_craft", "alpha_ogre/alpha_ogre"), false);
    }

    /**
     * Applies one factor to all three axes.
     */
    public void setScale(CoreGeoBone bone, float scalable) {
        bone.setScaleX(scalable);
        bone.setScaleY(scalable);
        bone.setScaleZ(scalable);
    }

    @Override
    public void setCustomAnimations(AlphaOverOgre entity, long uniqueID, AnimationState<AlphaOverOgre> customPredicate) {
        CoreGeoBone head = this.getAnimationProcessor().getBone("head");
        CoreGeoBone helmet = this.getAnimationProcessor().getBone("helmet");
        this.getAnimationProcessor().getBone("right_hand");
        this.getAnimationProcessor().getBone("left_hand");

        EntityModelData extraData = customPredicate.getData(DataTickets.ENTITY_MODEL_DATA);
        this.setScale(helmet, 1.125f);

        // Degrees to radians
        if (entity.getTradeTimer() == 0 && entity.getOgreMovingHeadValue() == 0 && entity.getRoarTimer() == 0 && !entity.m_21224_() && entity.getChangeWeaponAnimation() == 0) {
            // Used when the trade, moving-head, roar and weapon-change values are all zero and
            // m_21224_ is false. The head then tracks pitch and yaw; for example, a yaw of 90
            // becomes about 1.5708 after the multiply.
            head.setRotX(extraData.headPitch() * 0.017453292F);
            head.setRotY(extraData.netHeadYaw() * 0.017453292F);
        } else if (entity.getTradeTimer() == 0 && entity.getOgreMovingHeadValue() > 0) {
            head.setRotX(extraData.headPitch() * 0.017453292F);
            // While the moving-head value is positive and no trade is running, yaw sways as
            // cos(f_19797_ × 0.3) × 0.8. This stays between -0.8 and 0.8 and repeats every 2π/0.3,
            // about 20.9 units of f_19797_. In any other state the head is not touched here.
            head.setRotY((float) Math.cos(entity.f_19797_ * 0.3f) * 0.8f);
        }
        helmet.setHidden(true);


        // The parent's setCustomAnimations runs after the bone changes above.
        super.setCustomAnimations(entity, uniqueID, customPredicate);
    }
}
