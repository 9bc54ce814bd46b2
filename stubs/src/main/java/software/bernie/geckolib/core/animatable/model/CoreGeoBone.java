// Stand-in for GeckoLib 4: CoreGeoBone.
package software.bernie.geckolib.core.animatable.model;

public class CoreGeoBone {
}
