// Stand-in for Minecraft: StringRepresentable.
package net.minecraft.util;

public interface StringRepresentable {
}
