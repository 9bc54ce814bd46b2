// Stand-in for Minecraft: BlockPos.
package net.minecraft.core;

public class BlockPos {
}
