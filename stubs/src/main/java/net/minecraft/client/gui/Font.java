// Stand-in for Minecraft: Font, records the texts screens draw.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.network.chat.Component;

public class Font {
    /** one text drawn, with its place and colour */
    public record Drawn(Component text, float x, float y, int color) {
    }

    /** the texts since the last clear (screens clear it when they start a render) */
    public final List<Drawn> drawn = new ArrayList<>();

    /** draw: a text at x, y; returns the x after it */
    public int m_92889_(PoseStack poseStack, Component text, float x, float y, int color) {
        drawn.add(new Drawn(text, x, y, color));
        return (int) x;
    }
}
