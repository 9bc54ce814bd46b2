// Stand-in for GeckoLib 4: AnimationProcessor, the bones of a model by name; a bone asked for is made if new.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import software.bernie.geckolib.cache.object.GeoBone;

public class AnimationProcessor {
    private final Map<String, GeoBone> bones = new LinkedHashMap<>();
    private final List<GeoBone> boneList = new ArrayList<>();

    /** the named bone (no model files here: every bone asked for exists) */
    public GeoBone getBone(String boneName) {
        return bones.computeIfAbsent(boneName, n -> {
            GeoBone bone = new GeoBone(null, n);
            boneList.add(bone);
            return bone;
        });
    }

    /** all bones asked for so far, in order (a live view) */
    public List<GeoBone> getRegisteredBones() { return Collections.unmodifiableList(boneList); }

    /** every bone back to its rest state (shown, scale 1, no rotation or offset) */
    public void resetBones() {
        for (GeoBone bone : boneList) bone.reset();
    }
}
