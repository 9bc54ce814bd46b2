// Stand-in for Minecraft: CompoundTag, a map of named NBT tags.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import javax.annotation.Nullable;

public class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public CompoundTag() {}

    // --- members the mod calls ---

    /** put: stores a tag under the key, returns the previous one */
    @Nullable
    public Tag m_128365_(String key, Tag tag) { return tags.put(key, tag); }

    /** putString */
    public void m_128359_(String key, String value) { tags.put(key, StringTag.valueOf(value)); }

    /** putBoolean (kept as a byte 0/1) */
    public void m_128379_(String key, boolean value) { tags.put(key, ByteTag.valueOf((byte) (value ? 1 : 0))); }

    /** putInt */
    public void m_128405_(String key, int value) { tags.put(key, IntTag.valueOf(value)); }

    /** putUUID (kept as four ints) */
    public void m_128362_(String key, UUID value) {
        long hi = value.getMostSignificantBits(), lo = value.getLeastSignificantBits();
        tags.put(key, new IntArrayTag(new int[] {(int) (hi >> 32), (int) hi, (int) (lo >> 32), (int) lo}));
    }

    /** contains: whether the key holds any tag */
    public boolean m_128441_(String key) { return tags.containsKey(key); }

    /** contains(key, type): whether the key holds a tag of that type id (99 = any number) */
    public boolean m_128425_(String key, int type) {
        int id = m_128435_(key);
        if (id == type) return true;
        return type == 99 && id >= TAG_BYTE && id <= TAG_DOUBLE;
    }

    /** hasUUID: whether the key holds a UUID (an int array of four) */
    public boolean m_128403_(String key) {
        return tags.get(key) instanceof IntArrayTag a && a.getAsIntArray().length == 4;
    }

    /** getInt (0 if absent or not a number) */
    public int m_128451_(String key) { Number n = number(key); return n == null ? 0 : n.intValue(); }

    /** getBoolean (false if absent) */
    public boolean m_128471_(String key) { Number n = number(key); return n != null && n.byteValue() != 0; }

    /** getString ("" if absent or not a string) */
    public String m_128461_(String key) { return tags.get(key) instanceof StringTag s ? s.getAsString() : ""; }

    /** getUUID */
    public UUID m_128342_(String key) {
        int[] a = ((IntArrayTag) tags.get(key)).getAsIntArray();
        return new UUID((long) a[0] << 32 | (a[1] & 0xFFFFFFFFL), (long) a[2] << 32 | (a[3] & 0xFFFFFFFFL));
    }

    /** getCompound (a new empty compound if absent or not a compound) */
    public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }

    /** getList(key, elementType): the list if its elements are of that type (or it is empty), else a new empty list */
    public ListTag m_128437_(String key, int elementType) {
        if (tags.get(key) instanceof ListTag l && (l.isEmpty() || l.m_7264_() == elementType)) return l;
        return new ListTag();
    }

    // --- host side ---

    /** get: the tag under the key, or null */
    @Nullable
    public Tag get(String key) { return tags.get(key); }

    /** getAllKeys */
    public Set<String> getAllKeys() { return tags.keySet(); }

    /** getTagType: the type id of the tag under the key, 0 if absent */
    public byte m_128435_(String key) { Tag t = tags.get(key); return t == null ? 0 : t.getId(); }

    /** isEmpty */
    public boolean isEmpty() { return tags.isEmpty(); }

    /** putByte */
    public void m_128344_(String key, byte value) { tags.put(key, ByteTag.valueOf(value)); }

    /** putFloat */
    public void m_128350_(String key, float value) { tags.put(key, FloatTag.valueOf(value)); }

    /** putDouble */
    public void m_128347_(String key, double value) { tags.put(key, DoubleTag.valueOf(value)); }

    /** getByte (0 if absent) */
    public byte m_128445_(String key) { Number n = number(key); return n == null ? 0 : n.byteValue(); }

    /** getFloat (0 if absent) */
    public float m_128457_(String key) { Number n = number(key); return n == null ? 0 : n.floatValue(); }

    /** getDouble (0 if absent) */
    public double m_128459_(String key) { Number n = number(key); return n == null ? 0 : n.doubleValue(); }

    @Nullable
    private Number number(String key) {
        Tag t = tags.get(key);
        if (t instanceof ByteTag b) return b.getValue();
        if (t instanceof IntTag i) return i.getValue();
        if (t instanceof LongTag l) return l.getValue();
        if (t instanceof FloatTag f) return f.getValue();
        if (t instanceof DoubleTag d) return d.getValue();
        return null;
    }

    public byte getId() { return TAG_COMPOUND; }

    public CompoundTag copy() { return m_6426_(); }

    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((k, v) -> copy.tags.put(k, v.m_6426_()));
        return copy;
    }

    public boolean equals(Object o) { return o instanceof CompoundTag c && c.tags.equals(tags); }

    public int hashCode() { return tags.hashCode(); }

    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        tags.forEach((k, v) -> sb.append(sb.length() > 1 ? "," : "").append(k).append(':').append(v));
        return sb.append('}').toString();
    }
}
