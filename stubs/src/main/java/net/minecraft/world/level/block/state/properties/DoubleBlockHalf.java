// Stand-in for Minecraft: DoubleBlockHalf, the half of a two-block-tall block.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.util.StringRepresentable;

public enum DoubleBlockHalf implements StringRepresentable {
    UPPER, LOWER;

    /** getSerializedName */
    public String m_7912_() { return this == UPPER ? "upper" : "lower"; }

    @Override
    public String toString() { return m_7912_(); }
}
