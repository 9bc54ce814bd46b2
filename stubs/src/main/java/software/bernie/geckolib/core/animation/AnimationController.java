// Stand-in for GeckoLib 4: AnimationController, calls the animatable's predicate with an AnimationState and keeps the animation it sets.
package software.bernie.geckolib.core.animation;

import javax.annotation.Nullable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
    private final T animatable;
    private final String name;
    private final int transitionLength;
    private final AnimationStateHandler<T> stateHandler;
    @Nullable
    private RawAnimation currentAnimation;
    private boolean playing;
    private int animationTicks;
    private int resets;

    /** transitionTickTime: ticks to blend into a new animation */
    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> stateHandler) {
        this.animatable = animatable;
        this.name = name;
        this.transitionLength = transitionTickTime;
        this.stateHandler = stateHandler;
    }

    public String getName() { return name; }

    public T getAnimatable() { return animatable; }

    public int getTransitionLength() { return transitionLength; }

    /** the animation to play; the same animation again keeps playing, another one starts from its beginning */
    public void setAnimation(@Nullable RawAnimation animation) {
        if (animation == null || !animation.equals(currentAnimation)) animationTicks = 0;
        currentAnimation = animation;
    }

    /** drop the current animation so the next one set starts over */
    public void forceAnimationReset() {
        currentAnimation = null;
        animationTicks = 0;
        resets++;
    }

    /** one step: the predicate runs; CONTINUE with an animation plays it, STOP stops */
    public PlayState process(AnimationState<T> state) {
        state.withController(this);
        PlayState result = stateHandler.handle(state);
        playing = result == PlayState.CONTINUE && currentAnimation != null;
        if (playing) animationTicks++;
        return result;
    }

    public boolean isPlaying() { return playing; }

    /** the predicate of a controller */
    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
