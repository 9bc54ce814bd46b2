// Stand-in for GeckoLib 3: GeoEntityRenderer, renders a GeckoLib 3 entity: runs its model, texture, render type and scale, and records them.
package software.bernie.geckolib3.renderers.geo;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.model.provider.data.EntityModelData;

import org.joml.Vector3f;

public abstract class GeoEntityRenderer<T extends LivingEntity & IAnimatable> extends EntityRenderer<Entity> {
    protected final AnimatedGeoModel<T> modelProvider;

    /** what the last render asked for */
    public ResourceLocation lastModel, lastAnimations, lastTexture;
    public RenderType lastRenderType;
    public final Vector3f lastScale = new Vector3f(1, 1, 1);
    public final List<String> lastBonesShown = new ArrayList<>();
    public final List<String> lastBonesHidden = new ArrayList<>();

    protected GeoEntityRenderer(EntityRendererProvider.Context context, AnimatedGeoModel<T> modelProvider) {
        super(context);
        this.modelProvider = modelProvider;
    }

    /** the texture the model is drawn with (the model's by default) */
    public ResourceLocation getTextureLocation(T animatable) { return modelProvider.getTextureResource(animatable); }

    /** getTextureLocation (entity renderer's) */
    @SuppressWarnings("unchecked")
    @Override
    public ResourceLocation m_5478_(Entity entity) { return getTextureLocation((T) entity); }

    public RenderType getRenderType(T animatable, float partialTicks, PoseStack stack, MultiBufferSource bufferSource, VertexConsumer buffer, int packedLight, ResourceLocation texture) {
        return RenderType.m_110458_(texture);
    }

    /** render: animations and bone code, texture and render type (which may scale), then every bone */
    @SuppressWarnings("unchecked")
    @Override
    public void m_7392_(Entity entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        T animatable = (T) entity;
        lastBonesShown.clear();
        lastBonesHidden.clear();
        poseStack.m_85836_();
        Vector3f before = new Vector3f(poseStack.last().scale);
        // Only the body yaw is applied, uninterpolated and with no tipping over for a dying
        // entity, unlike GeckoLib's own rotations.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180f - animatable.f_20883_));
        lastModel = modelProvider.getModelResource(animatable);
        lastAnimations = modelProvider.getAnimationResource(animatable);
        GeoModel model = modelProvider.getModel(lastModel);
        EntityModelData data = new EntityModelData();
        data.isSitting = animatable.m_20159_();
        data.isChild = animatable.m_6162_();
        data.netHeadYaw = animatable.f_20885_ - animatable.f_20883_;
        data.headPitch = animatable.m_146909_();
        boolean moving = animatable.m_20184_().m_165925_() > 1.0E-7D;
        // Limb swing and its amount are zero here, where GeckoLib takes them from the entity's
        // limb movement.
        AnimationEvent<T> event = new AnimationEvent<>(animatable, 0, 0, partialTick, moving, List.of(data));
        modelProvider.setCustomAnimations(animatable, animatable.m_19879_(), event);
        ResourceLocation texture = getTextureLocation(animatable);
        RenderType renderType = getRenderType(animatable, partialTick, poseStack, bufferSource, null, packedLight, texture);
        Vector3f after = poseStack.last().scale;
        lastScale.set(after.x / before.x, after.y / before.y, after.z / before.z);
        lastTexture = texture;
        lastRenderType = renderType;
        VertexConsumer buffer = bufferSource.m_6299_(renderType);
        // No render layers run after the bones, unlike GeckoLib.
        for (GeoBone bone : List.copyOf(model.topLevelBones)) renderBone(bone, buffer);
        poseStack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }

    private void renderBone(GeoBone bone, VertexConsumer buffer) {
        if (bone.isHidden()) {
            lastBonesHidden.add(bone.getName());
            return;
        }
        lastBonesShown.add(bone.getName());
        // Only the bone name is drawn, while GeckoLib applies the bone's transforms to the pose
        // stack and renders its cubes.
        buffer.draw(bone.getName());
        for (GeoBone child : bone.childBones) renderBone(child, buffer);
    }
}
