/*
 * Gives the spear main-hand attack attributes, a durability cost for each hit and a charged throw.
 * Use starts charging unless one more point of damage would break the stack. A release after ten
 * or more ticks has the server spawn a ThrownSpear holding this stack, and for a survival player
 * it also removes the stack from the inventory.
 */
package net.renverio.ogre_craft.items;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.Vanishable;
import net.minecraft.world.level.Level;
import net.renverio.ogre_craft.entities.projectiles.ThrownSpear;

// A tiered melee weapon that is charged by holding use and thrown on release, like a trident
public class SpearItem extends TieredItem implements Vanishable {
	private final Multimap<Attribute, AttributeModifier> defaultModifiers;

	public SpearItem(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier, Item.Properties pProperties) {
		super(pTier, pProperties);
		ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
		// Damage adds the tier's bonus: a modifier of 5 on a tier with bonus 2.0F gives 7.0. Both
		// modifiers reuse Item's base attack UUIDs.
		builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Tool modifier", (double) (pAttackDamageModifier + pTier.m_6631_()), AttributeModifier.Operation.ADDITION));
		builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Tool modifier", (double) pAttackSpeedModifier, AttributeModifier.Operation.ADDITION));
		this.defaultModifiers = builder.build();
	}

	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pEquipmentSlot) {
		return pEquipmentSlot == EquipmentSlot.MAINHAND ? this.defaultModifiers : super.m_7167_(pEquipmentSlot);
	}

	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		// Each hit costs one durability; if that breaks the stack, the callback plays the
		// main-hand break effect.
		stack.m_41622_(1, attacker, (entity) -> {
			entity.m_21166_(EquipmentSlot.MAINHAND);
		});
		return true;
	}

	public UseAnim m_6164_(ItemStack pStack) {
		return UseAnim.SPEAR;
	}

	public int m_8105_(ItemStack pStack) {
		// The use never runs out by itself, so the release decides the throw, and releaseUsing
		// reads the charge as 72000 minus the ticks left.
		return 72000;
	}

	// Hold use to charge the throw; a spear about to break can't be thrown
	public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
		ItemStack itemstack = pPlayer.m_21120_(pUsedHand);
		// With max damage 250, a damage of 249 meets 249 and use fails, so the throw's own
		// durability cost can never be the one that breaks the spear.
		if (itemstack.m_41773_() >= itemstack.m_41776_() - 1) {
			return InteractionResultHolder.m_19100_(itemstack);
		}
		pPlayer.m_6672_(pUsedHand);
		return InteractionResultHolder.m_19096_(itemstack);
	}

	// Released after at least 10 ticks of charge: the spear flies as a ThrownSpear carrying this stack
	public void m_5551_(ItemStack pStack, Level pLevel, LivingEntity pLivingEntity, int pTimeLeft) {
		// A pTimeLeft of 71985 is 15 ticks of charge and throws; 71995 is 5 ticks, and the release
		// does nothing.
		if (pLivingEntity instanceof Player player && this.m_8105_(pStack) - pTimeLeft >= 10) {
			if (!pLevel.f_46443_) {
				pStack.m_41622_(1, player, (entity) -> {
					entity.m_21190_(player.m_7655_());
				});
				ThrownSpear thrownSpear = new ThrownSpear(pLevel, player, pStack);
				thrownSpear.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 2.5F, 1.0F);
				if (player.m_150110_().f_35937_) {
					// A creative thrower keeps the stack, so the landed spear is limited to
					// creative pickup and can't add a second copy.
					thrownSpear.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
				}
				pLevel.m_7967_(thrownSpear);
				pLevel.m_6269_(null, thrownSpear, SoundEvents.f_12520_, SoundSource.PLAYERS, 1.0F, 1.0F);
				if (!player.m_150110_().f_35937_) {
					player.m_150109_().m_36057_(pStack);
				}
			}
		}
	}
}
