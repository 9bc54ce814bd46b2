// Stand-in for GeckoLib 3: AnimationProcessor, the bones of a model by name; a bone asked for is made if new.
package software.bernie.geckolib3.core.processor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import software.bernie.geckolib3.geo.render.built.GeoBone;

public class AnimationProcessor {
    private final Map<String, GeoBone> bones = new LinkedHashMap<>();
    private final List<GeoBone> boneList = new ArrayList<>();

    /** the named bone (no model files here: every bone asked for exists) */
    public IBone getBone(String boneName) {
        return bones.computeIfAbsent(boneName, n -> {
            GeoBone bone = new GeoBone(n);
            boneList.add(bone);
            return bone;
        });
    }

    public List<GeoBone> getRegisteredBones() { return Collections.unmodifiableList(boneList); }

    /** every bone back to its rest state */
    public void resetBones() {
        for (GeoBone bone : boneList) bone.reset();
    }
}
