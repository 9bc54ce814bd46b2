// Stand-in for Minecraft: DoubleTag, a double value of the NBT tree.
package net.minecraft.nbt;

public final class DoubleTag implements Tag {
    private final double value;

    private DoubleTag(double value) { this.value = value; }

    public static DoubleTag valueOf(double value) { return new DoubleTag(value); }

    public double getValue() { return value; }

    public byte getId() { return TAG_DOUBLE; }

    public Tag m_6426_() { return this; }

    /**
     * NaN equals NaN, 0.0 differs from -0.0, unlike vanilla's ==.
     */
    public boolean equals(Object o) { return o instanceof DoubleTag t && java.util.Objects.equals(t.value, value); }

    public int hashCode() { return java.util.Objects.hashCode(value); }

    public String toString() { return String.valueOf(value) + "d"; }
}
