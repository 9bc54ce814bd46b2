// Stand-in for Minecraft: ItemRenderer, records the item stacks it is asked to draw.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemRenderer {
    /** one item drawn: in the world (with a display context) or in a screen (at x, y) */
    public record Rendered(ItemStack stack, @Nullable ItemDisplayContext context, int x, int y) {
    }

    public final List<Rendered> rendered = new ArrayList<>();
    public final List<Rendered> decorated = new ArrayList<>();

    /** renderStatic: draw an item held by or lying in the world */
    public void m_269128_(ItemStack stack, ItemDisplayContext context, int packedLight, int packedOverlay, PoseStack poseStack, MultiBufferSource bufferSource, @Nullable Level level, int seed) {
        rendered.add(new Rendered(stack, context, 0, 0));
    }

    /** renderAndDecorateItem: draw an item in a screen */
    public void m_274369_(PoseStack poseStack, ItemStack stack, int x, int y) {
        rendered.add(new Rendered(stack, null, x, y));
    }

    /** renderGuiItemDecorations: draw an item's count and bars in a screen */
    public void m_274412_(PoseStack poseStack, Font font, ItemStack stack, int x, int y) {
        decorated.add(new Rendered(stack, null, x, y));
    }

    /** getFoilBuffer: the buffer for a render type (with the enchantment glint when foil) */
    public static VertexConsumer m_115222_(MultiBufferSource bufferSource, RenderType renderType, boolean isItem, boolean foil) {
        return bufferSource.m_6299_(renderType);
    }
}
