// Stand-in for Minecraft: Holder, a registry entry: its value and key; its tags are the data tags that list its key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
    /** value: the entry itself */
    T m_203334_();

    /** is: whether the entry is in the tag */
    boolean m_203656_(TagKey<T> tag);

    /** A registry entry with its key. */
    class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private final T value;

        public Reference(ResourceKey<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        public T m_203334_() { return value; }

        public boolean m_203656_(TagKey<T> tag) { return tag.contains(key.m_135782_()); }

        public ResourceKey<T> key() { return key; }

        @Override
        public String toString() { return "Reference{" + key + "=" + value + "}"; }
    }
}
