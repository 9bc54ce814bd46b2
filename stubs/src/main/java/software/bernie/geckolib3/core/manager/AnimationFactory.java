// Stand-in for GeckoLib 3: AnimationFactory, one AnimationData per instance id; controllers are registered when it is made.
package software.bernie.geckolib3.core.manager;

import java.util.HashMap;
import java.util.Map;

import software.bernie.geckolib3.core.IAnimatable;

public class AnimationFactory {
    private final IAnimatable animatable;
    private final Map<Integer, AnimationData> data = new HashMap<>();

    public AnimationFactory(IAnimatable animatable) { this.animatable = animatable; }

    public AnimationData getOrCreateAnimationData(int uniqueID) {
        return data.computeIfAbsent(uniqueID, id -> {
            AnimationData d = new AnimationData();
            animatable.registerControllers(d);
            return d;
        });
    }
}
