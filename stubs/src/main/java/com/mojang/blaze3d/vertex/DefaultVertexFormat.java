// Stand-in for Minecraft: DefaultVertexFormat, the named vertex formats.
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat {
    /** the particle vertex format */
    public static final VertexFormat f_85813_ = new VertexFormat("particle");
}
