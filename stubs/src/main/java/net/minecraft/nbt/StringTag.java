// Stand-in for Minecraft: StringTag, a text value of the NBT tree.
package net.minecraft.nbt;

public final class StringTag implements Tag {
    private final String value;

    /**
     * Accepts null here, unlike vanilla, which rejects a null string.
     */
    private StringTag(String value) { this.value = value; }

    public static StringTag valueOf(String value) { return new StringTag(value); }

    public byte getId() { return TAG_STRING; }

    public Tag m_6426_() { return this; }

    public String getAsString() { return value; }

    public boolean equals(Object o) { return o instanceof StringTag t && t.value.equals(value); }

    public int hashCode() { return value.hashCode(); }

    public String toString() { return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\""; }
}
