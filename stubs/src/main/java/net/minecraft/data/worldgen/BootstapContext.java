// Stand-in for Minecraft: BootstapContext.
package net.minecraft.data.worldgen;

public class BootstapContext<T> {
}
