// Stand-in for Minecraft: Property, a named block state property with its possible values.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.List;
import net.minecraft.util.StringRepresentable;

public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final Class<T> clazz;

    protected Property(String name, Class<T> clazz) {
        this.name = name;
        this.clazz = clazz;
    }

    /** getName */
    public String m_61708_() { return name; }

    /** getValueClass */
    public Class<T> m_61709_() { return clazz; }

    /** getPossibleValues */
    public abstract Collection<T> m_6908_();

    /** Host: a value's name as written in a state ("true", "3", "north"). */
    public static String nameOf(Object value) {
        return value instanceof StringRepresentable s ? s.m_7912_() : String.valueOf(value);
    }

    /** Host: the value with the given name, or null. */
    public T valueOf(String valueName) {
        for (T v : m_6908_()) if (nameOf(v).equals(valueName)) return v;
        return null;
    }

    @Override
    public String toString() { return name + "=" + List.copyOf(m_6908_()); }
}
