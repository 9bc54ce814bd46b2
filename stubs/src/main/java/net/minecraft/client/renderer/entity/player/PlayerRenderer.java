// Stand-in for Minecraft: PlayerRenderer, draws a player (one skin) with a humanoid model; mods add layers to it through AddLayers.
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public class PlayerRenderer extends LivingEntityRenderer<Player, HumanoidModel<Player>> {
    private static final ResourceLocation SKIN = new ResourceLocation("textures/entity/player/wide/steve.png");

    public PlayerRenderer(EntityRendererProvider.Context context) {
        super(context, new HumanoidModel<>(body()), 0.5F);
    }

    /** the player's model: one body box is enough to record it being drawn */
    private static net.minecraft.client.model.geom.ModelPart body() {
        MeshDefinition mesh = new MeshDefinition();
        mesh.m_171576_().m_171599_("body", CubeListBuilder.m_171558_().m_171488_(-4, 0, -2, 8, 12, 4, new CubeDeformation(0)), PartPose.ZERO);
        return mesh.m_171576_().bake();
    }

    @Override
    public ResourceLocation m_5478_(Player player) { return SKIN; }
}
