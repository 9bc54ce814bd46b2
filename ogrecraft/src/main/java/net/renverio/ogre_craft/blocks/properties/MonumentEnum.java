/*
 * Lists four monument parts, each holding a lowercase name that toString and the
 * StringRepresentable method m_7912_ both return unchanged.
 */
package net.renverio.ogre_craft.blocks.properties;

import net.minecraft.util.StringRepresentable;

public enum MonumentEnum implements StringRepresentable {
    BASE("base"),
    MEDIUM("medium"),
    HEAD("head"),
    HORNS("horns");

    private final String name;

    MonumentEnum(String toString) {
        this.name = toString;
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public String m_7912_() {
        return this.name;
    }
}
