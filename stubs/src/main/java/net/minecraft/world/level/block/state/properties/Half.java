// Stand-in for Minecraft: Half, the upper or lower half of a block (stairs, trapdoors).
package net.minecraft.world.level.block.state.properties;

import net.minecraft.util.StringRepresentable;

public enum Half implements StringRepresentable {
    TOP("top"), BOTTOM("bottom");

    private final String name;

    Half(String name) { this.name = name; }

    /** getSerializedName */
    public String m_7912_() { return name; }

    @Override
    public String toString() { return name; }
}
