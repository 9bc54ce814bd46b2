// Stand-in for GeckoLib 4: GeckoLibUtil.
package software.bernie.geckolib.util;

public class GeckoLibUtil {
}
