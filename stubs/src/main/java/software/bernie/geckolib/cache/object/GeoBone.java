// Stand-in for GeckoLib 4: GeoBone.
package software.bernie.geckolib.cache.object;

public class GeoBone {
}
