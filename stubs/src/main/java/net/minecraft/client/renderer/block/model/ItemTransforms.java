// Stand-in for Minecraft: ItemTransforms.
package net.minecraft.client.renderer.block.model;

public class ItemTransforms {
    public static class TransformType {
    }
}
