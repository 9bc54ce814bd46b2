/*
 * Client-only model for the spear. createBodyLayer builds a mesh whose root has one child,
 * bb_main, carrying four chained cube entries and eighteen angled children, and returns it through
 * m_171565_ with 32 and 32. An instance keeps whatever ModelPart it is given and forwards
 * rendering to it.
 */
package net.renverio.ogre_craft.entities.projectiles;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.Model;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SpearModel extends Model {
		/**
		 * Holds the root part passed to the constructor, not the child named bb_main in the mesh;
		 * m_7695_ draws from here.
		 */
		private final ModelPart bb_main;
		/**
		 * Combines namespace ogre_craft, path spear and layer name main.
		 */
		public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("ogre_craft","spear"), "main");

		public SpearModel(ModelPart root) {
			// Hands RenderType::m_110473_ to the base Model as its render-type function.
			super(RenderType::m_110473_);
			this.bb_main = root;
		}

		public static LayerDefinition createBodyLayer() {
			MeshDefinition meshdefinition = new MeshDefinition();
			PartDefinition partdefinition = meshdefinition.m_171576_();
			// The first and last entries share offset (28, 15) and sizes 1, 16, 1, with y starts
			// of -16 and -32 sixteen apart, so the second continues where the first begins; the
			// two middle 2-by-1-by-2 entries at -20.3 and -25.2 use offset (0, 10), and the whole
			// part is posed at y 24.
			PartDefinition bb_main = partdefinition.m_171599_("bb_main", CubeListBuilder.m_171558_().m_171514_(28, 15).m_171488_(-0.5F, -16.0F, -0.5F, 1.0F, 16.0F, 1.0F, new CubeDeformation(0.0F))
					.m_171514_(0, 10).m_171488_(-1.0F, -20.3F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
					.m_171514_(0, 10).m_171488_(-1.0F, -25.2F, -1.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
					.m_171514_(28, 15).m_171488_(-0.5F, -32.0F, -0.5F, 1.0F, 16.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

			// Children cube_r1 to cube_r5, cube_r14, cube_r15 and cube_r17 are posed at y -17.5,
			// cube_r6 to cube_r13 at y -26.5, and cube_r16 and cube_r18 at y -27.0; in each group
			// the values 0.3927 and 0.7854 (exactly double) take opposite signs on opposite sides,
			// as cube_r4 at x 1 with -0.3927 and cube_r5 at x -1 with 0.3927.
			bb_main.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(28, 0).m_171488_(-0.5F, -1.9F, 0.1F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -17.5F, 1.0F, 0.3927F, 0.0F, 0.0F));

			bb_main.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(28, 0).m_171488_(-0.5F, -5.8F, -1.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -17.5F, 1.0F, -0.3927F, 0.0F, 0.0F));

			bb_main.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(28, 0).m_171488_(-0.5F, -5.8F, 0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -17.5F, -1.0F, 0.3927F, 0.0F, 0.0F));

			// Entries with 0.0F width and depth, like this one, use offset (32, 6); every
			// 1-by-4-by-1 piece uses (28, 0).
			bb_main.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(32, 6).m_171488_(1.3F, 1.1F, -0.25F, 0.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -17.5F, 0.0F, 0.0F, 0.0F, -0.3927F));

			bb_main.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(32, 6).m_171488_(-1.8F, 1.1F, -0.25F, 0.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, -17.5F, 0.0F, 0.0F, 0.0F, 0.3927F));

			// At y -26.5 each side has a 1-by-4-by-1 piece at 0.7854 and a flat piece at 0.3927,
			// and the pair on x 1 (cube_r8, cube_r9) mirrors the pair on x -1 (cube_r6, cube_r7)
			// by sign, as cube_r10 to cube_r13 do along z.
			bb_main.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(28, 0).m_171488_(-1.5F, -1.8F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, -26.5F, 0.0F, 0.0F, 0.0F, -0.7854F));

			bb_main.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(32, 6).m_171488_(-1.8F, -5.1F, -0.25F, 0.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, -26.5F, 0.0F, 0.0F, 0.0F, -0.3927F));

			bb_main.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(28, 0).m_171488_(0.5F, -1.8F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -26.5F, 0.0F, 0.0F, 0.0F, 0.7854F));

			bb_main.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(32, 6).m_171488_(1.3F, -5.1F, -0.25F, 0.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -26.5F, 0.0F, 0.0F, 0.0F, 0.3927F));

			bb_main.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(28, 0).m_171488_(-0.5F, -1.8F, -1.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -26.5F, -1.0F, 0.7854F, 0.0F, 0.0F));

			bb_main.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(32, 6).m_171488_(-0.25F, -5.1F, -1.8F, 0.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -26.5F, -1.0F, 0.3927F, 0.0F, 0.0F));

			bb_main.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(32, 6).m_171488_(-0.25F, -5.1F, 1.3F, 0.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -26.5F, 1.0F, -0.3927F, 0.0F, 0.0F));

			bb_main.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(28, 0).m_171488_(-0.5F, -1.8F, 0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -26.5F, 1.0F, -0.7854F, 0.0F, 0.0F));

			bb_main.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(28, 0).m_171488_(-0.5F, -1.9F, -1.1F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -17.5F, -1.0F, -0.3927F, 0.0F, 0.0F));

			bb_main.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(28, 0).m_171488_(0.5F, -2.2F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -17.5F, 0.0F, 0.0F, 0.0F, -0.7854F));

			// cube_r16 and cube_r18 are identical 7-by-10-by-0 entries differing only in the sign
			// of 0.7854 in the fifth pose slot, a mirrored pair whose two values lie 1.5708 apart.
			bb_main.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-3.5F, -10.0F, 0.0F, 7.0F, 10.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -27.0F, 0.0F, 0.0F, 0.7854F, 0.0F));

			bb_main.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(28, 0).m_171488_(-1.5F, -2.2F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, -17.5F, 0.0F, 0.0F, 0.0F, 0.7854F));

			bb_main.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-3.5F, -10.0F, 0.0F, 7.0F, 10.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -27.0F, 0.0F, 0.0F, -0.7854F, 0.0F));
			return LayerDefinition.m_171565_(meshdefinition, 32, 32);
		}
		@Override
		public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Every argument, including the red, green, blue and alpha multipliers, is forwarded
			// unchanged to the stored root part.
			bb_main.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
}
