// Stand-in for GeckoLib 4: GeoRenderLayer.
package software.bernie.geckolib.renderer.layer;

public class GeoRenderLayer<T> {
}
