/*
 * Draws restraints on living entities that ride a MutatedWarthog without being its controlling
 * passenger. Entities drawn with a villager or humanoid model get a separate bipedTiedModel, posed
 * from their current animation and textured with BIPED_TIED. Other models split again. An Animal
 * that the warthog's canBeControlledBy rejects gets the same biped model, shifted and rotated.
 * Every other case redraws the parent model itself with the TIED texture.
 */
package net.renverio.ogre_craft.events;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.VillagerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.renverio.ogre_craft.entities.warthog.mutated.MutatedWarthog;

@OnlyIn(Dist.CLIENT)
public class KidnappedEntityLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M>
{
    private static final ResourceLocation TIED = new ResourceLocation("ogre_craft", "textures/entities/tied/tied.png");
    private static final ResourceLocation BIPED_TIED = new ResourceLocation("ogre_craft", "textures/entities/tied/biped_tied.png");

    /**
     * Built once in the constructor and shared by every entity this layer draws, so its pose is
     * set again from each entity before it is drawn.
     */
    private final BipedTiedModel<T> bipedTiedModel;
    public KidnappedEntityLayer(RenderLayerParent pRenderer, EntityModelSet pModelSet)
    {
        super(pRenderer);
        // The lookup happens when the layer is built, so BipedTiedModel.LAYER_LOCATION must
        // already exist in the model set at that point.
        bipedTiedModel = new BipedTiedModel<T>(pModelSet.m_171103_(BipedTiedModel.LAYER_LOCATION));
    }

    @Override
    public void m_6494_(PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLightIn, T living, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch)
    {
        // Skips the controlling passenger, so whoever steers the warthog is drawn without
        // restraints.
        if(living.m_20202_() instanceof MutatedWarthog warthog && warthog.m_6688_() != living)
        {
            // Villager and humanoid models go to the plain biped branch below. All other models
            // are split by whether the rider is an Animal the warthog cannot be controlled by.
            if(!(this.m_117386_() instanceof VillagerModel<?>) && !(this.m_117386_() instanceof HumanoidModel<?>))
            {
                if(living instanceof Animal && !warthog.canBeControlledBy(living))
                {
                    // The push and its matching pop keep the translation and rotation below from
                    // carrying over into later layers of the same entity.
                    matrixStackIn.m_85836_();
                    this.m_117386_().m_102624_(bipedTiedModel);
                    // Only this branch shifts by 0.35 on y and -0.35 on z and then rotates by 90
                    // degrees, so here the biped model is reoriented instead of drawn in the
                    // parent's frame.
                    matrixStackIn.m_252880_(0.0F,0.35F,-0.35F);
                    matrixStackIn.m_252781_(Axis.f_252529_.m_252977_(90F));
                    bipedTiedModel.m_6973_(living, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                    VertexConsumer vertexConsumer = bufferIn.m_6299_(RenderType.m_110458_(BIPED_TIED));
                    bipedTiedModel.m_7695_(matrixStackIn, vertexConsumer, packedLightIn, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
                    matrixStackIn.m_85849_();
                }
                else
                {
                    // Draws at full opacity. The parent model already holds this entity's pose, so
                    // TIED is laid over the body with no further setup.
                    float transparency = 1F;
                    VertexConsumer vertexConsumer = bufferIn.m_6299_(RenderType.m_110458_(TIED));
                    this.m_117386_().m_7695_(matrixStackIn, vertexConsumer, packedLightIn, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, transparency);
                }
            }
            else
            {
                // No translation or rotation is applied here, so the biped model is drawn in the
                // parent model's own frame, posed from the same animation values.
                matrixStackIn.m_85836_();
                this.m_117386_().m_102624_(bipedTiedModel);
                bipedTiedModel.m_6973_(living, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
                VertexConsumer vertexConsumer = bufferIn.m_6299_(RenderType.m_110458_(BIPED_TIED));
                bipedTiedModel.m_7695_(matrixStackIn, vertexConsumer, packedLightIn, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
                matrixStackIn.m_85849_();
            }
        }
    }
}
