/*
 * A Geckolib model for the mutated warthog that loads its geometry and animations from the
 * ogre_craft mutated_warthog path and adjusts bones by hand on each animation pass.
 * setCustomAnimations tilts the head using the entity's head pitch and yaw plus an offset driven
 * by m_7575_. When m_6162_ holds it enlarges the head and shrinks the hump and horns. The saddle
 * is shown only when m_6254_ is true.
 */
package net.renverio.ogre_craft.entities.warthog.mutated;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class MutatedWarthogModel extends DefaultedEntityGeoModel<MutatedWarthog> {
    private static final ResourceLocation WARTHOG_BASE = new ResourceLocation("ogre_craft:textures/entities/mutated_warthog/mutated_warthog.png");
    private static final ResourceLocation SATURATED_WARTHOG = new ResourceLocation("ogre_craft:textures/entities/mutated_warthog/mutated_warthog_2.png");
    private static final ResourceLocation DESATURATED_WARTHOG = new ResourceLocation("ogre_craft:textures/entities/mutated_warthog/mutated_warthog_3.png");


    public MutatedWarthogModel() {
        super(new ResourceLocation("ogre_craft", "mutated_warthog/mutated_warthog"), true);
    }

    /**
     * The same factor goes on all three axes, so the bone keeps its shape; 0.75 makes a horn three
     * quarters of its size along each axis.
     */
    public void setScale(CoreGeoBone bone, float scalable) {
        bone.setScaleX(scalable);
        bone.setScaleY(scalable);
        bone.setScaleZ(scalable);
    }

    @Override
    public void setCustomAnimations(MutatedWarthog entity, long uniqueID, AnimationState<MutatedWarthog> customPredicate) {
        CoreGeoBone head = this.getAnimationProcessor().getBone("head");
        CoreGeoBone hump = this.getAnimationProcessor().getBone("hump");
        CoreGeoBone saddle = this.getAnimationProcessor().getBone("saddle");
        CoreGeoBone left_horn = this.getAnimationProcessor().getBone("left_horn");
        CoreGeoBone right_horn = this.getAnimationProcessor().getBone("right_horn");
        this.getAnimationProcessor().getBone("low_body");
        EntityModelData extraData = customPredicate.getData(DataTickets.ENTITY_MODEL_DATA);
        int i = entity.m_7575_();
        // f peaks at i = 5, where 10 - 2 * i is 0 and f is 1.0. At i = 0 the term is 10, so f is 1
        // - 10/10 = 0.
        float f = 1.0F - (float) Mth.m_14040_(10 - 2 * i) / 10.0F;
        // Head pitch is converted from degrees to radians, shifted by -0.25, then reduced by
        // m_14179_ of f between 0.87266463 and -PI/9 radians.
        head.setRotX(extraData.headPitch() * ((float) Math.PI / 180F) - 0.25F - Mth.m_14179_(f, 0.87266463F, -((float) Math.PI / 9F)));
        head.setRotY(extraData.netHeadYaw() * ((float) Math.PI / 180F));
        // When m_6162_ is true, the head is drawn at 1.5 times its size, the hump at 0.8 and each
        // horn at 0.75.
        if (entity.m_6162_()) {
            setScale(head, 1.5F);
            setScale(hump, 0.80F);
            setScale(left_horn, 0.75F);
            setScale(right_horn, 0.75F);
        }
        // This is set on every pass, so the saddle appears or disappears as soon as m_6254_
        // changes.
        saddle.setHidden(!entity.m_6254_());
    }
}
