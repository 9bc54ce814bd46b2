// Stand-in for Minecraft: IntArrayTag, an int[] value of the NBT tree (UUIDs are kept as four ints).
package net.minecraft.nbt;

import java.util.Arrays;

public final class IntArrayTag implements Tag {
    private final int[] value;

    public IntArrayTag(int[] value) { this.value = value.clone(); }

    public int[] getAsIntArray() { return value.clone(); }

    public byte getId() { return TAG_INT_ARRAY; }

    public Tag m_6426_() { return new IntArrayTag(value); }

    public boolean equals(Object o) { return o instanceof IntArrayTag t && Arrays.equals(t.value, value); }

    public int hashCode() { return Arrays.hashCode(value); }

    public String toString() { return "[I;" + String.join(",", Arrays.stream(value).mapToObj(Integer::toString).toList()) + "]"; }
}
