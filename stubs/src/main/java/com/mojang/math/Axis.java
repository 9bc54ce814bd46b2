// Stand-in for Minecraft: Axis.
package com.mojang.math;

public class Axis {
}
