// Stand-in for GeckoLib 3: IAnimatable, something with animation controllers kept in an AnimationFactory.
package software.bernie.geckolib3.core;

import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public interface IAnimatable {
    /** adds this animatable's controllers */
    void registerControllers(AnimationData data);

    AnimationFactory getFactory();
}
