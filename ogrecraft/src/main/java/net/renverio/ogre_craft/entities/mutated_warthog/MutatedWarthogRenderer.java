/*
 * Renders the mutated warthog through GeckoLib's geo renderer, with MutatedWarthogModel supplying
 * the geometry. Before the render type is resolved, the pose stack gets a uniform factor based on
 * m_6162_. The texture is one of three sheets, chosen from the warthog's type.
 */
package net.renverio.ogre_craft.entities.mutated_warthog;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class MutatedWarthogRenderer extends GeoEntityRenderer<MutatedWarthog> {
	private static final ResourceLocation WARTHOG_BASE = new ResourceLocation("ogre_craft:textures/entities/mutated_warthog/mutated_warthog.png");
	private static final ResourceLocation SATURATED_WARTHOG = new ResourceLocation("ogre_craft:textures/entities/mutated_warthog/mutated_warthog_2.png");
	private static final ResourceLocation DESATURATED_WARTHOG = new ResourceLocation("ogre_craft:textures/entities/mutated_warthog/mutated_warthog_3.png");
	
	private static final ResourceLocation MODEL = new ResourceLocation("ogre_craft", "geo/mutated_warthog/mutated_warthog.geo.json");

	public MutatedWarthogRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MutatedWarthogModel());
	}

	@Override
	public RenderType getRenderType(MutatedWarthog warthog, float partialTicks, PoseStack stack, MultiBufferSource source, VertexConsumer vertexConsumer, int packedLight, ResourceLocation texture) {
		MutatedWarthog mutatedWarthog = warthog;
		// Babies are drawn at reduced scale
		if (mutatedWarthog.m_6162_()) {
			// Uses the same factor 0.4 on all three axes, so proportions are kept and each
			// dimension is 40% of the 1.0 case.
			stack.m_85841_(0.4F, 0.4F, 0.4F);
		} else {
			stack.m_85841_(1.0F, 1.0F, 1.0F);
		}

		// Both branches change the stack before this call, so the factor is already on the stack
		// that is handed on.
		return super.getRenderType(warthog, partialTicks, stack, source, vertexConsumer, packedLight, texture);
	}
	
	@Override
	public ResourceLocation getTextureLocation(MutatedWarthog entity) {
		// Any type other than BASE or DESATURATED, including a null type, falls through to the
		// saturated texture.
		if (entity.getWarthogType() == MutatedWarthog.Type.BASE) {
			return WARTHOG_BASE;
		} else if (entity.getWarthogType() == MutatedWarthog.Type.DESATURATED) {
			return DESATURATED_WARTHOG;
		} else {
			return SATURATED_WARTHOG;
		}
	}

	public ResourceLocation m_5478_(Entity entity) {
		// The cast throws ClassCastException if an entity of another class is passed in.
		return getTextureLocation((MutatedWarthog) entity);
	}
}
