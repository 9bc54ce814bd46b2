/*
 * Gives a tiered weapon a ground slam when used on a block, a raised-guard use when used in the
 * air, and wear on each hit. The constructor builds a fixed attack damage and speed modifier map
 * that only the main hand slot gets. The slam finds living entities in a flat box around the
 * player, pushes and hurts each one via strongKnockback, then spawns wave and block particles,
 * wears the tool and sets an 80 entry on the player's m_36335_ tracker, which the slam checks
 * first. Releasing the guard sets a shorter entry of 10.
 */
package net.renverio.ogre_craft.items;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.Vanishable;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;
import net.renverio.ogre_craft.particle.ModParticleTypes;

public class OgreHammerItem extends TieredItem implements Vanishable {
	/**
	 * Set from the tier's m_6624_ value at construction.
	 */
	protected final float speed;
	/**
	 * The hammer's damage modifier plus the tier's m_6631_ value, e.g. 5 + 3 gives 8; the modifier
	 * map and getAttackDamage both use it.
	 */
	private final float attackDamageBaseline;
	/**
	 * Built once in the constructor and handed out by m_7167_ for the main hand only.
	 */
	private final Multimap<Attribute, AttributeModifier> defaultModifiers;

	public OgreHammerItem(float pAttackDamageModifier, float pAttackSpeedModifier, Tier pTier, Item.Properties pProperties) {
		super(pTier, pProperties);
		this.speed = pTier.m_6624_();
		this.attackDamageBaseline = pAttackDamageModifier + pTier.m_6631_();
		ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
		// Both modifiers use ADDITION, so they add flat amounts to the holder's attribute base.
		builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Tool modifier", (double) this.attackDamageBaseline, AttributeModifier.Operation.ADDITION));
		builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Tool modifier", (double) pAttackSpeedModifier, AttributeModifier.Operation.ADDITION));
		this.defaultModifiers = builder.build();
	}

	// Ground slam: knocks back and damages grounded entities around the player
	public InteractionResult m_6225_(UseOnContext pContext) {
		BlockPos blockPos = pContext.m_8083_();
		Player player = pContext.m_43723_();
		ItemStack tool = pContext.m_43722_();
		if (tool.m_41720_() instanceof OgreHammerItem ogreHammerItem) {
			// Runs only when the item has no entry in the player's m_36335_ tracker, the clicked
			// block's Y is within one of the player's m_20097_ Y, and the block above it passes
			// m_60795_; with the player's block at Y 64, clicks at 63, 64 or 65 pass.
			if (!player.m_36335_().m_41519_(tool.m_41720_()) && (player.m_20097_().m_123342_() - blockPos.m_123342_() >= -1 && player.m_20097_().m_123342_() - blockPos.m_123342_() <= 1) && player.f_19853_.m_8055_(blockPos.m_7494_()).m_60795_()) {
				// Widens the player's bounds by 3.5 on each horizontal side and 0.3 up and down,
				// then lifts it by 0.1.
				AABB box = player.m_20191_().m_82377_(3.5, 0.3, 3.5).m_82386_(0.0D, 0.1D, 0.0D);
				List<LivingEntity> list = player.m_9236_().m_45971_(LivingEntity.class, TargetingConditions.m_148352_(), player, box);
				for (LivingEntity entity : list) {
					// Skips the player itself and any entity that fails m_20096_, m_6084_ or the
					// player's m_6779_ check.
					if (entity != player && entity.m_20096_() && entity.m_6084_() && player.m_6779_(entity)) {
						this.strongKnockback(entity, player, ogreHammerItem.m_43314_(), tool);
						// The hurt amount is a quarter of the stack's m_41773_ value, so 40 gives
						// 10 and 0 gives 0.
						entity.m_6469_(player.f_19853_.m_269111_().m_269333_(player), tool.m_41773_() * 0.25F);
					}
				}
				Vec3 vec3 = box.m_82399_();
				// The wave particle is sent only from a server level, once at the box centre just
				// above the player's feet.
				if (player.f_19853_ instanceof ServerLevel serverLevel) {
					serverLevel.m_8767_(ModParticleTypes.ROAR_WAVE.get(), vec3.f_82479_, (double) player.m_20097_().m_123342_() + 0.1, vec3.f_82481_, 1, 0, 0, 0, 0);
				}
				// Steps one block at a time across the box in X and Z; the (int) casts truncate,
				// so each ground position takes the integer part of the coordinate.
				for (double i = box.f_82288_; i < box.f_82291_; i++) {
					for (double j = box.f_82290_; j < box.f_82293_; j++) {
						// The ground Y is 0.15 below the player's block Y, then truncated.
						BlockPos groundPos = new BlockPos((int) i, (int) (player.m_20097_().m_123342_() - 0.15), (int) j);
						if (player.f_19853_.m_8055_(groundPos).m_60804_(player.f_19853_, groundPos)) {
							// Each block that passes m_60804_ gets a particle jittered by up to
							// half a block, with horizontal speed between -2 and 2 and upward
							// speed 0.65.
							player.f_19853_.m_7106_(new BlockParticleOption(ParticleTypes.f_123794_, player.f_19853_.m_8055_(groundPos)).setPos(groundPos), i + (player.f_19853_.f_46441_.m_188501_() - 0.5), groundPos.m_123342_(), j + (player.f_19853_.f_46441_.m_188501_() - 0.5), 4 * (player.f_19853_.f_46441_.m_188501_() - 0.5), 0.65, 4 * (player.f_19853_.f_46441_.m_188501_() - 0.5));
						}
					}
				}
				// Costs one point of wear; the callback gets the slot that matches the hand used.
				tool.m_41622_(1, player, user -> user.m_21166_(pContext.m_43724_() == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND));
				player.m_36335_().m_41524_(tool.m_41720_(), 80);
				player.m_5810_();
				return InteractionResult.SUCCESS;
			}
		}
		// Any failed check hands the click to the parent class.
		return super.m_6225_(pContext);
	}

	public int m_8105_(ItemStack pStack) {
		return 72000;
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
		// Weapon enchantments are allowed on top of whatever the parent allows.
		return enchantment.f_44672_ == EnchantmentCategory.WEAPON || super.canApplyAtEnchantingTable(stack, enchantment);
	}

	public boolean canDisableShield(ItemStack stack, ItemStack shield, LivingEntity entity, LivingEntity attacker) {
		return true;
	}

	/**
	 * Every hit costs one point of wear, counted against the main hand.
	 */
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		stack.m_41622_(1, attacker, (entity) -> {
			entity.m_21166_(EquipmentSlot.MAINHAND);
		});
		return true;
	}

	private void strongKnockback(Entity entity, LivingEntity player, Tier tier, ItemStack stack) {
		// Only the horizontal offset from the player sets the push direction.
		double dx = entity.m_20185_() - player.m_20185_();
		double dz = entity.m_20189_() - player.m_20189_();
		// The floor of 0.001 stops a divide by zero when both share X and Z.
		double distanceSq = Math.max(dx * dx + dz * dz, 0.001D);
		double knockback = EnchantmentHelper.m_44894_(player);
		double bonus = 0;
		// Tiers not listed, including WOOD and STONE, keep a bonus of 0.
		if (tier == Tiers.GOLD) {
			bonus = 0.05;
		} else if (tier == Tiers.IRON) {
			bonus = 0.1;
		} else if (tier == Tiers.DIAMOND) {
			bonus = 0.15;
		} else if (tier == Tiers.NETHERITE) {
			bonus = 0.18;
		} else if (tier == ModTiers.TOURMALINE) {
			bonus = 0.25;
		}
		// Dividing by the squared distance makes the push fall off as 2k/d; with k = 1 and dx = 2,
		// dz = 0, X gets 1, and diamond gives Y 0.75. When k is 0, only the upward push applies.
		entity.m_5997_(dx / distanceSq * 2.0D * knockback, 0.6 + bonus, dz / distanceSq * 2.0D * knockback);
	}

	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pEquipmentSlot) {
		return pEquipmentSlot == EquipmentSlot.MAINHAND ? this.defaultModifiers : super.m_7167_(pEquipmentSlot);
	}

	public float getAttackDamage() {
		return this.attackDamageBaseline;
	}

	public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
		ItemStack itemstack = pPlayer.m_21120_(pUsedHand);
		// Starts holding the item in that hand, which m_6164_ shows as a block pose.
		pPlayer.m_6672_(pUsedHand);
		return InteractionResultHolder.m_19096_(itemstack);
	}

	public UseAnim m_6164_(ItemStack pStack) {
		return UseAnim.BLOCK;
	}

	@Override
	public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
		// Only the default shield actions count, so the hammer acts like a shield and no other
		// tool.
		return ToolActions.DEFAULT_SHIELD_ACTIONS.contains(toolAction);
	}

	public void m_5551_(ItemStack pStack, Level pLevel, LivingEntity pLivingEntity, int pTimeLeft) {
		if (pLivingEntity instanceof Player player) {
			// Only players get the entry, whatever time is left.
			player.m_36335_().m_41524_(pStack.m_41720_(), 10);
		}
	}
}
