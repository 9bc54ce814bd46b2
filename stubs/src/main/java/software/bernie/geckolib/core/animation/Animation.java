// Stand-in for GeckoLib 4: Animation.
package software.bernie.geckolib.core.animation;

public class Animation {
    public static class LoopType {
    }
}
