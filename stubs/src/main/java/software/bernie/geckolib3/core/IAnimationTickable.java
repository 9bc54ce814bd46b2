// Stand-in for GeckoLib 3: IAnimationTickable, an animatable that tells its own tick count.
package software.bernie.geckolib3.core;

public interface IAnimationTickable {
    int tickTimer();
}
