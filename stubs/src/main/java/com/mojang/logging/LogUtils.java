// Stand-in for Minecraft: LogUtils.
package com.mojang.logging;

public class LogUtils {
}
