package net.renverio.ogre_craft.entities.ogre.over;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.processor.IBone;
import software.bernie.geckolib3.model.AnimatedTickingGeoModel;
import software.bernie.geckolib3.model.provider.data.EntityModelData;

public class OverOgreModel extends AnimatedTickingGeoModel<OverOgre> {

    private static final ResourceLocation BABY_OVER_OGRE = new ResourceLocation("ogre_craft", "textures/entities/ogre/over/baby_over_ogre.png");
    private static final ResourceLocation COMMON_OVER_OGRE = new ResourceLocation("ogre_craft", "textures/entities/ogre/over/common_over_ogre.png");
    private static final ResourceLocation WARRIOR_OVER_OGRE = new ResourceLocation("ogre_craft", "textures/entities/ogre/over/warrior_over_ogre.png");



    @Override
    public ResourceLocation getModelResource(OverOgre entity) {
        // WHERE OUR MODEL IS LOCATED ie: assets/ogre_craft/geo/common_ogre/ogre.geo.json
        return new ResourceLocation("ogre_craft", "geo/common_ogre/ogre.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(OverOgre entity) {
        // WHERE OUR TEXTURE IS LOCATED ie: assets/ogre_craft/textures/entities/ogre/over/
        if(entity.m_6162_()){
            return BABY_OVER_OGRE;
        }
        if(entity.isWarrior() && !entity.m_6162_()){
            return WARRIOR_OVER_OGRE;
        }
        return COMMON_OVER_OGRE;
    }

    @Override
    public ResourceLocation getAnimationResource(OverOgre entity) {
        // WHERE OUR ANIMATION IS LOCATED ie: assets/ogre_craft/animations/common_ogre/ogre.animation.json
        return new ResourceLocation("ogre_craft", "animations/common_ogre/ogre.animation.json");
    }

    public void setScale(IBone bone, float scalable){
        bone.setScaleX(scalable);
        bone.setScaleY(scalable);
        bone.setScaleZ(scalable);
    }

    @SuppressWarnings({ "unchecked", "deprecation" })
    @Override
    public void codeAnimations(OverOgre entity, Integer uniqueID, AnimationEvent<?> customPredicate) {
        IBone head = this.getAnimationProcessor().getBone("head");
        IBone fat_body = this.getAnimationProcessor().getBone("fat_body");
        IBone right_hand = this.getAnimationProcessor().getBone("right_hand");
        IBone left_hand = this.getAnimationProcessor().getBone("left_hand");

        EntityModelData extraData = (EntityModelData) customPredicate.getExtraDataOfType(EntityModelData.class).get(0);
        fat_body.setHidden(!entity.isFat());
        head.setRotationX(extraData.headPitch * ((float) Math.PI / 180F));
        head.setRotationY(extraData.netHeadYaw * ((float) Math.PI / 180F));
        
        // SCALING HANDS
        setScale(right_hand, 1.25f);
        setScale(left_hand, 1.25f);

        // SCALING HEAD
        if(entity.m_6162_()){
            setScale(head, 1.5f);
        }else{
            setScale(head, 1.0f);
        }
    }
}
