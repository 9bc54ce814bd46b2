package net.renverio.ogre_craft.entities.ogre.caves;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.processor.IBone;
import software.bernie.geckolib3.model.AnimatedTickingGeoModel;
import software.bernie.geckolib3.model.provider.data.EntityModelData;

public class CaveOgreModel extends AnimatedTickingGeoModel<CaveOgre> {
    private static final ResourceLocation BABY_OVER_OGRE = new ResourceLocation("ogre_craft:textures/entities/ogre/caves/baby_cave_ogre.png");
    private static final ResourceLocation COMMON_OVER_OGRE = new ResourceLocation("ogre_craft:textures/entities/ogre/caves/common_cave_ogre.png");
    private static final ResourceLocation WARRIOR_OVER_OGRE = new ResourceLocation("ogre_craft:textures/entities/ogre/caves/warrior_cave_ogre.png");

    @Override
    public ResourceLocation getModelResource(CaveOgre entity) {
        return new ResourceLocation("ogre_craft", "geo/common_ogre/ogre.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CaveOgre entity) {
        if (entity.m_6162_()) {
            return BABY_OVER_OGRE;
        }

        if (entity.isWarrior() && !entity.m_6162_()) {
            return WARRIOR_OVER_OGRE;
        }

        return COMMON_OVER_OGRE;
    }

    @Override
    public ResourceLocation getAnimationResource(CaveOgre entity) {
        return new ResourceLocation("ogre_craft", "animations/common_ogre/ogre.animation.json");
    }

    public void setScale(IBone bone, float scale) {
        bone.setScaleX(scale);
        bone.setScaleY(scale);
        bone.setScaleZ(scale);
    }

    @Override
    public void codeAnimations(CaveOgre entity, Integer uniqueID, AnimationEvent<?> customPredicate) {
        IBone head = this.getAnimationProcessor().getBone("head");
        IBone fatBody = this.getAnimationProcessor().getBone("fat_body");
        IBone rightHand = this.getAnimationProcessor().getBone("right_hand");
        IBone leftHand = this.getAnimationProcessor().getBone("left_hand");

        EntityModelData extraData = (EntityModelData)customPredicate.getExtraDataOfType(EntityModelData.class).get(0);

        fatBody.setHidden(!entity.isFat());

        head.setRotationX(extraData.headPitch * ((float)Math.PI / 180F));
        head.setRotationY(extraData.netHeadYaw * ((float)Math.PI / 180F));

        this.setScale(rightHand, 1.25f);
        this.setScale(leftHand, 1.25f);

        if(entity.m_6162_()) {
            this.setScale(head, 1.5f);
        } else {
            this.setScale(head, 1f);
        }
    }
}
