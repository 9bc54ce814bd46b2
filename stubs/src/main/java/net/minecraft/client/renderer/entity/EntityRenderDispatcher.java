// Stand-in for Minecraft: EntityRenderDispatcher, holds the renderer of each entity type and renders entities with them.
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

import org.joml.Quaternionf;

public class EntityRenderDispatcher {
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
    private final Map<String, EntityRenderer<? extends Player>> playerRenderers = new LinkedHashMap<>();
    private final ItemRenderer itemRenderer;
    private final EntityModelSet modelSet;
    public Quaternionf cameraOrientation = new Quaternionf();
    public boolean renderShadow = true;

    public EntityRenderDispatcher(ItemRenderer itemRenderer, EntityModelSet modelSet) {
        this.itemRenderer = itemRenderer;
        this.modelSet = modelSet;
    }

    public EntityRendererProvider.Context createContext() {
        return new EntityRendererProvider.Context(this, itemRenderer, modelSet);
    }

    /** the host builds here the renderers registered through EntityRenderersEvent.RegisterRenderers */
    public void createRenderers(Map<EntityType<?>, EntityRendererProvider<?>> providers) {
        EntityRendererProvider.Context context = createContext();
        providers.forEach((type, provider) -> renderers.put(type, provider.m_174009_(context)));
        // the player renderer of the default skin, built with the entity renderers as the game does
        playerRenderers.put("default", new PlayerRenderer(context));
    }

    public Map<EntityType<?>, EntityRenderer<?>> getRenderers() { return renderers; }

    /** player renderers by skin name (here only "default") */
    public Map<String, EntityRenderer<? extends Player>> getSkinMap() { return playerRenderers; }

    /** getRenderer: the renderer of this entity's type (a player's: its skin's), or null */
    @SuppressWarnings("unchecked")
    @Nullable
    public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
        if (entity instanceof Player) return (EntityRenderer<? super T>) playerRenderers.get("default");
        return (EntityRenderer<? super T>) renderers.get(entity.m_6095_());
    }

    /** overrideCameraOrientation */
    public void m_252923_(Quaternionf orientation) { cameraOrientation = new Quaternionf(orientation); }

    /** setRenderShadow */
    public void m_114468_(boolean renderShadow) { this.renderShadow = renderShadow; }

    /** render: draw an entity at an offset with its type's renderer (nothing if it has none) */
    public <E extends Entity> void m_114384_(E entity, double x, double y, double z, float rotationYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        EntityRenderer<? super E> renderer = m_114382_(entity);
        if (renderer == null) return;
        poseStack.m_85836_();
        poseStack.m_85837_(x, y, z);
        renderer.m_7392_(entity, rotationYaw, partialTick, poseStack, bufferSource, packedLight);
        poseStack.m_85849_();
    }
}
