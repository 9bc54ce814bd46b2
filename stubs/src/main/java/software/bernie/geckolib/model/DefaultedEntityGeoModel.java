// Stand-in for GeckoLib 4: DefaultedEntityGeoModel, an entity model whose files follow one path (geo/entity/..., animations/entity/..., textures/entity/...).
package software.bernie.geckolib.model;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.data.EntityModelData;

/**
 * Derives all three asset paths from one subpath at construction (ns:golem gives
 * ns:geo/entity/golem.geo.json) and, with turnsHead set, turns the head bone by head pitch and yaw
 * in radians.
 */
public class DefaultedEntityGeoModel<T extends GeoAnimatable> extends GeoModel<T> {
    private final ResourceLocation modelPath, texturePath, animationsPath;
    private final boolean turnsHead;

    /** turnsHead: the "head" bone follows the entity's head pitch and yaw */
    public DefaultedEntityGeoModel(ResourceLocation assetSubpath, boolean turnsHead) {
        String ns = assetSubpath.getNamespace(), path = assetSubpath.getPath();
        this.modelPath = new ResourceLocation(ns, "geo/entity/" + path + ".geo.json");
        this.texturePath = new ResourceLocation(ns, "textures/entity/" + path + ".png");
        this.animationsPath = new ResourceLocation(ns, "animations/entity/" + path + ".animation.json");
        this.turnsHead = turnsHead;
    }

    @Override
    public ResourceLocation getModelResource(T animatable) { return modelPath; }

    @Override
    public ResourceLocation getTextureResource(T animatable) { return texturePath; }

    @Override
    public ResourceLocation getAnimationResource(T animatable) { return animationsPath; }

    @Override
    public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
        if (!turnsHead) return;
        EntityModelData data = animationState.getData(DataTickets.ENTITY_MODEL_DATA);
        if (data == null) return;
        CoreGeoBone head = getAnimationProcessor().getBone("head");
        head.setRotX(data.headPitch() * ((float) Math.PI / 180F));
        head.setRotY(data.netHeadYaw() * ((float) Math.PI / 180F));
    }
}
