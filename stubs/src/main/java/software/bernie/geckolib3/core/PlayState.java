// Stand-in for GeckoLib 3: PlayState, whether a controller keeps playing after its predicate.
package software.bernie.geckolib3.core;

public enum PlayState { CONTINUE, STOP }
