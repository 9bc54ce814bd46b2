// Stand-in for Minecraft: StringRepresentable, a value with a name used in saved data.
package net.minecraft.util;

public interface StringRepresentable {
    /** getSerializedName */
    String m_7912_();
}
