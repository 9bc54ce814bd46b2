// Stand-in for Minecraft: InteractionResult.
package net.minecraft.world;

public class InteractionResult {
}
