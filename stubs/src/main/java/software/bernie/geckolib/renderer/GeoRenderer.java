// Stand-in for GeckoLib 4: GeoRenderer.
package software.bernie.geckolib.renderer;

public class GeoRenderer<T> {
}
