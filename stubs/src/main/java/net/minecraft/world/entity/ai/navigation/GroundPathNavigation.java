// Stand-in for Minecraft: GroundPathNavigation.
package net.minecraft.world.entity.ai.navigation;

public class GroundPathNavigation {
}
