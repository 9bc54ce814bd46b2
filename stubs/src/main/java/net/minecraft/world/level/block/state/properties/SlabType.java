// Stand-in for Minecraft: SlabType, where a slab sits.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.util.StringRepresentable;

public enum SlabType implements StringRepresentable {
    TOP("top"), BOTTOM("bottom"), DOUBLE("double");

    private final String name;

    SlabType(String name) { this.name = name; }

    /** getSerializedName */
    public String m_7912_() { return name; }

    @Override
    public String toString() { return name; }
}
