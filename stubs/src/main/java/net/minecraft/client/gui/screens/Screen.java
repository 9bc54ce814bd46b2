// Stand-in for Minecraft: Screen, an open screen with its widgets; keys and clicks go to it, ESC closes it.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.network.chat.Component;

public abstract class Screen extends GuiComponent {
    protected final Component title;
    /** minecraft */
    protected Minecraft f_96541_;
    /** itemRenderer */
    protected ItemRenderer f_96542_;
    /** font */
    protected Font f_96547_;
    public int width, height;
    private final List<AbstractWidget> widgets = new ArrayList<>();
    public int renderCount;

    protected Screen(Component title) { this.title = title; }

    /** init(minecraft, width, height): called when the screen is opened; clears and rebuilds the widgets */
    public void m_6575_(Minecraft minecraft, int width, int height) {
        this.f_96541_ = minecraft;
        this.f_96542_ = minecraft.m_91291_();
        this.f_96547_ = minecraft.font;
        this.width = width;
        this.height = height;
        widgets.clear();
        m_7856_();
    }

    /** init: add the widgets */
    protected void m_7856_() { }

    /** addRenderableWidget */
    protected <T extends AbstractWidget> T m_142416_(T widget) {
        widgets.add(widget);
        return widget;
    }

    public List<AbstractWidget> getWidgets() { return widgets; }

    /** render: draw the screen (counted) */
    public void m_86412_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) { renderCount++; }

    /** renderBackground */
    public void m_7333_(PoseStack poseStack) { }

    /** tick, once per client tick while open */
    public void m_86600_() { }

    /** keyPressed: ESC (256) closes the screen */
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 256) {
            m_7861_();
            return true;
        }
        return false;
    }

    /** mouseClicked: the first widget under the mouse takes the click */
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        for (AbstractWidget widget : List.copyOf(widgets)) {
            if (widget.m_6375_(mouseX, mouseY, button)) return true;
        }
        return false;
    }

    /** onClose: close this screen */
    public void m_7861_() {
        if (f_96541_ != null) f_96541_.m_91152_(null);
    }

    /** removed: the screen was closed or replaced */
    public void m_7379_() { }
}
