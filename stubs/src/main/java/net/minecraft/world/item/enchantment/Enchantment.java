// Stand-in for Minecraft: Enchantment, a kind of enchantment with the items it fits.
package net.minecraft.world.item.enchantment;

public class Enchantment {
    /** category: which items it fits */
    public final EnchantmentCategory f_44672_;

    public Enchantment(EnchantmentCategory category) { this.f_44672_ = category; }
}
