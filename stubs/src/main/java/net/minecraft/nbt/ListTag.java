// Stand-in for Minecraft: ListTag, a list of NBT tags all of one type.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();
    private byte type;

    public ListTag() {}

    /** getElementType: the type id of the elements (0 while empty) */
    public byte m_7264_() { return list.isEmpty() ? 0 : type; }

    public Tag get(int index) { return list.get(index); }

    public int size() { return list.size(); }

    public Tag set(int index, Tag tag) {
        // Retypes a one-element list; Minecraft keeps the element type and throws on a different
        // one.
        check(tag, list.size() == 1);
        return list.set(index, tag);
    }

    public void add(int index, Tag tag) {
        check(tag, list.isEmpty());
        list.add(index, tag);
    }

    public Tag remove(int index) { return list.remove(index); }

    private void check(Tag tag, boolean free) {
        if (!free && tag.getId() != type) throw new UnsupportedOperationException("Trying to add tag of type " + tag.getId() + " to list of " + type);
        type = tag.getId();
    }

    /** getCompound: the compound at the index, or an empty one if the element is not a compound */
    public CompoundTag m_128728_(int index) {
        return index >= 0 && index < list.size() && list.get(index) instanceof CompoundTag c ? c : new CompoundTag();
    }

    public byte getId() { return TAG_LIST; }

    public ListTag copy() { return m_6426_(); }

    public ListTag m_6426_() {
        ListTag copy = new ListTag();
        for (Tag t : list) copy.add(t.m_6426_());
        return copy;
    }

    public String toString() { return list.toString(); }
}
