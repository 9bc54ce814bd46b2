// Stand-in for Minecraft: Registries.
package net.minecraft.core.registries;

public class Registries {
}
