// Stand-in for GeckoLib 3: IBone.
package software.bernie.geckolib3.core.processor;

public class IBone {
}
