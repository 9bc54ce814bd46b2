// Stand-in for GeckoLib 3: IAnimationTickable.
package software.bernie.geckolib3.core;

public interface IAnimationTickable {
}
