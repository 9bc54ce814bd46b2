// Stand-in for GeckoLib 4: GeoEntityRenderer, renders a GeckoLib entity: runs its model (files, animations, bone code), scale and layers, and records what was asked for.
package software.bernie.geckolib.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

import org.joml.Vector3f;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> implements GeoRenderer<T> {
    protected final GeoModel<T> model;
    protected final List<GeoRenderLayer<T>> renderLayers = new ArrayList<>();
    protected T animatable;

    /** what the last render asked for */
    public ResourceLocation lastModel, lastAnimations, lastTexture;
    public RenderType lastRenderType;
    /** the scale the renderer applied (applyRotations) */
    public final Vector3f lastScale = new Vector3f(1, 1, 1);
    public float lastDeathRotation;
    public final List<String> lastBonesShown = new ArrayList<>();
    public final List<String> lastBonesHidden = new ArrayList<>();
    /** render types the model was drawn again with (by layers) */
    public final List<RenderType> lastReRenderTypes = new ArrayList<>();

    public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
        super(context);
        this.model = model;
    }

    @Override
    public GeoModel<T> getGeoModel() { return model; }

    @Override
    public T getAnimatable() { return animatable; }

    public GeoEntityRenderer<T> addRenderLayer(GeoRenderLayer<T> renderLayer) {
        renderLayers.add(renderLayer);
        return this;
    }

    /** getTextureLocation (entity renderer's): the GeckoLib texture */
    @Override
    public ResourceLocation m_5478_(T entity) { return getTextureLocation(entity); }

    /** render: model, texture and render type, preRender, the bones, then the layers */
    @Override
    public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        this.animatable = entity;
        lastBonesShown.clear();
        lastBonesHidden.clear();
        lastReRenderTypes.clear();
        lastModel = model.getModelResource(entity);
        lastAnimations = model.getAnimationResource(entity);
        BakedGeoModel bakedModel = model.getBakedModel(lastModel);
        ResourceLocation texture = getTextureLocation(entity);
        RenderType renderType = getRenderType(entity, texture, bufferSource, partialTick);
        VertexConsumer buffer = bufferSource.m_6299_(renderType);
        lastTexture = texture;
        lastRenderType = renderType;
        // Always the plain overlay, unlike GeckoLib, which packs a red overlay for a hurt or dying
        // entity.
        int overlay = OverlayTexture.f_118083_;
        poseStack.m_85836_();
        preRender(poseStack, entity, bakedModel, bufferSource, buffer, false, partialTick, packedLight, overlay, 1, 1, 1, 1);
        actuallyRender(poseStack, entity, bakedModel, renderType, bufferSource, buffer, false, partialTick, packedLight, overlay, 1, 1, 1, 1);
        for (GeoRenderLayer<T> layer : renderLayers) {
            layer.render(poseStack, entity, bakedModel, renderType, bufferSource, buffer, partialTick, packedLight, overlay);
        }
        poseStack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }

    /** rotations and scale, then (first pass only) the animations and bone code, then every bone */
    @Override
    public void actuallyRender(PoseStack poseStack, T animatable, BakedGeoModel model, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        this.animatable = animatable;
        poseStack.m_85836_();
        Vector3f before = new Vector3f(poseStack.last().scale);
        LivingEntity living = animatable instanceof LivingEntity l ? l : null;
        // Body yaw is taken as it stands this tick, while GeckoLib interpolates between the
        // previous and current yaw by partialTick.
        float bodyYaw = living != null ? living.f_20883_ : animatable.m_146908_();
        applyRotations(animatable, poseStack, animatable.f_19797_ + partialTick, bodyYaw, partialTick);
        if (!isReRender) {
            Vector3f after = poseStack.last().scale;
            lastScale.set(after.x / before.x, after.y / before.y, after.z / before.z);
            boolean moving = animatable.m_20184_().m_165925_() > 1.0E-7D;
            // Limb swing and its amount are passed as zero here, whereas GeckoLib fills them from
            // the entity's walk animation.
            AnimationState<T> state = new AnimationState<>(animatable, 0, 0, partialTick, moving);
            float netHeadYaw = living != null ? living.f_20885_ - living.f_20883_ : 0;
            state.setData(DataTickets.ENTITY_MODEL_DATA, new EntityModelData(animatable.m_20159_(), living != null && living.m_6162_(), netHeadYaw, animatable.m_146909_()));
            this.model.handleAnimations(animatable, animatable.m_19879_(), state);
        } else {
            lastReRenderTypes.add(renderType);
        }
        for (GeoBone bone : List.copyOf(model.topLevelBones())) {
            renderRecursively(poseStack, animatable, bone, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
        }
        poseStack.m_85849_();
    }

    /** a hidden bone is skipped with its children; a shown one is drawn into the buffer */
    @Override
    public void renderRecursively(PoseStack poseStack, T animatable, GeoBone bone, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        if (bone.isHidden()) {
            if (!isReRender) lastBonesHidden.add(bone.getName());
            return;
        }
        if (!isReRender) lastBonesShown.add(bone.getName());
        // Only the bone's name goes to the buffer, and the pose stack and colour are ignored,
        // where GeckoLib transforms the pose for each bone and draws its cubes.
        if (buffer != null) buffer.draw(bone.getName());
        for (GeoBone child : bone.getChildBones()) {
            renderRecursively(poseStack, animatable, child, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
        }
    }

    /** turn the model to the body's yaw; a dying entity also tips over by getDeathMaxRotation */
    public void applyRotations(T animatable, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTick) {
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180f - rotationYaw));
        lastDeathRotation = 0;
        if (animatable instanceof LivingEntity living && living.m_21224_()) {
            // The full getDeathMaxRotation applies at once, while GeckoLib tips the entity over
            // gradually as its death time grows.
            lastDeathRotation = getDeathMaxRotation(animatable);
            poseStack.m_252781_(Axis.f_252403_.m_252977_(lastDeathRotation));
        }
    }

    /** how far (degrees) a dying entity tips over */
    protected float getDeathMaxRotation(T animatable) { return 90f; }
}
