// Stand-in for Minecraft: BlockPathTypes.
package net.minecraft.world.level.pathfinder;

public class BlockPathTypes {
}
