/*
 * Defines one tool tier, TOURMALINE, as an enum constant. Its constructor stores the level,
 * durability, speed, damage and enchantment values, and the accessor methods return them through
 * the Tier interface. The repair ingredient is kept lazy, so its supplier runs only when first
 * requested.
 */
package net.renverio.ogre_craft.items;

import java.util.function.Supplier;

import net.minecraft.util.LazyLoadedValue;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public enum ModTiers implements Tier {
	/**
	 * Passing a lambda defers reading ModItems.TOURMALINE until the repair ingredient is first
	 * requested.
	 */
	TOURMALINE(3, 1720, 10.0F, 6.0F, 10, () -> Ingredient.m_43929_(ModItems.TOURMALINE.get()));

	private final int level;
	private final int uses;
	private final float speed;
	private final float damage;
	private final int enchantmentValue;
	private final LazyLoadedValue<Ingredient> repairIngredient;

	ModTiers(int pLevel, int pUses, float pSpeed, float pDamage, int pEnchantmentValue, Supplier<Ingredient> pRepairIngredient) {
		this.level = pLevel;
		this.uses = pUses;
		this.speed = pSpeed;
		this.damage = pDamage;
		this.enchantmentValue = pEnchantmentValue;
		// LazyLoadedValue calls the supplier on first access and then keeps that result.
		this.repairIngredient = new LazyLoadedValue<>(pRepairIngredient);
	}

	public int m_6609_() {
		return this.uses;
	}

	public float m_6624_() {
		return this.speed;
	}

	public float m_6631_() {
		return this.damage;
	}

	public int m_6604_() {
		return this.level;
	}

	public int m_6601_() {
		return this.enchantmentValue;
	}

	public Ingredient m_6282_() {
		return this.repairIngredient.m_13971_();
	}
}
