// Stand-in for Minecraft: Inventory, a player's 36 slots, armour and off hand, with the selected hotbar slot.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    /** f_35974_: the 36 main slots (0-8 hotbar) */
    public final List<ItemStack> f_35974_ = filled(36);
    /** f_35975_: the 4 armour slots */
    public final List<ItemStack> f_35975_ = filled(4);
    /** f_35976_: the off hand slot */
    public final List<ItemStack> f_35976_ = filled(1);
    /** f_35977_: the selected hotbar slot */
    public int f_35977_;
    /** f_35978_: the owner */
    public final Player f_35978_;

    public Inventory(Player player) { this.f_35978_ = player; }

    private static List<ItemStack> filled(int n) {
        List<ItemStack> l = new ArrayList<>(n);
        for (int i = 0; i < n; ++i) l.add(ItemStack.f_41583_);
        return l;
    }

    private List<ItemStack> listOf(int slot) { return slot < 36 ? f_35974_ : slot < 40 ? f_35975_ : f_35976_; }

    private int indexOf(int slot) { return slot < 36 ? slot : slot < 40 ? slot - 36 : slot - 40; }

    /** m_36056_: the selected hotbar stack */
    public ItemStack m_36056_() { return f_35974_.get(f_35977_); }

    public int m_6643_() { return 41; }

    public boolean m_7983_() {
        for (int i = 0; i < 41; ++i) if (!m_8020_(i).m_41619_()) return false;
        return true;
    }

    public ItemStack m_8020_(int slot) { return slot < 0 || slot >= 41 ? ItemStack.f_41583_ : listOf(slot).get(indexOf(slot)); }

    public ItemStack m_7407_(int slot, int count) {
        ItemStack s = m_8020_(slot);
        if (s.m_41619_()) return ItemStack.f_41583_;
        ItemStack taken = net.minecraft.world.entity.SlotAccess.split(s, count);
        if (s.m_41619_()) m_6836_(slot, ItemStack.f_41583_);
        return taken;
    }

    public ItemStack m_8016_(int slot) {
        ItemStack s = m_8020_(slot);
        m_6836_(slot, ItemStack.f_41583_);
        return s;
    }

    public void m_6836_(int slot, ItemStack stack) { if (slot >= 0 && slot < 41) listOf(slot).set(indexOf(slot), stack); }

    public void m_6211_() { for (int i = 0; i < 41; ++i) m_6836_(i, ItemStack.f_41583_); }

    /** m_36054_: adds the stack (merging, then empty slots); false if nothing fit; the stack shrinks by what was taken */
    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_()) return false;
        int before = stack.m_41613_();
        for (int i = 0; i < 36 && !stack.m_41619_(); ++i) {
            ItemStack s = f_35974_.get(i);
            if (!s.m_41619_() && ItemStack.m_150942_(s, stack)) {
                int n = Math.min(stack.m_41613_(), s.m_41741_() - s.m_41613_());
                if (n > 0) { s.m_41769_(n); stack.m_41774_(n); }
            }
        }
        for (int i = 0; i < 36 && !stack.m_41619_(); ++i) {
            if (f_35974_.get(i).m_41619_()) {
                f_35974_.set(i, stack.m_41777_());
                stack.m_41764_(0);
            }
        }
        return stack.m_41613_() < before;
    }

    /** m_150079_: adds the stack, dropping what does not fit */
    public void m_150079_(ItemStack stack) {
        m_36054_(stack);
        if (!stack.m_41619_()) f_35978_.m_36176_(stack.m_41777_(), false);
    }

    /** m_36057_: removes that very stack */
    public void m_36057_(ItemStack stack) {
        for (int i = 0; i < 41; ++i) if (m_8020_(i) == stack) { m_6836_(i, ItemStack.f_41583_); return; }
    }

    /** m_36063_: holds a stack of the same kind */
    public boolean m_36063_(ItemStack stack) {
        for (int i = 0; i < 41; ++i) { ItemStack s = m_8020_(i); if (!s.m_41619_() && ItemStack.m_150942_(s, stack)) return true; }
        return false;
    }

    /** m_18947_: how many items of that kind the inventory holds */
    public int m_18947_(net.minecraft.world.item.Item item) {
        int count = 0;
        for (int i = 0; i < 41; ++i) if (m_8020_(i).m_150930_(item)) count += m_8020_(i).m_41613_();
        return count;
    }
}
