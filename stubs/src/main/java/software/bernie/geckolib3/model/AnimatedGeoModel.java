// Stand-in for GeckoLib 3: AnimatedGeoModel, names an animatable's files and runs its controllers and bone code.
package software.bernie.geckolib3.model;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.processor.AnimationProcessor;
import software.bernie.geckolib3.geo.render.built.GeoModel;

public abstract class AnimatedGeoModel<T extends IAnimatable> {
    private final AnimationProcessor processor = new AnimationProcessor();
    private final GeoModel model = new GeoModel(processor.getRegisteredBones());

    public abstract ResourceLocation getModelResource(T animatable);

    public abstract ResourceLocation getTextureResource(T animatable);

    public abstract ResourceLocation getAnimationResource(T animatable);

    public AnimationProcessor getAnimationProcessor() { return processor; }

    /** the baked model (no model files here: the bones asked for by name) */
    public GeoModel getModel(ResourceLocation location) { return model; }

    /** bones back to rest, every controller runs its predicate, then the model's own bone code */
    @SuppressWarnings("unchecked")
    public void setCustomAnimations(T animatable, int uniqueID, AnimationEvent<T> event) {
        processor.resetBones();
        for (AnimationController<?> controller : animatable.getFactory().getOrCreateAnimationData(uniqueID).getAnimationControllers().values()) {
            ((AnimationController<T>) controller).process(event);
        }
        codeAnimations(animatable, uniqueID, event);
    }

    /** the model's own bone changes after the animations */
    public void codeAnimations(T entity, Integer uniqueID, AnimationEvent<?> customPredicate) { }
}
