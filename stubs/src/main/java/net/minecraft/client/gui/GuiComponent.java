// Stand-in for Minecraft: GuiComponent, the texture blits of screens; each blit records the texture bound at that time.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.resources.ResourceLocation;

public abstract class GuiComponent {
    /** one blit: the texture bound in slot 0 and the rectangle drawn */
    public record Blit(ResourceLocation texture, int x, int y, int width, int height) {
    }

    /** the blits since the last clear (screens clear it when they start a render) */
    public static final List<Blit> BLITS = new ArrayList<>();

    /** blit: draw part of the bound texture (u, v, size) stretched from a texture of the given size */
    public static void m_93133_(PoseStack poseStack, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        BLITS.add(new Blit(RenderSystem.getShaderTexture(0), x, y, width, height));
    }

    /** blit at a depth (z) */
    public static void m_93143_(PoseStack poseStack, int x, int y, int z, float u, float v, int width, int height, int textureHeight, int textureWidth) {
        BLITS.add(new Blit(RenderSystem.getShaderTexture(0), x, y, width, height));
    }
}
