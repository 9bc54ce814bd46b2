// Stand-in for Minecraft: HangingRootsBlock.
package net.minecraft.world.level.block;

public class HangingRootsBlock {
}
