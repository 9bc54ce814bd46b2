// Stand-in for GeckoLib 4: GeoEntity.
package software.bernie.geckolib.animatable;

public interface GeoEntity {
}
