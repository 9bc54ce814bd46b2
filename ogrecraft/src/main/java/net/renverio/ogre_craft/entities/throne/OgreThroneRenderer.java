/*
 * Draws a throne entity on the client. Each frame it picks the cave or the other throne model from
 * the throne's isCaveThrone flag, turns, flips and lowers the pose, draws the model with the
 * texture that m_5478_ picks from the same flag, and then calls the base renderer. Both models are
 * baked once, in the constructor, from their layer locations.
 */
package net.renverio.ogre_craft.entities.throne;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class OgreThroneRenderer extends EntityRenderer<OgreThrone> {
    public static final ResourceLocation OVER_OGRE_THRONE = new ResourceLocation("ogre_craft:textures/entities/throne/over_ogre_throne.png");
    public static final ResourceLocation CAVE_OGRE_THRONE = new ResourceLocation("ogre_craft:textures/entities/throne/cave_ogre_throne.png");
    private final OgreThroneModel<OgreThrone> model;
    private final CaveOgreThroneModel<OgreThrone> caveModel;

    public OgreThroneRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.model = new OgreThroneModel<>(context.m_174023_(OgreThroneModel.LAYER_LOCATION));
        this.caveModel = new CaveOgreThroneModel<>(context.m_174023_(CaveOgreThroneModel.LAYER_LOCATION));
    }

    public void m_7392_(OgreThrone throne, float yRot, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        // The model chosen here and the texture from m_5478_ follow the same isCaveThrone test, so
        // a change to one choice has to be made in the other or a throne gets the wrong texture on
        // its model.
        EntityModel<OgreThrone> throneModel = throne.isCaveThrone() ? this.caveModel : this.model;
        poseStack.m_85836_();
        // For an m_146908_ value of 30 the angle passed is 150; at 0 it is 180.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F - throne.m_146908_()));
        // Entity models are built upside down, like living entity models
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        poseStack.m_85837_(0.0, -1.501, 0.0);
        VertexConsumer vertexconsumer = bufferSource.m_6299_(throneModel.m_103119_(this.m_5478_(throne)));
        throneModel.m_7695_(poseStack, vertexconsumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
        super.m_7392_(throne, yRot, partialTicks, poseStack, bufferSource, packedLight);
    }

    public ResourceLocation m_5478_(OgreThrone throne) {
        return throne.isCaveThrone() ? CAVE_OGRE_THRONE : OVER_OGRE_THRONE;
    }
}
