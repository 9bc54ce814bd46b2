// Stand-in for Minecraft: ItemRenderer.
package net.minecraft.client.renderer.entity;

public class ItemRenderer {
}
