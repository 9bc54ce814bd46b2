// Stand-in for Minecraft: LandRandomPos.
package net.minecraft.world.entity.ai.util;

public class LandRandomPos {
}
