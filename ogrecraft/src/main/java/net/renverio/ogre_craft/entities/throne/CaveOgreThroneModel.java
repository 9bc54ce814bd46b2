/*
 * Builds and draws a static model for the cave ogre throne. createBodyLayer defines a single part
 * named throne on a 128 by 128 texture. The constructor fetches that part by the same name from
 * the baked root, and m_7695_ draws it. m_6973_ is empty, so the model never changes pose with the
 * entity.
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

public class CaveOgreThroneModel<T extends Entity> extends EntityModel<T> {
	/**
	 * Identifies this model's layer under the ogre_craft cave_ogre_throne location with layer name
	 * main.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("ogre_craft", "cave_ogre_throne"), "main");
	private final ModelPart throne;

	public CaveOgreThroneModel(ModelPart root) {
		// The name must match the part defined in createBodyLayer, or no part is found.
		this.throne = root.m_171324_("throne");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Six boxes sit on the one part, each given a texture offset and then six floats. The last
		// two share offset 72,30 and have a first size value of 5 at x -14 and x 9, spanning -14
		// to -9 and 9 to 14, which makes them symmetric about x 0; m_171480_ is applied to the
		// second. The part pose offsets everything by 24 on y.
		partdefinition.m_171599_("throne", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-12.0F, -6.0F, -12.0F, 24.0F, 6.0F, 24.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 30).m_171488_(-9.0F, -14.0F, -9.0F, 18.0F, 8.0F, 18.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 56).m_171488_(-10.0F, -44.0F, 8.0F, 20.0F, 30.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(52, 62).m_171488_(-7.0F, -52.0F, 9.0F, 14.0F, 8.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(72, 30).m_171488_(-14.0F, -22.0F, -8.0F, 5.0F, 16.0F, 16.0F, new CubeDeformation(0.0F))
		.m_171514_(72, 30).m_171480_().m_171488_(9.0F, -22.0F, -8.0F, 5.0F, 16.0F, 16.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
		// The texture size of 128 by 128 covers every offset used above.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Left empty because the throne has no moving parts.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Light, overlay and colour values pass unchanged to the single part.
		throne.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
