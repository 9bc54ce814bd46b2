// Stand-in for Minecraft: EnchantmentHelper, reads enchantment levels off stacks ("Enchantments": [{id, lvl}] in the tag).
package net.minecraft.world.item.enchantment;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    /** the level of the enchantment (e.g. "minecraft:loyalty") on the stack, 0 if none */
    private static int getItemEnchantmentLevel(String id, ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        if (tag == null || stack.m_41619_()) return 0;
        ListTag list = tag.m_128437_("Enchantments", 10);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag e = list.m_128728_(i);
            if (id.equals(e.m_128461_("id"))) return e.m_128451_("lvl");
        }
        return 0;
    }

    /** getKnockbackBonus: the knockback level of the entity's main-hand item */
    public static int m_44894_(LivingEntity entity) { return getItemEnchantmentLevel("minecraft:knockback", entity.m_21205_()); }

    /** getDamageBonus: extra melee damage of the stack (sharpness: 0.5 * level + 0.5) */
    public static float m_44833_(ItemStack stack, MobType mobType) {
        int sharpness = getItemEnchantmentLevel("minecraft:sharpness", stack);
        return sharpness > 0 ? 0.5F * sharpness + 0.5F : 0.0F;
    }

    /** hasBindingCurse */
    public static boolean m_44920_(ItemStack stack) { return getItemEnchantmentLevel("minecraft:binding_curse", stack) > 0; }

    /** getLoyalty: how fast a thrown weapon comes back */
    public static int m_44928_(ItemStack stack) { return getItemEnchantmentLevel("minecraft:loyalty", stack); }

    /** doPostHurtEffects: after the target was hurt by the attacker (thorns and the like; none are modelled) */
    public static void m_44823_(LivingEntity target, Entity attacker) {}

    /** doPostDamageEffects: after the attacker hurt the target (none are modelled) */
    public static void m_44896_(LivingEntity attacker, Entity target) {}
}
