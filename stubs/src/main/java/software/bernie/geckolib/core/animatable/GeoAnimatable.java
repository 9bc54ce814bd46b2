// Stand-in for GeckoLib 4: GeoAnimatable, something with animation controllers and an instance cache.
package software.bernie.geckolib.core.animatable;

import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;

public interface GeoAnimatable {
    /** adds this animatable's animation controllers */
    void registerControllers(AnimatableManager.ControllerRegistrar controllers);

    /** the cache holding this animatable's animation managers */
    AnimatableInstanceCache getAnimatableInstanceCache();
}
