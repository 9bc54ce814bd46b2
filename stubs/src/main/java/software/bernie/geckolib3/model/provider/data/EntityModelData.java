// Stand-in for GeckoLib 3: EntityModelData, the rendered entity's sitting/baby state and head turn (degrees).
package software.bernie.geckolib3.model.provider.data;

public class EntityModelData {
    public boolean isSitting;
    public boolean isChild;
    public float netHeadYaw;
    public float headPitch;
}
