// Stand-in for Minecraft: Path.
package net.minecraft.world.level.pathfinder;

public class Path {
}
