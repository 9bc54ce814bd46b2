// Stand-in for GeckoLib 4: AnimationController.
package software.bernie.geckolib.core.animation;

public class AnimationController<T> {
}
