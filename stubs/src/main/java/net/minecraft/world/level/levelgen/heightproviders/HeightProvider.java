// Stand-in for Minecraft: HeightProvider.
package net.minecraft.world.level.levelgen.heightproviders;

public class HeightProvider {
}
