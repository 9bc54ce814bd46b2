// Stand-in for Minecraft: FenceBlock.
package net.minecraft.world.level.block;

public class FenceBlock {
}
