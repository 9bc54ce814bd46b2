// Stand-in for Minecraft: Tier, the material numbers of a tool.
package net.minecraft.world.item;

import net.minecraft.world.item.crafting.Ingredient;

public interface Tier {
    /** getUses: durability */
    int m_6609_();

    /** getSpeed: mining speed */
    float m_6624_();

    /** getAttackDamageBonus: damage added to the tool's own */
    float m_6631_();

    /** getLevel: mining level */
    int m_6604_();

    /** getEnchantmentValue: enchantability */
    int m_6601_();

    /** getRepairIngredient: what repairs it in an anvil */
    Ingredient m_6282_();
}
