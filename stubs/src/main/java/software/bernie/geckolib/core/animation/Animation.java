// Stand-in for GeckoLib 4: Animation, here only its loop types.
package software.bernie.geckolib.core.animation;

/**
 * LoopType is an enum here, while GeckoLib's is an interface that lets custom loop types be
 * registered.
 */
public final class Animation {
    private Animation() { }

    /** how an animation stage ends */
    public enum LoopType { DEFAULT, PLAY_ONCE, HOLD_ON_LAST_FRAME, LOOP }
}
