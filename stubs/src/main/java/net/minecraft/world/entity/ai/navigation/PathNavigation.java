// Stand-in for Minecraft: PathNavigation.
package net.minecraft.world.entity.ai.navigation;

public class PathNavigation {
}
