// Stand-in for GeckoLib 4: GeoAnimatable.
package software.bernie.geckolib.core.animatable;

public class GeoAnimatable {
}
