// Stand-in for GeckoLib 3: AnimatedTickingGeoModel.
package software.bernie.geckolib3.model;

public class AnimatedTickingGeoModel<T> {
}
