// Stand-in for Minecraft: RandomSource.
package net.minecraft.util;

public class RandomSource {
}
