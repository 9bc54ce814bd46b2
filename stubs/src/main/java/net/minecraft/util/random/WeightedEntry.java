// Stand-in for Minecraft: WeightedEntry.
package net.minecraft.util.random;

public class WeightedEntry {
    public static class IntrusiveBase {
    }
}
