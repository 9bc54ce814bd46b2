// Stand-in for Minecraft: WorldGenerationContext.
package net.minecraft.world.level.levelgen;

public class WorldGenerationContext {
}
