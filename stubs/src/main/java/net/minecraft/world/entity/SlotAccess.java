// Stand-in for Minecraft: SlotAccess, a get/set handle on one item slot.
package net.minecraft.world.entity;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public interface SlotAccess {
    /** f_147290_: a slot that holds nothing and refuses everything */
    SlotAccess f_147290_ = new SlotAccess() {
        public ItemStack m_142196_() { return ItemStack.f_41583_; }
        public boolean m_142104_(ItemStack stack) { return false; }
    };

    /** m_142196_: the stack in the slot */
    ItemStack m_142196_();

    /** m_142104_: puts a stack in the slot; false if refused */
    boolean m_142104_(ItemStack stack);

    /** takes up to count items off the stack into a new stack */
    static ItemStack split(ItemStack stack, int count) {
        int n = Math.min(count, stack.m_41613_());
        ItemStack part = stack.m_255036_(n);
        stack.m_41774_(n);
        return part;
    }

    /** m_147292_: the slot of a container */
    static SlotAccess m_147292_(Container container, int slot) {
        return new SlotAccess() {
            public ItemStack m_142196_() { return container.m_8020_(slot); }
            public boolean m_142104_(ItemStack stack) { container.m_6836_(slot, stack); return true; }
        };
    }
}
