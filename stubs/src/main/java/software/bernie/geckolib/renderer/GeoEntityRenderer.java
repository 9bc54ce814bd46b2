// Stand-in for GeckoLib 4: GeoEntityRenderer.
package software.bernie.geckolib.renderer;

public class GeoEntityRenderer<T> {
}
