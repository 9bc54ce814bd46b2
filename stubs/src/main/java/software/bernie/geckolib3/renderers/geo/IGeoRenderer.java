// Stand-in for GeckoLib 3: IGeoRenderer.
package software.bernie.geckolib3.renderers.geo;

public class IGeoRenderer<T> {
}
