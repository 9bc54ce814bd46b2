// Stand-in for Minecraft: BreedGoal.
package net.minecraft.world.entity.ai.goal;

public class BreedGoal {
}
