// Stand-in for Minecraft: Component, a chat text: literal or translatable (shown as its key: the stand-in has no language files).
package net.minecraft.network.chat;

public interface Component {
    /** getString: the plain text, with appended parts */
    String getString();

    /** literal */
    static MutableComponent m_237113_(String text) { return new MutableComponent(text, null, new Object[0]); }

    /** translatable */
    static MutableComponent m_237115_(String key) { return new MutableComponent(null, key, new Object[0]); }

    /** translatable with arguments */
    static MutableComponent m_237110_(String key, Object... args) { return new MutableComponent(null, key, args); }

    /** empty */
    static MutableComponent m_237119_() { return new MutableComponent("", null, new Object[0]); }
}
