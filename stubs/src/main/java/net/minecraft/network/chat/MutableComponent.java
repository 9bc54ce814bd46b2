// Stand-in for Minecraft: MutableComponent, a chat text that can be styled and appended to.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final String text;   // literal text, or null for a translatable one
    private final String key;    // translation key, or null for a literal one
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();
    private final List<ChatFormatting> formatting = new ArrayList<>();

    MutableComponent(String text, String key, Object[] args) {
        this.text = text;
        this.key = key;
        this.args = args;
    }

    /** the translation key, or null for literal text */
    public String getKey() { return key; }

    /** the translation arguments */
    public Object[] getArgs() { return args.clone(); }

    /** withStyle: adds a format (colour, italic...) */
    public MutableComponent m_130940_(ChatFormatting format) {
        formatting.add(format);
        return this;
    }

    /** append: adds literal text at the end */
    public MutableComponent m_130946_(String more) { return m_7220_(Component.m_237113_(more)); }

    /** append: adds a component at the end */
    public MutableComponent m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    @Override
    public String getString() {
        StringBuilder b = new StringBuilder(text != null ? text : key);
        for (Component c : siblings) b.append(c.getString());
        return b.toString();
    }

    @Override
    public String toString() {
        return (key != null ? "translation{key='" + key + "', args=" + Arrays.toString(args) + "}" : "literal{" + text + "}")
                + (siblings.isEmpty() ? "" : siblings.toString());
    }
}
