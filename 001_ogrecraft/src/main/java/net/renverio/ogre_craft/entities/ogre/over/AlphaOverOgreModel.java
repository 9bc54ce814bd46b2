package net.renverio.ogre_craft.entities.ogre.over;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.processor.IBone;
import software.bernie.geckolib3.model.AnimatedTickingGeoModel;
import software.bernie.geckolib3.model.provider.data.EntityModelData;

public class AlphaOverOgreModel extends AnimatedTickingGeoModel<AlphaOverOgre> {

    private static final ResourceLocation ALPHA_OVER_OGRE = new ResourceLocation("ogre_craft:textures/entities/ogre/over/alpha_over_ogre.png");


    @Override
    public ResourceLocation getModelResource(AlphaOverOgre entity) {
        return new ResourceLocation("ogre_craft", "geo/alpha_ogre/alpha_ogre.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(AlphaOverOgre entity) {
        return ALPHA_OVER_OGRE;
    }

    @Override
    public ResourceLocation getAnimationResource(AlphaOverOgre entity) {
        return new ResourceLocation("ogre_craft", "animations/alpha_ogre/alpha_ogre.animation.json");
    }

    public void setScale(IBone bone, float scalable)
    {
        bone.setScaleX(scalable);
        bone.setScaleY(scalable);
        bone.setScaleZ(scalable);
    }

    @Override
    public void codeAnimations(AlphaOverOgre entity, Integer uniqueID, AnimationEvent<?> customPredicate) {
        IBone head = this.getAnimationProcessor().getBone("head");

        IBone helmet = this.getAnimationProcessor().getBone("helmet");

        this.getAnimationProcessor().getBone("right_hand");
        this.getAnimationProcessor().getBone("left_hand");

        EntityModelData extraData = customPredicate.getExtraDataOfType(EntityModelData.class).get(0);
        head.setRotationX(extraData.headPitch * ((float) Math.PI / 180F));
        head.setRotationY(extraData.netHeadYaw * ((float) Math.PI / 180F));

        setScale(helmet, 1.125F);

        helmet.setHidden(true);
    }


}
