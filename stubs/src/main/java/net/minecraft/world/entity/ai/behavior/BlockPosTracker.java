// Stand-in for Minecraft: BlockPosTracker.
package net.minecraft.world.entity.ai.behavior;

public class BlockPosTracker {
}
