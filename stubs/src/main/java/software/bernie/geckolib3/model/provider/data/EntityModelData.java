// Stand-in for GeckoLib 3: EntityModelData.
package software.bernie.geckolib3.model.provider.data;

public class EntityModelData {
}
