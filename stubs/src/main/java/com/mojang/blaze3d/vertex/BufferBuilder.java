// Stand-in for Minecraft: BufferBuilder.
package com.mojang.blaze3d.vertex;

public class BufferBuilder {
}
