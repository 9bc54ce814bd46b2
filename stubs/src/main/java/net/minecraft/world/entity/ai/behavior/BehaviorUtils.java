// Stand-in for Minecraft: BehaviorUtils.
package net.minecraft.world.entity.ai.behavior;

public class BehaviorUtils {
}
