// Stand-in for Minecraft: FriendlyByteBuf, a netty ByteBuf with Minecraft's extra value encodings (var ints, block positions).
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.*;

/**
 * Reads and writes values on a wrapped netty buffer, but unlike Minecraft's class it does not
 * itself extend ByteBuf.
 */
public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) { this.source = source; }

    /** the netty buffer underneath */
    public ByteBuf unwrap() { return source; }

    public FriendlyByteBuf writeByte(int value) {
        source.writeByte(value);
        return this;
    }

    public FriendlyByteBuf writeInt(int value) {
        source.writeInt(value);
        return this;
    }

    public int readInt() { return source.readInt(); }

    /** writeVarInt: 7 bits a byte, high bit set while more follow */
    public FriendlyByteBuf m_130130_(int value) {
        while ((value & -128) != 0) {
            source.writeByte(value & 127 | 128);
            value >>>= 7;
        }
        source.writeByte(value);
        return this;
    }

    /** readVarInt */
    public int m_130242_() {
        int value = 0;
        int shift = 0;
        byte b;
        do {
            b = source.readByte();
            value |= (b & 127) << shift;
            shift += 7;
            if (shift > 35) throw new RuntimeException("VarInt too big");
        } while ((b & 128) != 0);
        return value;
    }

    /** writeBlockPos */
    public FriendlyByteBuf m_130064_(BlockPos pos) {
        // Writes three ints, 12 bytes, unlike Minecraft, which packs the position into one long.
        source.writeInt(pos.m_123341_());
        source.writeInt(pos.m_123342_());
        source.writeInt(pos.m_123343_());
        return this;
    }

    /** readBlockPos */
    public BlockPos m_130135_() {
        int x = source.readInt();
        int y = source.readInt();
        int z = source.readInt();
        return new BlockPos(x, y, z);
    }

    /** writeUtf: var-int length, then UTF-8 bytes */
    public FriendlyByteBuf m_130070_(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        m_130130_(bytes.length);
        source.writeBytes(bytes);
        return this;
    }

    /** readUtf */
    public String m_130277_() {
        // No length limit is checked here, unlike Minecraft, which rejects strings longer than
        // 32767 characters.
        byte[] bytes = new byte[m_130242_()];
        source.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** writeNbt: the compound (or null) as type-tagged binary */
    public FriendlyByteBuf m_130079_(@Nullable CompoundTag tag) {
        if (tag == null) source.writeByte(0);
        else writeTag(tag);
        return this;
    }

    /** readNbt: the compound written by writeNbt, or null */
    @Nullable
    public CompoundTag m_130260_() {
        byte type = source.readByte();
        return type == 0 ? null : (CompoundTag) readTag(type);
    }

    private void writeTag(Tag tag) {
        source.writeByte(tag.getId());
        writePayload(tag);
    }

    /**
     * This is not Minecraft's binary NBT format, which uses short-prefixed strings, int-prefixed
     * lists with one shared element type, and compounds ended by a zero byte; only this stub reads
     * what it writes.
     */
    private void writePayload(Tag tag) {
        switch (tag.getId()) {
            case Tag.TAG_BYTE -> source.writeByte(((ByteTag) tag).getValue());
            case Tag.TAG_INT -> source.writeInt(((IntTag) tag).getValue());
            case Tag.TAG_LONG -> source.writeLong(((LongTag) tag).getValue());
            case Tag.TAG_FLOAT -> source.writeFloat(((FloatTag) tag).getValue());
            case Tag.TAG_DOUBLE -> source.writeDouble(((DoubleTag) tag).getValue());
            case Tag.TAG_STRING -> m_130070_(tag.getAsString());
            case Tag.TAG_INT_ARRAY -> {
                int[] values = ((IntArrayTag) tag).getAsIntArray();
                m_130130_(values.length);
                for (int v : values) source.writeInt(v);
            }
            case Tag.TAG_LIST -> {
                ListTag list = (ListTag) tag;
                m_130130_(list.size());
                for (Tag t : list) writeTag(t);
            }
            case Tag.TAG_COMPOUND -> {
                CompoundTag c = (CompoundTag) tag;
                m_130130_(c.getAllKeys().size());
                for (String key : c.getAllKeys()) {
                    m_130070_(key);
                    writeTag(c.get(key));
                }
            }
            default -> throw new IllegalArgumentException("Unknown tag type " + tag.getId());
        }
    }

    private Tag readTag(byte type) {
        switch (type) {
            case Tag.TAG_BYTE: return ByteTag.valueOf(source.readByte());
            case Tag.TAG_INT: return IntTag.valueOf(source.readInt());
            case Tag.TAG_LONG: return LongTag.valueOf(source.readLong());
            case Tag.TAG_FLOAT: return FloatTag.valueOf(source.readFloat());
            case Tag.TAG_DOUBLE: return DoubleTag.valueOf(source.readDouble());
            case Tag.TAG_STRING: return StringTag.valueOf(m_130277_());
            case Tag.TAG_INT_ARRAY: {
                int[] values = new int[m_130242_()];
                for (int i = 0; i < values.length; i++) values[i] = source.readInt();
                return new IntArrayTag(values);
            }
            case Tag.TAG_LIST: {
                ListTag list = new ListTag();
                int n = m_130242_();
                for (int i = 0; i < n; i++) list.add(readTag(source.readByte()));
                return list;
            }
            case Tag.TAG_COMPOUND: {
                CompoundTag c = new CompoundTag();
                int n = m_130242_();
                for (int i = 0; i < n; i++) {
                    String key = m_130277_();
                    c.m_128365_(key, readTag(source.readByte()));
                }
                return c;
            }
            default: throw new IllegalArgumentException("Unknown tag type " + type);
        }
    }
}
