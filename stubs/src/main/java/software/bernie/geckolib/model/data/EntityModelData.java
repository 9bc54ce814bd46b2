// Stand-in for GeckoLib 4: EntityModelData.
package software.bernie.geckolib.model.data;

public class EntityModelData {
}
