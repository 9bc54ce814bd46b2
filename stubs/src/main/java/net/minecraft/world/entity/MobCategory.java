// Stand-in for Minecraft: MobCategory, the spawn group of an entity type (Forge lets mods add more).
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps each category, vanilla ones first, in a static list that values() shows as a live
 * read-only view, while Minecraft's enum values() gives an array copy; unlike Minecraft,
 * categories here carry no no-despawn distance (32 there).
 */
public final class MobCategory {
    private static final List<MobCategory> VALUES = new ArrayList<>();

    public static final MobCategory MONSTER = new MobCategory("MONSTER", "monster", 70, false, false, 128);
    public static final MobCategory CREATURE = new MobCategory("CREATURE", "creature", 10, true, true, 128);
    public static final MobCategory AMBIENT = new MobCategory("AMBIENT", "ambient", 15, true, false, 128);
    public static final MobCategory AXOLOTLS = new MobCategory("AXOLOTLS", "axolotls", 5, true, false, 128);
    public static final MobCategory UNDERGROUND_WATER_CREATURE = new MobCategory("UNDERGROUND_WATER_CREATURE", "underground_water_creature", 5, true, false, 128);
    public static final MobCategory WATER_CREATURE = new MobCategory("WATER_CREATURE", "water_creature", 5, true, false, 128);
    public static final MobCategory WATER_AMBIENT = new MobCategory("WATER_AMBIENT", "water_ambient", 20, true, false, 64);
    public static final MobCategory MISC = new MobCategory("MISC", "misc", -1, true, true, 128);

    private final String enumName;
    private final String name;
    private final int max;
    private final boolean isFriendly;
    private final boolean isPersistent;
    private final int despawnDistance;

    private MobCategory(String enumName, String name, int max, boolean isFriendly, boolean isPersistent, int despawnDistance) {
        this.enumName = enumName; this.name = name; this.max = max;
        this.isFriendly = isFriendly; this.isPersistent = isPersistent; this.despawnDistance = despawnDistance;
        VALUES.add(this);
    }

    /** Forge: adds a new category */
    public static MobCategory create(String enumName, String name, int max, boolean isFriendly, boolean isPersistent, int despawnDistance) {
        for (MobCategory c : VALUES) if (c.enumName.equals(enumName)) return c;
        return new MobCategory(enumName, name, max, isFriendly, isPersistent, despawnDistance);
    }

    /** every category, vanilla ones first */
    public static List<MobCategory> values() { return Collections.unmodifiableList(VALUES); }

    /** m_21607_: the category's id */
    public String m_21607_() { return name; }

    /** m_21608_: how many may live at once */
    public int m_21608_() { return max; }

    /** m_21609_: friendly */
    public boolean m_21609_() { return isFriendly; }

    /** m_21610_: does not despawn */
    public boolean m_21610_() { return isPersistent; }

    /** m_21611_: despawn distance */
    public int m_21611_() { return despawnDistance; }

    public String name() { return enumName; }

    @Override public String toString() { return enumName; }
}
