// Stand-in for Minecraft: VisibleForDebug.
package net.minecraft.util;

public class VisibleForDebug {
}
