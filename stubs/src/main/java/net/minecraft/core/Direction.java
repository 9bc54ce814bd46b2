// Stand-in for Minecraft: Direction.
package net.minecraft.core;

public class Direction {
    public static class Axis {
    }
}
