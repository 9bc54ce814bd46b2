// Stand-in for Minecraft: TimeUtil.
package net.minecraft.util;

public class TimeUtil {
}
