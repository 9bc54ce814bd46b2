// Stand-in for Minecraft: PathFinder.
package net.minecraft.world.level.pathfinder;

public class PathFinder {
}
