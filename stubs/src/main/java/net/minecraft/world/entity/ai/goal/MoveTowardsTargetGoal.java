// Stand-in for Minecraft: MoveTowardsTargetGoal.
package net.minecraft.world.entity.ai.goal;

public class MoveTowardsTargetGoal {
}
