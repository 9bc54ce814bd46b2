// Stand-in for Minecraft: RandomStrollGoal.
package net.minecraft.world.entity.ai.goal;

public class RandomStrollGoal {
}
