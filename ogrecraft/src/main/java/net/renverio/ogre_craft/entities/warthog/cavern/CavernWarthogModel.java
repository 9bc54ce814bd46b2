/*
 * A GeckoLib model for CavernWarthog that loads the cavern_warthog geometry but the
 * mutated_warthog animation file. On each animation pass, setCustomAnimations turns the head
 * toward the look angles and tilts it using m_7575_. When m_6162_ holds, it enlarges the head and
 * shrinks the hump and horns. The saddle is shown only while m_6254_ holds.
 */
package net.renverio.ogre_craft.entities.warthog.cavern;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class CavernWarthogModel extends DefaultedEntityGeoModel<CavernWarthog> {


    public CavernWarthogModel() {
        super(new ResourceLocation("ogre_craft", "cavern_warthog/cavern_warthog"), true);
    }

    @Override
    public ResourceLocation getAnimationResource(CavernWarthog animatable) {
        return new ResourceLocation("ogre_craft", "animations/entity/mutated_warthog/mutated_warthog.animation.json");
    }

    /**
     * Applies the same factor on all three axes.
     */
    public void setScale(CoreGeoBone bone, float scale) {
        bone.setScaleX(scale);
        bone.setScaleY(scale);
        bone.setScaleZ(scale);

    }

    @Override
    public void setCustomAnimations(CavernWarthog animatable, long instanceId, AnimationState<CavernWarthog> animationState) {
        CoreGeoBone head = getAnimationProcessor().getBone("head");
        CoreGeoBone hump = getAnimationProcessor().getBone("hump");
        CoreGeoBone saddle = getAnimationProcessor().getBone("saddle");
        CoreGeoBone left_horn = getAnimationProcessor().getBone("left_horn");
        CoreGeoBone right_horn = getAnimationProcessor().getBone("right_horn");
        getAnimationProcessor().getBone("low_body");

        // Supplies the headPitch and netHeadYaw values in degrees, which are converted to radians
        // below.
        EntityModelData extraData = animationState.getData(DataTickets.ENTITY_MODEL_DATA);


        int i = animatable.m_7575_();
        // f blends the two angles: i = 0 gives 1 - 10/10 = 0, so the full 0.87266463 is
        // subtracted, and i = 5 gives 1, so the -0.34906584 end is used. A fixed 0.25 is also
        // taken off the pitch.
        float f = 1.0F - Mth.m_14040_(10 - 2 * i) / 10.0F;
        head.setRotX(extraData.headPitch() * ((float)Math.PI / 180F) - 0.25f - Mth.m_14179_(f, 0.87266463F, -0.34906584F));
        head.setRotY(extraData.netHeadYaw() * ((float)Math.PI / 180F));

        if (animatable.m_6162_()) {
            setScale(head, 1.5f);
            setScale(hump, 0.8f);
            setScale(left_horn, 0.75f);
            setScale(right_horn, 0.75f);

        }

        saddle.setHidden(!animatable.m_6254_());
    }
}
