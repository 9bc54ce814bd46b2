// Stand-in for GeckoLib 4: AnimationState.
package software.bernie.geckolib.core.animation;

public class AnimationState<T> {
}
