// Stand-in for Minecraft: RandomState, the noise state of world generation (the stand-in generates no terrain).
package net.minecraft.world.level.levelgen;

public class RandomState {
}
