// Stand-in for Minecraft: AbstractContainerScreen, a screen over a menu, centred by its image size.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected final T menu;
    protected final Inventory playerInventory;
    /** imageWidth */
    protected int f_97726_ = 176;
    /** imageHeight */
    protected int f_97727_ = 166;
    /** leftPos */
    protected int f_97735_;
    /** topPos */
    protected int f_97736_;

    public AbstractContainerScreen(T menu, Inventory playerInventory, Component title) {
        super(title);
        this.menu = menu;
        this.playerInventory = playerInventory;
    }

    /** init: centre the image, then the subclass adds its widgets */
    @Override
    protected void m_7856_() {
        f_97735_ = (width - f_97726_) / 2;
        f_97736_ = (height - f_97727_) / 2;
    }

    /** render: background, widgets, then labels (texts and blits of this render are recorded) */
    @Override
    public void m_86412_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        GuiComponent.BLITS.clear();
        if (f_96547_ != null) f_96547_.drawn.clear();
        m_7286_(poseStack, partialTick, mouseX, mouseY);
        super.m_86412_(poseStack, mouseX, mouseY, partialTick);
        poseStack.m_85836_();
        poseStack.m_252880_(f_97735_, f_97736_, 0);
        m_7027_(poseStack, mouseX, mouseY);
        poseStack.m_85849_();
    }

    /** renderBg */
    protected abstract void m_7286_(PoseStack poseStack, float partialTick, int mouseX, int mouseY);

    /** renderLabels: the title by default */
    protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
        f_96547_.m_92889_(poseStack, title, 8, 6, 4210752);
    }

    /** renderTooltip */
    protected void m_7025_(PoseStack poseStack, int mouseX, int mouseY) { }

    @Override
    public void m_86600_() { m_181908_(); }

    /** containerTick */
    protected void m_181908_() { }
}
