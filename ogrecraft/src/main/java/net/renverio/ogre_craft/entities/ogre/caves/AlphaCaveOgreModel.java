/*
 * GeckoLib model for the alpha cave ogre that loads its geometry, animation and texture from the
 * "alpha_ogre/alpha_ogre" asset path. Each frame it hides the helmet bone and, while no trade,
 * roar, death or weapon-change animation is running, turns the head toward the look direction, or
 * sways it side to side when getOgreMovingHeadValue is positive.
 */
package net.renverio.ogre_craft.entities.ogre.caves;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class AlphaCaveOgreModel extends DefaultedEntityGeoModel<AlphaCaveOgre> {
    private static final ResourceLocation ALPHA_OVER_OGRE = new ResourceLocation("ogre_craft", 
    "textures/entities/ogre/caves/alpha_cave_ogre.png");

    public AlphaCaveOgreModel() {
        // The false flag leaves head turning to setCustomAnimations instead of the library.
        super(new ResourceLocation("ogre_craft", "alpha_ogre/alpha_ogre"), false);
    }

    /**
     * Applies one factor to all three axes, so 1.125 grows a bone by an eighth in every direction.
     */
    public void setScale(CoreGeoBone bone, float scalable) {
        bone.setScaleX(scalable);
        bone.setScaleY(scalable);
        bone.setScaleZ(scalable);
    }

    @Override
    public void setCustomAnimations(AlphaCaveOgre entity, long uniqueID, AnimationState<AlphaCaveOgre> customPredicate) {
        CoreGeoBone head = getAnimationProcessor().getBone("head");
        CoreGeoBone helmet = getAnimationProcessor().getBone("helmet");
        getAnimationProcessor().getBone("right_hand");
        getAnimationProcessor().getBone("left_hand");
        EntityModelData extraData = (EntityModelData)customPredicate.getData(DataTickets.ENTITY_MODEL_DATA);
        setScale(helmet, 1.125F);

        if (entity.getTradeTimer() == 0 && entity.getOgreMovingHeadValue() == 0 && entity.getRoarTimer() == 0 && !entity.m_21224_() && entity.getChangeWeaponAnimation() == 0) {
            // Look angles come in degrees and bones take radians: a headPitch of 90 becomes about
            // 1.571.
            head.setRotX(extraData.headPitch() * ((float)Math.PI / 180F));
            head.setRotY(extraData.netHeadYaw() * ((float)Math.PI / 180F));
        } else if (entity.getTradeTimer() == 0 && entity.getOgreMovingHeadValue() > 0) {
            head.setRotX(extraData.headPitch() * ((float)Math.PI / 180F));
            head.setRotY((float)Math.cos((entity.f_19797_) * .3F) * .8F);
        }

        // Hidden on every frame, after the scaling above, before the animation processor continues
        // in super.
        helmet.setHidden(true);
        super.setCustomAnimations(entity, uniqueID, customPredicate);
    }
}
