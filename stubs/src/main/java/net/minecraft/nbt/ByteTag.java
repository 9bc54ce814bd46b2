// Stand-in for Minecraft: ByteTag, a byte value of the NBT tree.
package net.minecraft.nbt;

public final class ByteTag implements Tag {
    private final byte value;

    private ByteTag(byte value) { this.value = value; }

    /**
     * Makes a new tag on each call, unlike Minecraft, which returns cached instances.
     */
    public static ByteTag valueOf(byte value) { return new ByteTag(value); }

    public byte getValue() { return value; }

    public byte getId() { return TAG_BYTE; }

    public Tag m_6426_() { return this; }

    public boolean equals(Object o) { return o instanceof ByteTag t && java.util.Objects.equals(t.value, value); }

    public int hashCode() { return java.util.Objects.hashCode(value); }

    public String toString() { return String.valueOf(value) + "b"; }
}
