// Stand-in for Minecraft: PathComputationType, how a mob would pass a block (walking, swimming, flying).
package net.minecraft.world.level.pathfinder;

public enum PathComputationType {
    LAND, WATER, AIR
}
