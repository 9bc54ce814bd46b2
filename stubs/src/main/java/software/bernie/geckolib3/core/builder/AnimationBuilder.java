// Stand-in for GeckoLib 3: AnimationBuilder, a list of named animations, each looping or not.
package software.bernie.geckolib3.core.builder;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {
    private final List<Entry> animations = new ArrayList<>();

    public AnimationBuilder addAnimation(String animationName, boolean loop) {
        animations.add(new Entry(animationName, loop));
        return this;
    }

    @Override
    public boolean equals(Object o) { return o instanceof AnimationBuilder b && b.animations.equals(animations); }

    @Override
    public int hashCode() { return animations.hashCode(); }

    @Override
    public String toString() { return animations.toString(); }

    /** one animation */
    public record Entry(String animationName, boolean loop) {
    }
}
