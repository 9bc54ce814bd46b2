// Stand-in for Minecraft: InventoryCarrier, a mob with its own item container.
package net.minecraft.world.entity.npc;

import net.minecraft.world.SimpleContainer;

public interface InventoryCarrier {
    /** m_35311_: the mob's container */
    SimpleContainer m_35311_();
}
