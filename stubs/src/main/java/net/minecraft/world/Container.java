// Stand-in for Minecraft: Container, a numbered set of item slots.
package net.minecraft.world;

import java.util.function.Predicate;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * m_6596_ and m_6542_ have default bodies here; Minecraft leaves both abstract.
 */
public interface Container {
    /** m_6643_: number of slots */
    int m_6643_();

    /** m_7983_: every slot empty */
    boolean m_7983_();

    /** m_8020_: the stack in a slot */
    ItemStack m_8020_(int slot);

    /** m_7407_: takes up to count items from a slot */
    ItemStack m_7407_(int slot, int count);

    /** m_8016_: empties a slot and returns what it held */
    ItemStack m_8016_(int slot);

    /** m_6836_: puts a stack in a slot */
    void m_6836_(int slot, ItemStack stack);

    /** m_6596_: contents changed */
    default void m_6596_() {}

    /** m_6542_: the player may use the container */
    default boolean m_6542_(Player player) { return true; }

    /** m_6211_: empties every slot */
    void m_6211_();

    /** m_216874_: some slot holds a stack the test accepts */
    default boolean m_216874_(Predicate<ItemStack> test) {
        for (int i = 0; i < m_6643_(); ++i) if (test.test(m_8020_(i))) return true;
        return false;
    }

    /** m_6893_: largest stack a slot takes */
    default int m_6893_() { return 64; }
}
