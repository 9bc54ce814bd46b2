// Stand-in for GeckoLib 4: AnimatableManager.
package software.bernie.geckolib.core.animation;

public class AnimatableManager {
    public static class ControllerRegistrar {
    }
}
