// Stand-in for Minecraft: TargetingConditions.
package net.minecraft.world.entity.ai.targeting;

public class TargetingConditions {
}
