// Stand-in for Minecraft: GoalUtils.
package net.minecraft.world.entity.ai.util;

public class GoalUtils {
}
