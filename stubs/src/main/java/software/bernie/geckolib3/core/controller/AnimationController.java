// Stand-in for GeckoLib 3: AnimationController.
package software.bernie.geckolib3.core.controller;

public class AnimationController<T> {
}
