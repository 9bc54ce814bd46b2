// Stand-in for Minecraft: GameRules.
package net.minecraft.world.level;

public class GameRules {
}
