// Stand-in for GeckoLib 3: AnimationFactory.
package software.bernie.geckolib3.core.manager;

public class AnimationFactory {
}
