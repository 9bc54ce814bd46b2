/*
 * GeckoLib model for ordinary cave ogres, using the shared common_ogre geometry and animation
 * files. The texture depends on the entity: baby, warrior or common. Each frame the model shows
 * the fat_body bone only for fat ogres, turns or sways the head the same way the alpha model does,
 * enlarges both hands and enlarges the head for babies.
 */
package net.renverio.ogre_craft.entities.ogre.caves;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class CaveOgreModel extends DefaultedEntityGeoModel<CaveOgre> {

    private static final ResourceLocation BABY_OVER_OGRE = new ResourceLocation("ogre_craft", "textures/entities/ogre/caves/baby_cave_ogre.png");
    private static final ResourceLocation COMMON_OVER_OGRE = new ResourceLocation("ogre_craft", "textures/entities/ogre/caves/common_cave_ogre.png");
    private static final ResourceLocation WARRIOR_OVER_OGRE = new ResourceLocation("ogre_craft", "textures/entities/ogre/caves/warrior_cave_ogre.png");

    public CaveOgreModel() {
        super(new ResourceLocation("ogre_craft", "common_ogre"), false);
    }

    /**
     * The fixed path means every cave ogre shares the same geometry, whatever its state.
     */
    @Override
    public ResourceLocation getModelResource(CaveOgre entity) {
        return new ResourceLocation("ogre_craft", 
            "geo/entity/common_ogre/ogre.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(CaveOgre entity) {
        // Checked first, so a warrior for which m_6162_ holds still gets the baby texture.
        if (entity.m_6162_()) {
            return BABY_OVER_OGRE;
        }

        // The !m_6162_ part is already settled by the return above; warriors that reach this line
        // always get the warrior texture.
        if (entity.isWarrior() && !entity.m_6162_()) {
            return WARRIOR_OVER_OGRE;
        }

        return COMMON_OVER_OGRE;
    }

    @Override
    public ResourceLocation getAnimationResource(CaveOgre entity) {
        return new ResourceLocation("ogre_craft", "animations/entity/common_ogre/ogre.animation.json");
    }

    public void setScale(CoreGeoBone bone, float scalable){
        bone.setScaleX(scalable);
        bone.setScaleY(scalable);
        bone.setScaleZ(scalable);
    }

    @Override
    public void setCustomAnimations(CaveOgre entity, long uniqueID, AnimationState<CaveOgre> customPredicate) {

        CoreGeoBone head = this.getAnimationProcessor().getBone("head");
        CoreGeoBone fat_body = this.getAnimationProcessor().getBone("fat_body");
        CoreGeoBone right_hand = this.getAnimationProcessor().getBone("right_hand");
        CoreGeoBone left_hand = this.getAnimationProcessor().getBone("left_hand");
        CoreGeoBone left_leg = this.getAnimationProcessor().getBone("left_leg");
        CoreGeoBone right_leg = this.getAnimationProcessor().getBone("right_leg");

        EntityModelData extraData = customPredicate.getData(DataTickets.ENTITY_MODEL_DATA);

        // Set on every frame both ways, so the bone follows isFat even if the value changes on a
        // live entity.
        fat_body.setHidden(!entity.isFat());

        if(entity.getTradeTimer() == 0 && entity.getOgreMovingHeadValue() == 0) {
            head.setRotX(extraData.headPitch() * ((float)Math.PI / 180F));
            head.setRotY(extraData.netHeadYaw() * ((float)Math.PI / 180F));
        }else if(entity.getTradeTimer() == 0 && entity.getOgreMovingHeadValue() > 0) {
            head.setRotX(extraData.headPitch() * ((float)Math.PI / 180F));
            head.setRotY((float) Math.cos(entity.f_19797_ * 0.3F) * 0.8F);
        }

        // Hands are scaled to 1.25 on every call and are never reset.
        this.setScale(right_hand, 1.25F);
        this.setScale(left_hand, 1.25F);

        // The head scale is written in both branches, so a head never keeps the 1.5 from an
        // earlier call with an entity for which m_6162_ held.
        if(entity.m_6162_()) {
            this.setScale(head, 1.5F);
        }else{
            this.setScale(head, 1F);
        }

    }

    
}
