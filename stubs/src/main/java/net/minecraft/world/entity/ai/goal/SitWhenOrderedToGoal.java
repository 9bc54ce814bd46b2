// Stand-in for Minecraft: SitWhenOrderedToGoal.
package net.minecraft.world.entity.ai.goal;

public class SitWhenOrderedToGoal {
}
