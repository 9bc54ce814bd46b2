// Stand-in for GeckoLib 3: AnimationController, calls the animatable's predicate with an AnimationEvent and keeps the animation it sets.
package software.bernie.geckolib3.core.controller;

import javax.annotation.Nullable;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

public class AnimationController<T extends IAnimatable> {
    private final T animatable;
    private final String name;
    private final float transitionLength;
    private final IAnimationPredicate<T> predicate;
    @Nullable
    private AnimationBuilder currentAnimation;
    private boolean playing;

    /** transitionLength: ticks to blend into a new animation */
    public AnimationController(T animatable, String name, float transitionLength, IAnimationPredicate<T> predicate) {
        this.animatable = animatable;
        this.name = name;
        this.transitionLength = transitionLength;
        this.predicate = predicate;
    }

    public String getName() { return name; }

    public float getTransitionLength() { return transitionLength; }

    public void setAnimation(@Nullable AnimationBuilder animation) { currentAnimation = animation; }

    public boolean isPlaying() { return playing; }

    /** one step: the predicate runs; CONTINUE with an animation plays it */
    public PlayState process(AnimationEvent<T> event) {
        event.setController(this);
        PlayState result = predicate.test(event);
        playing = result == PlayState.CONTINUE && currentAnimation != null;
        return result;
    }

    /** the predicate of a controller */
    @FunctionalInterface
    public interface IAnimationPredicate<P extends IAnimatable> {
        PlayState test(AnimationEvent<P> event);
    }
}
