// Stand-in for Minecraft: EquipmentSlot, the hands and armour slots of a living entity.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND(Type.HAND, 0, 0, "mainhand"),
    OFFHAND(Type.HAND, 1, 5, "offhand"),
    FEET(Type.ARMOR, 0, 1, "feet"),
    LEGS(Type.ARMOR, 1, 2, "legs"),
    CHEST(Type.ARMOR, 2, 3, "chest"),
    HEAD(Type.ARMOR, 3, 4, "head");

    /** hand or armour */
    public enum Type { HAND, ARMOR }

    private final Type type;
    private final int index;
    private final int filterFlag;
    private final String name;

    EquipmentSlot(Type type, int index, int filterFlag, String name) {
        this.type = type; this.index = index; this.filterFlag = filterFlag; this.name = name;
    }

    /** m_20743_: hand or armour */
    public Type m_20743_() { return type; }

    /** m_20749_: index within its type */
    public int m_20749_() { return index; }

    /** m_20750_: index over all slots */
    public int m_20750_() { return filterFlag; }

    /** m_20751_: the slot's name */
    public String m_20751_() { return name; }
}
