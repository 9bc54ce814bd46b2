// Stand-in for GeckoLib 3: AnimationData.
package software.bernie.geckolib3.core.manager;

public class AnimationData {
}
