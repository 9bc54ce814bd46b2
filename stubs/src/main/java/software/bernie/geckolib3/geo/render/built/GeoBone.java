// Stand-in for GeckoLib 3: GeoBone.
package software.bernie.geckolib3.geo.render.built;

public class GeoBone {
}
