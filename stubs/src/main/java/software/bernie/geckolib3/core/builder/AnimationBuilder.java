// Stand-in for GeckoLib 3: AnimationBuilder.
package software.bernie.geckolib3.core.builder;

public class AnimationBuilder {
}
