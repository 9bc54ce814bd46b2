// Stand-in for Minecraft: InteractionHand.
package net.minecraft.world;

public class InteractionHand {
}
