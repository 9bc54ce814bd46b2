// Stand-in for Minecraft: Tag, one value of the NBT tree.
package net.minecraft.nbt;

public interface Tag {
    byte TAG_BYTE = 1;
    byte TAG_INT = 3;
    byte TAG_LONG = 4;
    byte TAG_FLOAT = 5;
    byte TAG_DOUBLE = 6;
    byte TAG_STRING = 8;
    byte TAG_LIST = 9;
    byte TAG_COMPOUND = 10;
    byte TAG_INT_ARRAY = 11;

    /** the type id (TAG_* above) */
    byte getId();

    /** copy: a deep copy */
    Tag m_6426_();

    /** same as m_6426_ */
    default Tag copy() { return m_6426_(); }

    /** the value as text (strings unquoted) */
    default String getAsString() { return toString(); }
}
