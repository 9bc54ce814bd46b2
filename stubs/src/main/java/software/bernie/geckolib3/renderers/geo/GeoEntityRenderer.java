// Stand-in for GeckoLib 3: GeoEntityRenderer.
package software.bernie.geckolib3.renderers.geo;

public class GeoEntityRenderer<T> {
}
