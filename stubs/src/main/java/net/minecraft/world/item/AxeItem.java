// Stand-in for Minecraft: AxeItem, a tiered axe (the mod's blocks strip logs when right-clicked with one).
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;

public class AxeItem extends TieredItem {
    private final float attackDamage;

    public AxeItem(Tier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
        super(tier, properties);
        this.attackDamage = attackDamage + tier.m_6631_();
    }

    public float getAttackDamage() { return attackDamage; }

    /** hurtEnemy: a hit costs two durability */
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        stack.m_41622_(2, attacker, e -> e.m_21166_(EquipmentSlot.MAINHAND));
        return true;
    }
}
