// Stand-in for Minecraft: BufferBuilder, which only remembers how it was begun.
package com.mojang.blaze3d.vertex;

public class BufferBuilder {
    public VertexFormat.Mode mode;
    public VertexFormat format;

    /** begin: start a batch of the given primitive mode and vertex format */
    public void m_166779_(VertexFormat.Mode mode, VertexFormat format) {
        this.mode = mode;
        this.format = format;
    }
}
