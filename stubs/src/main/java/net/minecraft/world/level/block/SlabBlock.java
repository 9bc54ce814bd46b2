// Stand-in for Minecraft: SlabBlock.
package net.minecraft.world.level.block;

public class SlabBlock {
}
