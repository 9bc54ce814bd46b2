// Stand-in for Minecraft: VertexFormat, a named vertex layout.
package com.mojang.blaze3d.vertex;

/**
 * Holds only a name, unlike Minecraft's element list.
 */
public class VertexFormat {
    public final String name;

    public VertexFormat(String name) { this.name = name; }

    @Override
    public String toString() { return name; }

    /** how vertices make primitives */
    public enum Mode { LINES, TRIANGLES, QUADS }
}
