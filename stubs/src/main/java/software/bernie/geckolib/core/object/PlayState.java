// Stand-in for GeckoLib 4: PlayState.
package software.bernie.geckolib.core.object;

public class PlayState {
}
