// Stand-in for Minecraft: LongTag, a long value of the NBT tree.
package net.minecraft.nbt;

public final class LongTag implements Tag {
    private final long value;

    private LongTag(long value) { this.value = value; }

    public static LongTag valueOf(long value) { return new LongTag(value); }

    public long getValue() { return value; }

    public byte getId() { return TAG_LONG; }

    public Tag m_6426_() { return this; }

    public boolean equals(Object o) { return o instanceof LongTag t && java.util.Objects.equals(t.value, value); }

    public int hashCode() { return java.util.Objects.hashCode(value); }

    public String toString() { return String.valueOf(value) + "L"; }
}
