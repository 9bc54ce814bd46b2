/*
 * A GeckoLib renderer that draws CavernWarthog with CavernWarthogModel and adds a
 * CavernFromStructureLayer on top. Before the parent's rotations run, it scales the pose stack
 * according to m_6162_. It picks one of three textures from the warthog's type.
 */
package net.renverio.ogre_craft.entities.warthog.cavern;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.renverio.ogre_craft.entities.warthog.AbstractWarthog;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class CavernWarthogRenderer extends GeoEntityRenderer<CavernWarthog> {

    /**
     * Each texture matches one Type value in m_5478_.
     */
    private static final ResourceLocation WARTHOG_BASE = new ResourceLocation("ogre_craft:textures/entities/cavern_warthog/cavern_warthog.png");
    private static final ResourceLocation SATURATED_WARTHOG = new ResourceLocation("ogre_craft:textures/entities/cavern_warthog/cavern_warthog_2.png");
    private static final ResourceLocation DESATURATED_WARTHOG = new ResourceLocation("ogre_craft:textures/entities/cavern_warthog/cavern_warthog_3.png");
    private static final ResourceLocation MODEL = new ResourceLocation("ogre_craft", "geo/cavern_warthog/cavern_warthog.geo.json");


    public CavernWarthogRenderer(EntityRendererProvider.Context renderManager) {

        super(renderManager, new CavernWarthogModel());
        addRenderLayer(new CavernFromStructureLayer<>(this));


    }

    /**
     * Entities where m_6162_ holds are drawn at 0.4 on every axis and others at 1, which leaves
     * their size unchanged. The scale is pushed before super, so the parent's rotations act on the
     * scaled stack.
     */
    @Override
    public void applyRotations(CavernWarthog animatable, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTick) {
        if (animatable.m_6162_()) {
            poseStack.m_85841_(0.4f, 0.4f, 0.4f);

        }
        else {
            poseStack.m_85841_(1f, 1f, 1f);

        }
        super.applyRotations(animatable, poseStack, ageInTicks, rotationYaw, partialTick);
    }

    /**
     * BASE and DESATURATED map to their own textures; every other type, SATURATED included, falls
     * through to SATURATED_WARTHOG.
     */
    public ResourceLocation m_5478_(CavernWarthog entity)
    {
        if (entity.getWarthogType() == AbstractWarthog.Type.BASE)  {
            return WARTHOG_BASE;
        }
        else if (entity.getWarthogType() == AbstractWarthog.Type.DESATURATED)  {
            return DESATURATED_WARTHOG;

        }
        else {
            return SATURATED_WARTHOG;
        }
    }

    /**
     * GeckoLib asks for the texture here, and the cast relies on this renderer only being given
     * CavernWarthog instances.
     */
    @Override
    public ResourceLocation getTextureLocation(GeoAnimatable animatable) {
        return m_5478_((CavernWarthog) animatable);
    }
}
