/*
 * Supplies model, texture and animation locations for OverOgre and adjusts bones on each frame.
 * The geo and animation files are the same common_ogre paths for every entity. The texture is
 * chosen per entity: baby when m_6162_ is true, warrior when isWarrior is true, otherwise common.
 * setCustomAnimations shows fat_body only when isFat is true, turns the head from look angles or a
 * sway, enlarges both hands, and enlarges the head for babies.
 */
package net.renverio.ogre_craft.entities.ogre.over;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class OverOgreModel extends DefaultedEntityGeoModel<OverOgre> {

    private static final ResourceLocation BABY_OVER_OGRE = new ResourceLocation("ogre_craft:textures/entities/ogre/over/baby_over_ogre.png");
    private static final ResourceLocation COMMON_OVER_OGRE = new ResourceLocation("ogre_craft:textures/entities/ogre/over/common_over_ogre.png");
    private static final ResourceLocation WARRIOR_OVER_OGRE = new ResourceLocation("ogre_craft:textures/entities/ogre/over/warrior_over_ogre.png");

    public OverOgreModel() {
        // The base path goes to the parent, but the three getters below return fixed locations of
        // their own.
        super(new ResourceLocation("ogre_craft", "common_ogre"), false);
    }

    @Override
    public ResourceLocation getModelResource(OverOgre entity) {
        return new ResourceLocation("ogre_craft", "geo/entity/common_ogre/ogre.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(OverOgre entity) {
        // WHERE OUR TEXTURE IS LOCATED ie: assets/ogre_craft/textures/entities/ogre/over/
        if(entity.m_6162_()){
            return BABY_OVER_OGRE;
        }
        // Reached only when m_6162_ is false, so a baby warrior still gets the baby texture.
        if(entity.isWarrior() && !entity.m_6162_()){
            return WARRIOR_OVER_OGRE;
        }
        return COMMON_OVER_OGRE;
    }

    @Override
    public ResourceLocation getAnimationResource(OverOgre entity) {
        return new ResourceLocation("ogre_craft", "animations/entity/common_ogre/ogre.animation.json");
    }

    public void setScale(CoreGeoBone bone, float scalable) {
        bone.setScaleX(scalable);
        bone.setScaleY(scalable);
        bone.setScaleZ(scalable);
    }

    @Override
    public void setCustomAnimations(OverOgre entity, long uniqueID, AnimationState<OverOgre> customPredicate) {
        CoreGeoBone head = this.getAnimationProcessor().getBone("head");
        CoreGeoBone fat_body = this.getAnimationProcessor().getBone("fat_body");
        CoreGeoBone right_hand = this.getAnimationProcessor().getBone("right_hand");
        CoreGeoBone left_hand = this.getAnimationProcessor().getBone("left_hand");
        CoreGeoBone left_leg = this.getAnimationProcessor().getBone("left_leg");
        CoreGeoBone right_leg = this.getAnimationProcessor().getBone("right_leg");
        EntityModelData extraData = customPredicate.getData(DataTickets.ENTITY_MODEL_DATA);

        // Set on every frame, so a change in isFat shows on the next render.
        fat_body.setHidden(!entity.isFat());

        if (entity.getTradeTimer() == 0 && entity.getOgreMovingHeadValue() == 0) {
            // Converts the degree angles from extraData to radians; for example, a pitch of 45
            // becomes about 0.785.
            head.setRotX(extraData.headPitch() * ((float) Math.PI / 180F));
            head.setRotY(extraData.netHeadYaw() * ((float) Math.PI / 180F));
        } else if (entity.getTradeTimer() == 0 && entity.getOgreMovingHeadValue() > 0) {
            head.setRotX(extraData.headPitch() * ((float) Math.PI / 180F));
            // The sway keeps yaw between -0.8 and 0.8. When getTradeTimer is nonzero, or the
            // moving-head value is negative, neither branch runs and the head is not turned here.
            head.setRotY((float) Math.cos(entity.f_19797_ * 0.3F) * 0.8F);
        }

        // SCALING HANDS
        setScale(right_hand, 1.25f);
        // Both hands get the same 1.25 factor on all axes.
        setScale(left_hand, 1.25f);

        // SCALING HEAD
        if (entity.m_6162_()) {
            // The else branch sets the head back to 1.0, so the 1.5 applied while m_6162_ was true
            // does not stay on the bone once it becomes false.
            setScale(head, 1.5F);
        } else {
            setScale(head, 1.0F);
        }
    }

}
