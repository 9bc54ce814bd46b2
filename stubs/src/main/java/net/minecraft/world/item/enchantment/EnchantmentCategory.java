// Stand-in for Minecraft: EnchantmentCategory.
package net.minecraft.world.item.enchantment;

public class EnchantmentCategory {
}
