// Stand-in for GeckoLib 3: GeoLayerRenderer.
package software.bernie.geckolib3.renderers.geo;

public class GeoLayerRenderer<T> {
}
