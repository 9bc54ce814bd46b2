// Stand-in for Minecraft: SimpleContainer, a plain list of item slots (mob inventories).
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final int size;
    private final List<ItemStack> items;

    public SimpleContainer(int size) {
        this.size = size;
        this.items = new ArrayList<>();
        for (int i = 0; i < size; ++i) items.add(ItemStack.f_41583_);
    }

    public int m_6643_() { return size; }

    public boolean m_7983_() {
        for (ItemStack s : items) if (!s.m_41619_()) return false;
        return true;
    }

    public ItemStack m_8020_(int slot) { return slot >= 0 && slot < size ? items.get(slot) : ItemStack.f_41583_; }

    public ItemStack m_7407_(int slot, int count) {
        ItemStack s = m_8020_(slot);
        if (s.m_41619_() || count <= 0) return ItemStack.f_41583_;
        ItemStack taken = net.minecraft.world.entity.SlotAccess.split(s, count);
        if (s.m_41619_()) items.set(slot, ItemStack.f_41583_);
        m_6596_();
        return taken;
    }

    public ItemStack m_8016_(int slot) {
        ItemStack s = m_8020_(slot);
        if (s.m_41619_()) return ItemStack.f_41583_;
        items.set(slot, ItemStack.f_41583_);
        return s;
    }

    public void m_6836_(int slot, ItemStack stack) {
        items.set(slot, stack);
        if (!stack.m_41619_() && stack.m_41613_() > m_6893_()) stack.m_41764_(m_6893_());
        m_6596_();
    }

    public void m_6211_() {
        for (int i = 0; i < size; ++i) items.set(i, ItemStack.f_41583_);
        m_6596_();
    }

    /** m_19170_: takes up to count items of this kind out of the slots */
    public ItemStack m_19170_(Item item, int count) {
        ItemStack result = new ItemStack(item, 0);
        for (int i = size - 1; i >= 0 && result.m_41613_() < count; --i) {
            ItemStack s = items.get(i);
            if (s.m_41720_() == item) {
                int n = Math.min(count - result.m_41613_(), s.m_41613_());
                ItemStack part = net.minecraft.world.entity.SlotAccess.split(s, n);
                result.m_41769_(part.m_41613_());
                if (s.m_41619_()) items.set(i, ItemStack.f_41583_);
            }
        }
        if (!result.m_41619_()) m_6596_();
        return result;
    }

    /** m_19183_: the stack would fit, at least partly */
    public boolean m_19183_(ItemStack stack) {
        for (ItemStack s : items) {
            if (s.m_41619_()) return true;
            if (ItemStack.m_150942_(s, stack) && s.m_41613_() < s.m_41741_()) return true;
        }
        return false;
    }

    /** m_19173_: adds the stack to the slots; returns what did not fit */
    public ItemStack m_19173_(ItemStack stack) {
        ItemStack rest = stack.m_41777_();
        for (int i = 0; i < size && !rest.m_41619_(); ++i) {
            ItemStack s = items.get(i);
            if (!s.m_41619_() && ItemStack.m_150942_(s, rest)) {
                int n = Math.min(rest.m_41613_(), Math.min(s.m_41741_(), m_6893_()) - s.m_41613_());
                if (n > 0) { s.m_41769_(n); rest.m_41774_(n); }
            }
        }
        for (int i = 0; i < size && !rest.m_41619_(); ++i) {
            if (items.get(i).m_41619_()) {
                items.set(i, rest.m_41777_());
                rest.m_41764_(0);
            }
        }
        m_6596_();
        return rest.m_41619_() ? ItemStack.f_41583_ : rest;
    }

    /** m_19195_: takes every stack out */
    public List<ItemStack> m_19195_() {
        List<ItemStack> out = new ArrayList<>();
        for (int i = 0; i < size; ++i) {
            if (!items.get(i).m_41619_()) out.add(items.get(i));
            items.set(i, ItemStack.f_41583_);
        }
        m_6596_();
        return out;
    }

    /** m_7797_: fills the slots from a list of saved stacks */
    public void m_7797_(ListTag list) {
        m_6211_();
        for (int i = 0; i < list.size(); ++i) {
            ItemStack s = ItemStack.m_41712_(list.m_128728_(i));
            if (!s.m_41619_()) m_19173_(s);
        }
    }

    /** m_7927_: the non-empty stacks as a list of tags */
    public ListTag m_7927_() {
        ListTag list = new ListTag();
        for (ItemStack s : items) if (!s.m_41619_()) list.add(s.m_41739_(new CompoundTag()));
        return list;
    }

    /**
     * Lists every slot, empty ones included, unlike Minecraft's SimpleContainer, which lists only
     * the non-empty stacks.
     */
    @Override public String toString() { return items.toString(); }
}
