// Stand-in for Minecraft: IntTag, a int value of the NBT tree.
package net.minecraft.nbt;

public final class IntTag implements Tag {
    private final int value;

    private IntTag(int value) { this.value = value; }

    public static IntTag valueOf(int value) { return new IntTag(value); }

    public int getValue() { return value; }

    public byte getId() { return TAG_INT; }

    public Tag m_6426_() { return this; }

    public boolean equals(Object o) { return o instanceof IntTag t && java.util.Objects.equals(t.value, value); }

    public int hashCode() { return java.util.Objects.hashCode(value); }

    public String toString() { return String.valueOf(value); }
}
