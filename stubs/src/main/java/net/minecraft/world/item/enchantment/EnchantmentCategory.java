// Stand-in for Minecraft: EnchantmentCategory, which items an enchantment fits.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;

public enum EnchantmentCategory {
    /** swords */
    WEAPON {
        public boolean canEnchant(Item item) { return item instanceof SwordItem; }
    };

    public abstract boolean canEnchant(Item item);
}
