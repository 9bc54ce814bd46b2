// Stand-in for GeckoLib 3: AnimationEvent.
package software.bernie.geckolib3.core.event.predicate;

public class AnimationEvent<T> {
}
