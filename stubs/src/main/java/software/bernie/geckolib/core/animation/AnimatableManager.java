// Stand-in for GeckoLib 4: AnimatableManager, the named animation controllers of one animatable instance.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class AnimatableManager<T extends GeoAnimatable> {
    private final Map<String, AnimationController<T>> controllers = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public AnimatableManager(GeoAnimatable animatable) {
        ControllerRegistrar registrar = new ControllerRegistrar();
        animatable.registerControllers(registrar);
        for (AnimationController<?> controller : registrar.controllers) {
            controllers.put(controller.getName(), (AnimationController<T>) controller);
        }
    }

    public Map<String, AnimationController<T>> getAnimationControllers() { return controllers; }

    @Nullable
    public AnimationController<T> getController(String name) { return controllers.get(name); }

    /** runs every controller once with this state (each calls its predicate) */
    public void processAnimations(AnimationState<T> state) {
        for (AnimationController<T> controller : controllers.values()) controller.process(state);
    }

    /** collects the controllers an animatable registers */
    public static final class ControllerRegistrar {
        private final List<AnimationController<?>> controllers = new ArrayList<>();

        public ControllerRegistrar add(AnimationController<?>... controllers) {
            Collections.addAll(this.controllers, controllers);
            return this;
        }

        public List<AnimationController<?>> controllers() { return controllers; }
    }
}
