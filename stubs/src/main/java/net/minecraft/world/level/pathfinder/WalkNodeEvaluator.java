// Stand-in for Minecraft: WalkNodeEvaluator.
package net.minecraft.world.level.pathfinder;

public class WalkNodeEvaluator {
}
