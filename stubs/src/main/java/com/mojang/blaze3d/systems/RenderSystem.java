// Stand-in for Minecraft: RenderSystem, the render state screens and particle types set; it only stores it.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    private static final ResourceLocation[] shaderTextures = new ResourceLocation[12];
    private static final float[] shaderColor = {1, 1, 1, 1};
    private static final PoseStack modelViewStack = new PoseStack();
    public static boolean blend;
    public static boolean depthMask = true;
    public static GlStateManager.SourceFactor blendSource;
    public static GlStateManager.DestFactor blendDest;

    /** disableBlend */
    public static void m_69461_() { blend = false; }

    /** enableBlend */
    public static void m_69478_() { blend = true; }

    /** defaultBlendFunc: source alpha over one minus source alpha */
    public static void m_69453_() { m_69408_(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA); }

    /** blendFunc */
    public static void m_69408_(GlStateManager.SourceFactor source, GlStateManager.DestFactor dest) {
        blendSource = source;
        blendDest = dest;
    }

    /** depthMask: whether drawing writes depth */
    public static void m_69458_(boolean mask) { depthMask = mask; }

    /** setShaderTexture: the texture bound in a slot (0 for the next blit) */
    public static void m_157456_(int slot, ResourceLocation texture) { shaderTextures[slot] = texture; }

    public static ResourceLocation getShaderTexture(int slot) { return shaderTextures[slot]; }

    /** setShaderColor: the tint of the next draws */
    public static void m_157429_(float red, float green, float blue, float alpha) {
        shaderColor[0] = red; shaderColor[1] = green; shaderColor[2] = blue; shaderColor[3] = alpha;
    }

    /** getModelViewStack: the pose stack screens draw with */
    public static PoseStack m_157191_() { return modelViewStack; }

    /** applyModelViewMatrix: nothing to upload here */
    public static void m_157182_() { }

    /** runAsFancy: runs the drawing at once */
    public static void m_69890_(Runnable drawing) { drawing.run(); }
}
