// Stand-in for GeckoLib 3: IAnimatable.
package software.bernie.geckolib3.core;

public interface IAnimatable {
}
