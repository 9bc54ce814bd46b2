// Stand-in for GeckoLib 4: GeoModel, names an animatable's model, texture and animation files and runs its animations on its bones.
package software.bernie.geckolib.model;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationProcessor;
import software.bernie.geckolib.core.animation.AnimationState;

public abstract class GeoModel<T extends GeoAnimatable> {
    private final AnimationProcessor processor = new AnimationProcessor();
    private final BakedGeoModel bakedModel = new BakedGeoModel(processor.getRegisteredBones());

    public abstract ResourceLocation getModelResource(T animatable);

    public abstract ResourceLocation getTextureResource(T animatable);

    public abstract ResourceLocation getAnimationResource(T animatable);

    /** the bones of this model, by name */
    public AnimationProcessor getAnimationProcessor() { return processor; }

    /** the model's bones (no model files here: the bones asked for by name) */
    public BakedGeoModel getBakedModel(ResourceLocation location) { return bakedModel; }

    public RenderType getRenderType(T animatable, ResourceLocation texture) { return RenderType.m_110458_(texture); }

    /** bones back to rest, then every controller of the instance runs its predicate, then the model's own bone code */
    public void handleAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
        processor.resetBones();
        AnimatableManager<T> manager = animatable.getAnimatableInstanceCache().getManagerForId(instanceId);
        manager.processAnimations(animationState);
        setCustomAnimations(animatable, instanceId, animationState);
    }

    /** the model's own bone changes after the animations (head turn, hidden parts, scales) */
    public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) { }
}
