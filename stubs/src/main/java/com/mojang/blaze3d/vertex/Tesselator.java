// Stand-in for Minecraft: Tesselator, which owns a BufferBuilder and counts the batches ended.
package com.mojang.blaze3d.vertex;

public class Tesselator {
    private final BufferBuilder builder = new BufferBuilder();
    public int batchesEnded;

    /** end: draw what was built */
    public void m_85914_() { batchesEnded++; }
}
