/*
 * Implements a thrown spear projectile on top of AbstractArrow. It keeps the stack it was thrown
 * from and stores a loyalty byte, a foil flag and a numeric spear type in synced entity data. The
 * main constructor derives the type from the spear item's tier; a spear aimed at a given target is
 * forced to type 7. The type selects damage bonuses, the area damage of type 7 spears, whether the
 * spear can be picked up, and whether a wooden spear shatters. The dealtDamage flag is shared by
 * the tick, entity-hit and hit-search methods: once set, it blocks further entity hits and, with
 * loyalty above zero, lets the return toward the owner begin.
 */
package net.renverio.ogre_craft.entities.projectiles;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.renverio.ogre_craft.entities.ModEntityTypes;
import net.renverio.ogre_craft.items.ModItems;
import net.renverio.ogre_craft.items.ModTiers;
import net.renverio.ogre_craft.items.SpearItem;

public class ThrownSpear extends AbstractArrow {
    /**
     * Set in the stack constructor and recomputed in m_7378_ from m_44928_ of the held stack,
     * narrowed to a byte; a value above zero enables the return logic in m_8119_ and changes
     * m_6901_.
     */
    private static final EntityDataAccessor<Byte> ID_LOYALTY = SynchedEntityData.m_135353_(ThrownSpear.class, EntityDataSerializers.f_135027_);
    // 0 wood, 1 stone, 2 iron, 3 gold, 4 diamond, 5 netherite, 6 tourmaline, 7 summoned
    private static final EntityDataAccessor<Integer> SPEAR_TYPE = SynchedEntityData.m_135353_(ThrownSpear.class, EntityDataSerializers.f_135028_);
    /**
     * Mirrors m_41790_ of the held stack so isFoil can read it from synced data rather than from
     * spearItem.
     */
    private static final EntityDataAccessor<Boolean> ID_FOIL = SynchedEntityData.m_135353_(ThrownSpear.class, EntityDataSerializers.f_135035_);
    /**
     * Defaults to a wooden spear so an entity built by the type-only constructor has a stack until
     * m_7378_ replaces it.
     */
    private ItemStack spearItem = new ItemStack((ItemLike) ModItems.WOODEN_SPEAR.get());
    /**
     * Set on the first entity hit, on a type 7 area hit, or once f_36704_ passes 4; once true,
     * m_6351_ returns null and no further entity can be hit.
     */
    private boolean dealtDamage;
    /**
     * Counts ticks spent returning; the return sound plays only while it is 0, so it sounds once
     * per return.
     */
    public int clientSideReturnSpearTickCount;

    @Nullable
    public LivingEntity toAttack = null;

    public ThrownSpear(EntityType<? extends ThrownSpear> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * The stack's item is cast to SpearItem, so any other item throws ClassCastException here.
     */
    public ThrownSpear(Level level, LivingEntity shooter, ItemStack stack) {
        super(ModEntityTypes.SPEAR.get(), shooter, level);
        this.spearItem = stack.m_41777_();
        this.f_19804_.m_135381_(ID_LOYALTY, (byte)EnchantmentHelper.m_44928_(stack));
        this.f_19804_.m_135381_(ID_FOIL, stack.m_41790_());
        // Tiers map in order to types 0 to 6; any tier not listed, for example one added later,
        // falls through to 7.
        if (((SpearItem) stack.m_41720_()).m_43314_() == Tiers.WOOD) {
            this.f_19804_.m_135381_(SPEAR_TYPE , 0);
        } else if (((SpearItem) stack.m_41720_()).m_43314_() == Tiers.STONE) {
            this.f_19804_.m_135381_(SPEAR_TYPE , 1);
        } else if (((SpearItem) stack.m_41720_()).m_43314_() == Tiers.IRON) {
            this.f_19804_.m_135381_(SPEAR_TYPE , 2);
        } else if (((SpearItem) stack.m_41720_()).m_43314_() == Tiers.GOLD) {
            this.f_19804_.m_135381_(SPEAR_TYPE , 3);
        } else if (((SpearItem) stack.m_41720_()).m_43314_() == Tiers.DIAMOND) {
            this.f_19804_.m_135381_(SPEAR_TYPE , 4);
        } else if (((SpearItem) stack.m_41720_()).m_43314_() == Tiers.NETHERITE) {
            this.f_19804_.m_135381_(SPEAR_TYPE , 5);
        } else if (((SpearItem) stack.m_41720_()).m_43314_() == ModTiers.TOURMALINE) {
            this.f_19804_.m_135381_(SPEAR_TYPE , 6);
        } else {
            this.f_19804_.m_135381_(SPEAR_TYPE , 7);
        }
    }

    /**
     * The wooden stack first maps through the tier chain, then setSpearType(7) overwrites whatever
     * type that gave.
     */
    public ThrownSpear(Level level, LivingEntity user, LivingEntity attackTarget) {
        this(level, user, new ItemStack((ItemLike) ModItems.WOODEN_SPEAR.get()));
        this.toAttack = attackTarget;
        this.setSpearType(7);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Defaults used until a constructor or m_7378_ sets real values: no loyalty, no foil, type
        // 0.
        this.f_19804_.m_135372_(ID_LOYALTY, (byte)0);
        this.f_19804_.m_135372_(ID_FOIL, false);
        this.f_19804_.m_135372_(SPEAR_TYPE , 0);
    }

    /**
     * Integer division adds 0 for types 0 to 5 and 1 for type 6 (6/6); type 7 is excluded and gets
     * only the base value.
     */
    @Override
    public int m_150123_() {
        if (this.getSpearType() != 7)
            return super.m_150123_() + this.getSpearType()/6;
        else
            return super.m_150123_();
    }

    public void m_7822_(byte id) {
        // Event 3 is the one sent by m_6532_ when a wooden spear shatters; it spawns 8 particles
        // of the held stack at the spear's position with zero velocity.
        if (id == 3) {
            ParticleOptions particle = new ItemParticleOption(ParticleTypes.f_123752_, this.spearItem);

            for(int i = 0; i < 8; ++i) {
                this.f_19853_.m_7106_(particle, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.0D, 0.0D, 0.0D);
            }
        }
    }

    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        // A nearly broken wooden spear shatters on impact
        if ((this.spearItem.m_41773_() >= this.spearItem.m_41776_() - 4) && (this.getSpearType() == 0)) {
            // Shatters only type 0; e.g. with an m_41776_ of 59, any m_41773_ of 55 or more
            // triggers it. Sound, then event 3, then m_146870_.
            this.m_216990_(SoundEvents.f_12018_);
            this.f_19853_.m_7605_(this, (byte)3);
            this.m_146870_();
        }
    }

    /**
     * All custom logic runs before super.m_8119_, so the flags and motion set here apply in the
     * same tick.
     */
    public void m_8119_() {
        if (this.getSpearType() == 7) {

            if (this.toAttack != null) {
                double spearPosY = this.m_20186_();
                double targetPosY = this.toAttack.m_20186_();

                // Compares only heights: when the spear is more than 1.5 above the target's Y,
                // m_36790_ gets true, otherwise false.
                if (spearPosY > targetPosY + 1.5) {
                    this.m_36790_(true);
                } else {
                    this.m_36790_(false);
                }
            }

            // Searches the bounding box grown by 1.2; the owner can be in the list, so
            // m_36790_(false) runs even when the owner is the only entity nearby.
            List<LivingEntity> list = this.f_19853_.m_45976_(LivingEntity.class, this.m_20191_().m_82400_(1.2D));
            if (!list.isEmpty()) {
                this.m_36790_(false);

                // Every non-owner in range takes 4.5 in the same tick; dealtDamage is checked only
                // before the loop, so all of them are hit once.
                if (!this.dealtDamage) {
                    for (LivingEntity living : list) {
                        LivingEntity livingOwner = (LivingEntity)this.m_19749_();
                        if (living != livingOwner) {
                            DamageSource damagesource = this.f_19853_.m_269111_().m_269299_(this, livingOwner);
                            living.m_6469_(damagesource, 4.5F);
                            dealtDamage = true;
                        }
                    }
                }

            }
        }

        if (this.f_36704_ > 4) {
            this.dealtDamage = true;
        }

        Entity entity = this.m_19749_();
        int i = this.f_19804_.m_135370_(ID_LOYALTY);
        // Return needs loyalty above zero, an owner, and either dealtDamage or m_36797_; without
        // loyalty the spear behaves like a plain arrow.
        if (i > 0 && (this.dealtDamage || this.m_36797_()) && entity != null) {
            if (!this.isAcceptableReturnOwner()) {
                // If the owner fails the check, the stack is dropped only when f_46443_ is false,
                // pickup is ALLOWED and the type is not 7; the entity is removed in every case.
                if (!this.f_19853_.f_46443_ && this.f_36705_ == Pickup.ALLOWED && this.getSpearType() != 7) {
                    this.m_5552_(this.m_7941_(), 0.1F);
                }
                this.m_146870_();
            } else {
                this.m_36790_(true);
                Vec3 toOwner = entity.m_146892_().m_82546_(this.m_20182_());
                // Y is nudged by the owner offset times 0.015 times loyalty; loyalty 3 with the
                // owner 10 above adds 10 × 0.045 = 0.45.
                this.m_20343_(this.m_20185_(), this.m_20186_() + toOwner.f_82480_ * 0.015D * (double)i, this.m_20189_());
                if (this.f_19853_.f_46443_) {
                    this.f_19791_ = this.m_20186_();
                }

                // New velocity is 95% of the old plus the unit vector to the owner times 0.05 per
                // loyalty level, e.g. 0.1 for loyalty 2.
                double returnSpeed = 0.05D * (double)i;
                this.m_20256_(this.m_20184_().m_82490_(0.95D).m_82549_(toOwner.m_82541_().m_82490_(returnSpeed)));
                if (this.clientSideReturnSpearTickCount == 0) {
                    this.m_5496_(SoundEvents.f_12516_, 10.0F, 1.0F);
                }

                ++this.clientSideReturnSpearTickCount;
            }
        }

        super.m_8119_();
    }

    private boolean isAcceptableReturnOwner() {
        Entity entity = this.m_19749_();
        // True only for a non-null owner passing m_6084_ that is either not a ServerPlayer or
        // fails m_5833_.
        return entity != null && entity.m_6084_() ? !(entity instanceof ServerPlayer) || !entity.m_5833_() : false;
    }

    protected ItemStack m_7941_() {
        return this.spearItem.m_41777_();
    }

    public boolean isFoil() {
        return this.f_19804_.m_135370_(ID_FOIL);
    }

    /**
     * Returning null after dealtDamage lets a returning spear pass through entities instead of
     * hitting them again.
     */
    @Nullable
    protected EntityHitResult m_6351_(Vec3 start, Vec3 end) {
        return this.dealtDamage ? null : super.m_6351_(start, end);
    }

    protected void m_5790_(EntityHitResult result) {
        Entity entity = result.m_82443_();
        // Final damage is 8 plus the enchantment bonus plus the per-type offset; e.g. diamond
        // gives 8 + 3 = 11, wooden 7.5 and type 7 gives 7, before enchantments.
        float baseDamage = 8.0F;
        if (this.getSpearType() == 7) {
            this.m_36790_(false);
        }
        if (entity instanceof LivingEntity) {
            LivingEntity livingentity = (LivingEntity)entity;
            baseDamage += EnchantmentHelper.m_44833_(this.spearItem, livingentity.m_6336_());
        }

        float finalDamage;
        if (this.getSpearType() == 0) {
            finalDamage = -0.5F;
        } else if (this.getSpearType() == 1) {
            finalDamage = 0.5F;
        } else if (this.getSpearType() == 2) {
            finalDamage = 1.65F;
        } else if (this.getSpearType() == 3) {
            finalDamage = 1.65F;
        } else if (this.getSpearType() == 4) {
            finalDamage = 3.0F;
        } else if (this.getSpearType() == 5) {
            finalDamage = 4.0F;
        } else if (this.getSpearType() == 6) {
            finalDamage = 5.0F;
        } else {
            finalDamage = -1.0F;
        }
        Entity owner = this.m_19749_();
        DamageSource damagesource = this.f_19853_.m_269111_().m_269299_(this, owner == null ? this : (LivingEntity)owner);
        // Set before m_6469_, so even a rejected hit counts as dealt damage and starts the return.
        this.dealtDamage = true;
        SoundEvent soundevent = SoundEvents.f_12514_;
        if (entity.m_6469_(damagesource, baseDamage + finalDamage)) {
            // These early returns skip the enchantment hooks, the velocity change and the hit
            // sound.
            if (entity.m_6095_() == EntityType.f_20566_) {
                return;
            }
            // Stops a type 7 spear that hit its own owner from running the post-hit effects.
            if (this.getSpearType() == 7 && owner == entity) {
                return;
            }

            if (entity instanceof LivingEntity) {
                LivingEntity livingTarget = (LivingEntity)entity;
                if (owner instanceof LivingEntity) {
                    EnchantmentHelper.m_44823_(livingTarget,
                            (LivingEntity) owner);
                    EnchantmentHelper.m_44896_((LivingEntity) owner, livingTarget);
                }

                this.m_7761_(livingTarget);
            }
        }

        // Runs whether or not damage landed, except after the two early returns above.
        this.m_20256_(this.m_20184_().m_82542_(-0.01D, -0.1D, -0.01D));
        float volume = 1.0F;
        this.m_5496_(soundevent, volume, 1.0F);
    }

    /**
     * Beyond the inherited check, the extra route requires m_36797_, m_150171_, a type other than
     * 7, and the inventory accepting the stack; type 7 spears never use it.
     */
    protected boolean m_142470_(Player player) {
        return super.m_142470_(player) || this.m_36797_() && this.m_150171_(player) && (this.getSpearType() != 7) && player.m_150109_().m_36054_(this.m_7941_());
    }

    protected SoundEvent m_7239_() {
        return SoundEvents.f_12515_;
    }

    /**
     * A spear with an owner reaches super only for a player passing m_150171_; ownerless spears
     * reach it for anyone.
     */
    public void m_6123_(Player player) {
        if (this.m_150171_(player) || this.m_19749_() == null) {
            super.m_6123_(player);
        }
    }

    public int getSpearType() {
        return this.f_19804_.m_135370_(SPEAR_TYPE);
    }

    public void setSpearType(int type) {
        this.f_19804_.m_135381_(SPEAR_TYPE , type);
    }

    public void m_7378_(CompoundTag nbt) {
        super.m_7378_(nbt);
        // Replaces the held stack only when the "Spear" check with 10 passes; otherwise the
        // current stack stays.
        if (nbt.m_128425_("Spear", 10)) {
            this.spearItem = ItemStack.m_41712_(nbt.m_128469_("Spear"));
        }

        this.dealtDamage = nbt.m_128471_("DealtDamage");
        // Loyalty and foil are not saved; they are rebuilt from the restored stack, so they always
        // match it.
        this.f_19804_.m_135381_(ID_LOYALTY, (byte)EnchantmentHelper.m_44928_(this.spearItem));
        this.f_19804_.m_135381_(ID_FOIL, this.spearItem.m_41790_());
        this.setSpearType(nbt.m_128451_("SpearType"));
    }

    /**
     * Writes the stack, dealtDamage and type under the keys that m_7378_ reads back.
     */
    public void m_7380_(CompoundTag nbt) {
        super.m_7380_(nbt);
        nbt.m_128365_("Spear", this.spearItem.m_41739_(new CompoundTag()));
        nbt.m_128379_("DealtDamage", this.dealtDamage);
        nbt.m_128405_("SpearType", this.getSpearType());
    }

    /**
     * Calls super only when pickup is not ALLOWED or loyalty is 0.
     */
    public void m_6901_() {
        int i = this.f_19804_.m_135370_(ID_LOYALTY);
        if (this.f_36705_ != Pickup.ALLOWED || i <= 0) {
            super.m_6901_();
        }
    }

    protected float m_6882_() {
        return 0.99F;
    }

    /**
     * Returns true for any coordinates.
     */
    public boolean m_6000_(double x, double y, double z) {
        return true;
    }
}
