// Stand-in for Minecraft: Vector3f.
package com.mojang.math;

public class Vector3f {
}
