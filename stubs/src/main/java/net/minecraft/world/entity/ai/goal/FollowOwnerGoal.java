// Stand-in for Minecraft: FollowOwnerGoal.
package net.minecraft.world.entity.ai.goal;

public class FollowOwnerGoal {
}
