// Stand-in for GeckoLib 4: BakedGeoModel, the top-level bones of a model.
package software.bernie.geckolib.cache.object;

import java.util.List;
import java.util.Optional;

/**
 * Only top-level bones are searched, where GeckoLib's getBone also searches child bones.
 */
public class BakedGeoModel {
    private final List<GeoBone> topLevelBones;

    public BakedGeoModel(List<GeoBone> topLevelBones) { this.topLevelBones = topLevelBones; }

    public List<GeoBone> topLevelBones() { return topLevelBones; }

    public Optional<GeoBone> getBone(String name) {
        return topLevelBones.stream().filter(b -> b.getName().equals(name)).findFirst();
    }
}
