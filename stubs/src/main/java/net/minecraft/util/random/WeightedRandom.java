// Stand-in for Minecraft: WeightedRandom.
package net.minecraft.util.random;

public class WeightedRandom {
}
