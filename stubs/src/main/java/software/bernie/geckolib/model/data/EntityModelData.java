// Stand-in for GeckoLib 4: EntityModelData, the rendered entity's sitting/baby state and head turn (degrees).
package software.bernie.geckolib.model.data;

public record EntityModelData(boolean isSitting, boolean isChild, float netHeadYaw, float headPitch) {
}
