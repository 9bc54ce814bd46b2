// Stand-in for GeckoLib 4: PlayState, whether a controller keeps playing after its predicate.
package software.bernie.geckolib.core.object;

public enum PlayState { CONTINUE, STOP }
