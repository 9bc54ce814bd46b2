// Stand-in for GeckoLib 3: GeoModel, the top-level bones of a baked model.
package software.bernie.geckolib3.geo.render.built;

import java.util.List;

public class GeoModel {
    public final List<GeoBone> topLevelBones;

    public GeoModel(List<GeoBone> topLevelBones) { this.topLevelBones = topLevelBones; }
}
