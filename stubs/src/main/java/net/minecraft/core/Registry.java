// Stand-in for Minecraft: Registry.
package net.minecraft.core;

public class Registry {
}
