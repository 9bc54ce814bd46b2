/*
 * Builds and draws a fixed throne shape made of one part. createBodyLayer lays out 25 boxes on a
 * single part named "throne". The constructor looks up that same name in the root it is given, so
 * the two strings must stay equal. Rendering hands all its arguments to that one part, and the
 * animation hook is empty, so the shape never changes from frame to frame.
 */
package net.renverio.ogre_craft.entities.throne;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class OgreThroneModel<T extends Entity> extends EntityModel<T> {
	/**
	 * The id uses namespace "ogre_craft", path "over_ogre_throne" and layer "main"; the root
	 * passed to the constructor should be baked from the layer registered under this same
	 * location.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("ogre_craft", "over_ogre_throne"), "main");
	/**
	 * Holds every box of the model, so drawing this part draws the whole throne.
	 */
	private final ModelPart throne;

	/**
	 * The root needs a child named "throne", which is the only child that createBodyLayer defines.
	 */
	public OgreThroneModel(ModelPart root) {
		this.throne = root.m_171324_("throne");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Most boxes come in pairs mirrored about x = 0; for example, the 12 by 11 by 37 box at x
		// 12 to 24 matches one at x -24 to -12. A box with size 0 on one axis, such as the 0 by 11
		// by 37 box at x = -24, is a flat plane. Six 16 by 4 by 4 bars share texture offset (98,
		// 39), so they show the same texture pixels.
		partdefinition.m_171599_("throne", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171480_().m_171488_(12.0F, -41.0F, -30.0F, 12.0F, 11.0F, 37.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(56, 48).m_171488_(-8.0F, -16.0F, -10.0F, 16.0F, 16.0F, 18.0F, new CubeDeformation(0.0F))
		.m_171514_(98, 39).m_171488_(-8.0F, -4.0F, -22.0F, 16.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(94, 82).m_171488_(-13.0F, -7.0F, -8.0F, 5.0F, 7.0F, 14.0F, new CubeDeformation(0.0F))
		.m_171514_(26, 81).m_171488_(-16.0F, -16.0F, -6.0F, 8.0F, 9.0F, 14.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 59).m_171488_(-8.0F, -48.0F, 8.0F, 16.0F, 32.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(61, 20).m_171488_(-7.0F, -16.0F, 8.0F, 14.0F, 12.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(98, 20).m_171488_(-6.0F, -64.0F, 9.0F, 12.0F, 16.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(61, 0).m_171488_(-8.0F, -20.0F, -8.0F, 16.0F, 4.0F, 16.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-24.0F, -41.0F, -30.0F, 12.0F, 11.0F, 37.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171480_().m_171488_(-12.0F, -48.0F, 4.0F, 4.0F, 32.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(70, 82).m_171488_(-20.0F, -30.0F, -2.0F, 4.0F, 30.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 11).m_171488_(-24.0F, -30.0F, -30.0F, 0.0F, 11.0F, 37.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 95).m_171488_(-24.0F, -30.0F, -30.0F, 12.0F, 11.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(70, 82).m_171480_().m_171488_(16.0F, -30.0F, -2.0F, 4.0F, 30.0F, 8.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(26, 81).m_171480_().m_171488_(8.0F, -16.0F, -6.0F, 8.0F, 9.0F, 14.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(94, 82).m_171480_().m_171488_(8.0F, -7.0F, -8.0F, 5.0F, 7.0F, 14.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(0, 95).m_171480_().m_171488_(12.0F, -30.0F, -30.0F, 12.0F, 11.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(0, 11).m_171480_().m_171488_(24.0F, -30.0F, -30.0F, 0.0F, 11.0F, 37.0F, new CubeDeformation(0.0F)).m_171555_(false)
		.m_171514_(0, 0).m_171488_(8.0F, -48.0F, 4.0F, 4.0F, 32.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(98, 39).m_171488_(-8.0F, -4.0F, -18.0F, 16.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(98, 39).m_171488_(-8.0F, -4.0F, -14.0F, 16.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(98, 39).m_171488_(-8.0F, -8.0F, -18.0F, 16.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(98, 39).m_171488_(-8.0F, -8.0F, -14.0F, 16.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(98, 39).m_171488_(-8.0F, -12.0F, -14.0F, 16.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
		// Every texture offset used above, such as (98, 39) and (0, 95), has to fall inside the
		// 256 by 256 texture size given here.
		return LayerDefinition.m_171565_(meshdefinition, 256, 256);
	}

	/**
	 * Left empty, so the limb swing, age and head angles have no effect on the model.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * Passes the pose stack, consumer, light, overlay and colour through unchanged.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		throne.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
