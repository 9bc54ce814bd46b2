// Stand-in for Minecraft: FloatTag, a float value of the NBT tree.
package net.minecraft.nbt;

public final class FloatTag implements Tag {
    private final float value;

    private FloatTag(float value) { this.value = value; }

    public static FloatTag valueOf(float value) { return new FloatTag(value); }

    public float getValue() { return value; }

    public byte getId() { return TAG_FLOAT; }

    public Tag m_6426_() { return this; }

    /**
     * NaN equals NaN, 0.0f differs from -0.0f, unlike vanilla's ==.
     */
    public boolean equals(Object o) { return o instanceof FloatTag t && java.util.Objects.equals(t.value, value); }

    public int hashCode() { return java.util.Objects.hashCode(value); }

    public String toString() { return String.valueOf(value) + "f"; }
}
