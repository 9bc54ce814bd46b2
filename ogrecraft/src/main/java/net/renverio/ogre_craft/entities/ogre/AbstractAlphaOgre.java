/*
 * Provides the shared boss behaviour of alpha ogres on top of AbstractOgre. Four synced tick
 * counters (stand-up, roar, weapon change and spears attack) are started from hurt, targeting and
 * roar calls and counted down once per m_8107_. m_8119_, the invulnerability and immobility checks
 * and the GeckoLib animation predicate all read these counters. Health maps to a phase from 0 to
 * 3, and the phase gates weapon swaps, particles, regeneration and the boss bar's colour, progress
 * and "name - Phase N" title, which are refreshed on each server AI step. A list of up to five
 * backup targets collects attackers and is pruned, with its first entry promoted, every 10 ticks.
 */
package net.renverio.ogre_craft.entities.ogre;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.Mth;
import net.minecraft.world.BossEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.EntityTeleportEvent;
import net.renverio.ogre_craft.OgreCraft;
import net.renverio.ogre_craft.entities.throne.OgreThrone;
import net.renverio.ogre_craft.items.ModItems;
import net.renverio.ogre_craft.items.SpearItem;
import net.renverio.ogre_craft.particle.ModParticleTypes;
import net.renverio.ogre_craft.sounds.ModSounds;
import net.renverio.ogre_craft.world.gui.FirstAlphaInteractionMenu;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

public abstract class AbstractAlphaOgre extends AbstractOgre implements GeoEntity {

    /**
     * These are synced so the client animations and the server logic see the same countdowns; all
     * four start at 0 and are saved under their own tag keys.
     */
    private static final EntityDataAccessor<Integer> STAND_UP_TIMER = SynchedEntityData.m_135353_(AbstractAlphaOgre.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> ROAR_TIMER = SynchedEntityData.m_135353_(AbstractAlphaOgre.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> CHANGE_WEAPON_ANIMATION = SynchedEntityData.m_135353_(AbstractAlphaOgre.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> SPEARS_ATTACK = SynchedEntityData.m_135353_(AbstractAlphaOgre.class, EntityDataSerializers.f_135028_);
    /**
     * The filter for the roar's area query, so only living entities are hit or pushed.
     */
    private static final Predicate<Entity> IS_ALIVE = (entity) -> {
        return entity.m_6084_();
    };

    /**
     * Players are added to this bar when they start tracking the ogre and removed when they stop;
     * its title is rebuilt from the name and the current phase.
     */
    private final ServerBossEvent bossEvent;
    /**
     * The ticks left before another roar may start; roar sets it to 800-999, and m_8107_ lowers it
     * by one per call.
     */
    public int roarCooldown;
    public int spearsCooldown;
    /**
     * A client-side pulse counter, reset to 80 every 160 ticks and lowered by one per tick;
     * prevLowPulseAnimation holds the previous tick's value for interpolation.
     */
    public int lowPulseAnimation;
    public int prevLowPulseAnimation;
    /**
     * Backup targets, at most five, kept in the order they were added; the first one is promoted
     * when the ogre has no target.
     */
    public List<LivingEntity> targetList = new ArrayList<>();

    public AbstractAlphaOgre(EntityType<? extends AbstractOgre> entityType, Level level) {
        super(entityType, level);
        this.setOgreClass(Type.ALPHA_OGRE);
        // The title starts from the health at construction; later changes arrive through m_6456_
        // on load, on rename and on each server AI step.
        this.bossEvent = new ServerBossEvent(Component.m_237113_(this.m_5446_().getString())
                .m_130946_(" - Phase ").m_130946_(String.valueOf(getPhaseID())), BossEvent.BossBarColor.GREEN, BossEvent.BossBarOverlay.NOTCHED_6);

    }

    @Override
    protected boolean m_7341_(Entity entity) {
        // Only an OgreThrone can be ridden; being seated changes eye height, head limits,
        // pushability, animations and healing elsewhere in this class.
        return entity instanceof OgreThrone;
    }

    @Override
    public boolean isAlpha() {
        return true;
    }

    @Override
    public boolean m_6673_(DamageSource source) {
        // Damage outside the checked damage-type tag is ignored while a roar runs, during a spears
        // attack, and while the weapon-change counter is between 31 and 119. A change started at
        // 50 is therefore protected for its first 20 ticks. Otherwise the parent decides.
        return this.getRoarTimer() != 0 && !source.m_269533_(DamageTypeTags.f_268738_) || (this.getChangeWeaponAnimation() > 30 && this.getChangeWeaponAnimation() < 120) && !source.m_269533_(DamageTypeTags.f_268738_) || this.getSpearsAttackTicks() != 0 && !source.m_269533_(DamageTypeTags.f_268738_) || super.m_6673_(source);
    }

    public List<LivingEntity> getTargetList() {
        return targetList;
    }

    public void addTargetIfPossible(LivingEntity newTarget) {
        // Skips the current target, entities it does not want to attack, and entities m_6779_
        // rejects; duplicates are screened by the caller in m_6469_.
        if (this.m_5448_() != newTarget && this.wantsToAttack(newTarget) && this.canAddTargetToList() && this.m_6779_(newTarget))
            targetList.add(newTarget);
    }

    public boolean canAddTargetToList() {
        // Caps the list at five entries and refuses additions while the ogre is dead or while
        // m_21525_ holds.
        return getTargetList().size() < 5 && this.m_6084_() && !this.m_21525_();
    }

    public void removeDeadOrFarTargetsFromList() {
        // m_20280_ is a squared distance, so 350 drops targets farther than about 18.7 blocks,
        // along with dead ones.
        if (!getTargetList().isEmpty())
            getTargetList().removeIf(living -> (living.m_21224_() || living.m_20280_(this) > 350.0D));
    }

    public int getPhaseID() {
        // Health above 300 and below 400 is phase 1, above 120 up to 300 is phase 2, 120 or less
        // is phase 3, and 400 or more falls through to 0. For example, 350 gives 1, 300 gives 2,
        // 120 gives 3 and 400 gives 0.
        if (this.m_21223_() > 300.0D && this.m_21223_() < 400.0) {
            return 1;
        }
        else if (this.m_21223_() > 120.0D && this.m_21223_() <= 300.0F) {
            return 2;
        }
        else if (this.m_21223_() <= 120.0D) {
            return 3;
        }
        else {
        return 0;
        }
    }

    @Override
    public boolean m_6469_(DamageSource source, float i) {
        // The parent's hurt runs first, so the phase checks below see the health after this hit.
        boolean wasHurt = super.m_6469_(source, i);
        // Being hit in phase 2 or 3 without a spear starts the 50-tick weapon change once; m_8119_
        // equips the spear when the counter reaches 32.
        if (this.getPhaseID() >= 2 && !(this.m_21120_(InteractionHand.MAIN_HAND).m_41720_() instanceof SpearItem) && this.getChangeWeaponAnimation()  == 0 && !this.m_21224_())
            this.setChangeWeaponAnimation(50);
        // A hit in phases 1-3 while the ogre has a target starts a roar only when the cooldown is
        // zero and no other timed move is running.
        if (this.getPhaseID() != 0 && this.m_5448_() != null && this.roarCooldown == 0 && this.getChangeWeaponAnimation()  == 0 && this.getSpearsAttackTicks() == 0 && this.getRoarTimer() == 0 && !this.m_21224_())
            this.roar();
        // The attacker joins the backup list only if it is not already in it.
        if (source.m_7639_() instanceof LivingEntity attacker && !this.getTargetList().contains(attacker))
            this.addTargetIfPossible(attacker);
        // From phase 2 on, hits carrying this damage-type tag are reported as not hurting,
        // although the parent's hurt has already run.
        if (source.m_269533_(DamageTypeTags.f_268524_) && this.getPhaseID() > 1)
            return false;
        return wasHurt;
    }

    public void roar() {
        // 105 ticks of roar: m_8119_ plays the sound at 100, pushes and damages from 65 down to
        // 20, and clears leaves at 60. Navigation stops at once.
        this.setRoarTimer(105);
        this.m_21573_().m_26573_();
        // The cooldown lands between 800 and 999 ticks.
        this.roarCooldown = 800 + this.f_19796_.m_188503_(200);
    }

    @Override
    public void m_8107_() {
        // All four synced counters and both cooldowns drop by one per call, stopping at zero,
        // before the parent's logic runs.
        if (this.getStandUpTimer() > 0)
            this.setStandUpTimer(this.getStandUpTimer() - 1);
        if (this.getRoarTimer() > 0)
            this.setRoarTimer(this.getRoarTimer() - 1);
        if (this.getChangeWeaponAnimation() > 0)
            this.setChangeWeaponAnimation(this.getChangeWeaponAnimation() - 1);
        if (this.getSpearsAttackTicks() > 0)
            this.setSpearsAttackTicks(this.getSpearsAttackTicks() - 1);
        if (this.roarCooldown > 0)
            this.roarCooldown--;
        if (this.spearsCooldown > 0)
            this.spearsCooldown--;
        super.m_8107_();
    }

    @Override
    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        // While seated, the eye height drops to 40% of the normal value.
        return this.m_20159_() ? super.m_6431_(pPose, pSize) * 0.4F : super.m_6431_(pPose, pSize);
    }

    @Override
    public int m_8085_() {
        // While seated, this limit drops to 10.
        return this.m_20159_() ? 10 : super.m_8085_();
    }

    @Override
    public int m_8132_() {
        // While seated, this limit drops to 30.
        return this.m_20159_() ? 30 : super.m_8132_();
    }

    public InteractionResult m_6071_(Player pPlayer, InteractionHand pHand) {
        // With no current target, a server player's interaction opens FirstAlphaInteractionMenu
        // and reports success; with a target, or on the client, the parent handles it.
        if (this.m_5448_() == null) {
            if (pPlayer instanceof ServerPlayer serverPlayer) {
            AbstractAlphaOgre ogre = this;
                serverPlayer.m_5893_(new MenuProvider() {
                    @Override
                    public Component m_5446_() {
                        return Component.m_237113_("Alpha");
                    }
                    public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
                        // The buffer carries the player's block position, a zero byte and this
                        // ogre's entity id, and the menu also receives the ogre itself.
                        FriendlyByteBuf packetBuffer = new FriendlyByteBuf(Unpooled.buffer());
                        packetBuffer.m_130064_(serverPlayer.m_20183_());
                        packetBuffer.writeByte(0);
                        packetBuffer.m_130130_(AbstractAlphaOgre.this.m_19879_());
                        return new FirstAlphaInteractionMenu(id, inventory, packetBuffer, ogre);
                    }
                });
                return InteractionResult.SUCCESS;
            }
        }
        return super.m_6071_(pPlayer, pHand);
    }

    @OnlyIn(Dist.CLIENT)
    public float getLowPulseAnimation(float pPartialTick) {
        // Interpolates between the last two ticks and divides by 10, so the value is at most 8.0
        // right after a reset and eases to 0 over 80 ticks.
        return Mth.m_14179_(pPartialTick, prevLowPulseAnimation, lowPulseAnimation) / 10.0F;
    }

    public boolean teleportNearTarget() {
        try {
            // Throws NullPointerException when there is no target; the catch below logs it and
            // returns false.
            AABB targetBox = this.m_5448_().m_20191_();
            List<BlockPos> list = new ArrayList<>();
            // Scans a box around the target's bounds, widened by 6 blocks horizontally and 5
            // vertically. A spot qualifies when the block below is solid, the spot's state is not
            // solid, and the m_45772_ check on a box around it passes.
            for (int x = -6 + (int) targetBox.f_82288_; x < 7 + (int) targetBox.f_82291_; x++) {
                for (int y = -5 + (int) targetBox.f_82289_; y < 6 + (int) targetBox.f_82292_; y++) {
                    for (int z = -6 + (int) targetBox.f_82290_; z < 7 + (int) targetBox.f_82293_; z++) {
                        BlockPos searchPos = new BlockPos(x, y, z);
                        BlockState searchState = this.f_19853_.m_8055_(searchPos);
                        if (this.f_19853_.m_8055_(searchPos.m_7495_()).m_60804_(this.f_19853_, searchPos.m_7495_()) && !searchState.m_60804_(this.f_19853_, searchPos) && !searchState.m_60804_(this.f_19853_, searchPos.m_6630_(2)) && this.f_19853_.m_45772_(this.m_20191_().m_82383_(searchPos.m_252807_()).m_82400_(1.2D)))
                            list.add(searchPos);
                    }
                }
            }
            // With no candidate, no teleport happens.
            if (list.isEmpty())
                return false;
            BlockPos searchPos;
            if (list.size() > 1) {
                // When more than one spot qualifies, one is picked at random.
                int x = this.f_19853_.f_46441_.m_216339_(0, list.size());
                searchPos = list.get(x);
            } else {
                searchPos = list.get(0);
            }
            // The move uses the event's target coordinates, and a cancelled event stops it.
            EntityTeleportEvent event = new EntityTeleportEvent(this, searchPos.m_123341_(), searchPos.m_123342_(), searchPos.m_123343_());
            if (event.isCanceled())
                return false;
            this.m_6021_(event.getTargetX(), event.getTargetY(), event.getTargetZ());
            // The teleport sound plays once at the coordinates held in f_19854_-f_19856_ and once
            // from the ogre itself.
            this.f_19853_.m_6263_(null, this.f_19854_, this.f_19855_, this.f_19856_, SoundEvents.f_11852_, this.m_5720_(), 1.0F, 1.0F);
            this.m_5496_(SoundEvents.f_11852_, 1.0F, 1.0F);
            this.f_19853_.m_7605_(this, (byte) 46);
            return true;
        } catch (
                NullPointerException nullException) {
            OgreCraft.LOGGER.info("Null target to teleport", nullException);
        }
        return false;
    }


    @Override
    public void m_8119_() {
        super.m_8119_();
        // Every 10 ticks with a non-empty backup list, the list is pruned; then, if the ogre has
        // no target, the first entry becomes the target and leaves the list.
        if (this.m_6084_() && !this.getTargetList().isEmpty() && this.f_19797_ % 10 == 0) {
            this.removeDeadOrFarTargetsFromList();
            if (this.m_5448_() == null && !this.getTargetList().isEmpty() && this.getTargetList().get(0) != null) {
                this.m_6710_(this.getTargetList().get(0));
                this.getTargetList().remove(this.m_5448_());
            }
        }
        if (this.f_19853_.m_5776_() && this.m_6084_()) { // Codigo que se ejecuta del lado del cliente
            if (this.f_19797_ % 160 == 0) this.lowPulseAnimation = 80; // Usamos como contador el tiempo que lleva viva la entidad y reseteamos el valor para los dos contadores que comparamos para la animación y escala
            // prevLowPulseAnimation is copied before the decrement, so getLowPulseAnimation can
            // interpolate across the tick.
            this.prevLowPulseAnimation = this.lowPulseAnimation;
            if (this.lowPulseAnimation > 0) this.lowPulseAnimation--;
        }
        // The spear appears 18 ticks into a 50-tick weapon change, when the counter reaches 32.
        if (this.getPhaseID() >= 2 && this.getChangeWeaponAnimation() == 32)
            this.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.OGRE_SPEAR.get()));
        // m_8127_ is called five ticks after m_6710_ sets the stand-up timer to 30.
        if (this.getStandUpTimer() == 25)
            m_8127_();
        // Every 40 ticks, phase-specific particles are added around the ogre in phases 1 to 3;
        // phase 0 shows none.
        if (this.m_6084_() && this.getPhaseID() >= 1) {
            if (f_19797_ % 40 == 0) {
                if (this.getPhaseID() == 1) {
                    this.addParticlesAroundSelf(ParticleTypes.f_123762_);
                }
                else if (this.getPhaseID() == 2) {
                    this.addParticlesAroundSelf(ParticleTypes.f_123759_);
                }
                else if (this.getPhaseID() == 3) {
                    this.addParticlesAroundSelf(ParticleTypes.f_175834_);
                }
            }
        }
        // At 100, five ticks into the roar, the roar sound plays and navigation is stopped again.
        if (this.getRoarTimer() == 100) {
            this.m_5496_(ModSounds.ALPHA_ROAR.get(), 1F, 1F);
            this.m_21573_().m_26573_();
        }
        // Push and damage repeat every tick from 65 down to 20, 46 ticks in all.
        if (this.getRoarTimer() >= 20 && this.getRoarTimer() <= 65) {
            this.roarAndPush();
            if (this.getRoarTimer() == 60) {
                boolean destroyedLeaves = false;
                AABB aabb = this.m_20191_().m_82400_(6.0D);
                // At 60, every leaves block within 6 blocks of the ogre's box is destroyed with
                // drops, credited to the ogre.
                for (BlockPos blockpos : BlockPos.m_121976_(Mth.m_14107_(aabb.f_82288_), Mth.m_14107_(aabb.f_82289_), Mth.m_14107_(aabb.f_82290_), Mth.m_14107_(aabb.f_82291_), Mth.m_14107_(aabb.f_82292_), Mth.m_14107_(aabb.f_82293_))) {
                    BlockState leafState = this.f_19853_.m_8055_(blockpos);
                    Block block = leafState.m_60734_();
                    if ((Object) block instanceof LeavesBlock)
                        destroyedLeaves = this.f_19853_.m_46953_(blockpos, true, this) || destroyedLeaves;
                }
            }
        }
    }

    @Override
    public boolean m_213824_() {
        // True only from phase 2 on.
        return this.getPhaseID() > 1;
    }

    @Override
    public void m_5634_(float p_21116_) {
        // After healing, the spear is removed if the ogre is in phase 2 or lower with no target,
        // and heal particles show unless health is now full.
        super.m_5634_(p_21116_);
        if (this.getPhaseID() <= 2 && this.m_21120_(InteractionHand.MAIN_HAND).m_41720_() instanceof SpearItem && this.m_5448_() == null)
            this.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        if (!(this.m_21223_() == this.m_21233_()))
            this.addParticlesAroundSelf(ModParticleTypes.HEAL.get());
    }

    protected void m_6153_() {
        // The death sequence lasts 140 ticks. The hand is emptied, an entity event is broadcast
        // every other tick from tick 100, and the server removes the ogre at 140.
        this.f_20919_++;
        if (!this.m_21120_(InteractionHand.MAIN_HAND).m_41619_())
            this.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        if (this.f_20919_ >= 100 && this.f_20919_ % 2 == 0)
            this.f_19853_.m_7605_(this, (byte)60);
        if (this.f_20919_ >= 140 && !this.f_19853_.m_5776_() && !m_213877_()) {
            this.f_19853_.m_7605_(this, (byte)60);
            m_142687_(Entity.RemovalReason.KILLED);
        }
    }

    @Override
    public void m_6667_(DamageSource pCause) {
        // The held item is cleared before the parent's death handling.
        if (!this.m_21120_(InteractionHand.MAIN_HAND).m_41619_())
            this.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        super.m_6667_(pCause);
    }

    @Override
    public boolean m_214076_(ServerLevel serverLevel, LivingEntity entity) {
        // Killing an entity it wanted to attack heals 5 health, or 152 when the victim is another
        // alpha ogre; the victim also leaves the backup list.
        boolean killed = super.m_214076_(serverLevel, entity);

        if (this.wantsToAttack(entity)) {
            float bonusHeal = 0.0F;
            if (entity instanceof AbstractAlphaOgre) {
                bonusHeal = 147.0F;
            }
            this.m_5634_(bonusHeal + 5.0F);
        }
        if (this.getTargetList().contains(entity))
            this.getTargetList().remove(entity);
        return killed;
    }

    private void strongKnockback(Entity p_21040_) {
        // The horizontal push is divided by the squared distance, so closer entities fly farther:
        // 2 blocks away gives 2/4*3.25 = 1.625, and 4 blocks gives 0.8125. The 0.001 floor avoids
        // dividing by zero when positions coincide, and the vertical push is always 0.4.
        double diffX = p_21040_.m_20185_() - this.m_20185_();
        double diffZ = p_21040_.m_20189_() - this.m_20189_();
        double horizontalDistSqr = Math.max(diffX * diffX + diffZ * diffZ, 0.001D);
        p_21040_.m_5997_(diffX / horizontalDistSqr * 3.25D, 0.4D, diffZ / horizontalDistSqr * 3.25D);
    }

    public void roarAndPush() {
        // Within 6 blocks of the box, entities that pass the m_142582_ check against the ogre take
        // 6 damage if it wants to attack them, and every one except the ogre itself is knocked
        // back.
        for (LivingEntity livingentity : this.f_19853_.m_6443_(LivingEntity.class, this.m_20191_().m_82400_(6.0D), IS_ALIVE) ) {
            if (livingentity.m_142582_(this)) {
                if (this.wantsToAttack(livingentity))
                    livingentity.m_6469_(this.f_19853_.m_269111_().m_269333_(this), 6.0F);
                if (livingentity != this)
                    this.strongKnockback(livingentity);
            }
        }

        Vec3 vec3 = this.m_20191_().m_82399_();
        // Four particles at the box centre, with Gaussian velocities scaled by 0.2, plus one game
        // event per call.
        for (int i = 0; i < 4; ++i) {
            double velX = this.f_19796_.m_188583_() * 0.2D;
            double velY = this.f_19796_.m_188583_() * 0.2D;
            double velZ = this.f_19796_.m_188583_() * 0.2D;
            this.f_19853_.m_7106_(ParticleTypes.f_123759_, vec3.f_82479_, vec3.f_82480_, vec3.f_82481_, velX, velY, velZ);
        }
        this.m_146850_(GameEvent.f_223709_);
    }

    @Override
    public void m_6710_(@Nullable LivingEntity p_27544_) {
        // Gaining a target while seated starts the 30-tick stand-up; a running timer is not
        // restarted, and clearing the target does not start it.
        if (this.m_20159_() && this.getStandUpTimer() == 0 && p_27544_ != null)
            this.setStandUpTimer(30);
        super.m_6710_(p_27544_);
    }

    @Override
    public boolean m_6094_() {
        // The ogre cannot be pushed while seated or during a spears attack.
        return !this.m_20159_() && super.m_6094_() && this.getSpearsAttackTicks() == 0;
    }

    @Override
    public void m_7332_(Entity p_20322_) {
        super.m_7332_(p_20322_);
        // When the entity handed in is a throne, the throne's body rotation is copied from this
        // ogre's f_20883_.
        if (p_20322_ instanceof OgreThrone)
            ((OgreThrone)p_20322_).yBodyRot = this.f_20883_;
    }

    @Override
    public boolean m_7998_(Entity p_184205_1_, boolean p_184205_2_) {
        return super.m_7998_(p_184205_1_, p_184205_2_);
    }

    @Nullable
    public AgeableMob m_142606_(ServerLevel p_241840_1_, AgeableMob p_241840_2_) {
        // Always returns null, so no offspring is produced.
        return null;
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // All four counters are registered with 0 as their start value.
        this.f_19804_.m_135372_(STAND_UP_TIMER, 0);
        this.f_19804_.m_135372_(ROAR_TIMER, 0);
        this.f_19804_.m_135372_(CHANGE_WEAPON_ANIMATION, 0);
        this.f_19804_.m_135372_(SPEARS_ATTACK, 0);
    }

    @Override
    public int maxAttemptsToBeAnger() {
        return 3;
    }

    public int getStandUpTimer() {
        return this.f_19804_.m_135370_(STAND_UP_TIMER);
    }

    public void setStandUpTimer(int timer) {
        this.f_19804_.m_135381_(STAND_UP_TIMER, timer);
    }

    public int getRoarTimer() {
        return this.f_19804_.m_135370_(ROAR_TIMER);
    }

    public void setRoarTimer(int timer) {
        this.f_19804_.m_135381_(ROAR_TIMER, timer);
    }

    public int getChangeWeaponAnimation() {
        return this.f_19804_.m_135370_(CHANGE_WEAPON_ANIMATION);
    }

    public void setChangeWeaponAnimation(int pValue) {
        this.f_19804_.m_135381_(CHANGE_WEAPON_ANIMATION, pValue);
    }

    public int getSpearsAttackTicks() {
        return this.f_19804_.m_135370_(SPEARS_ATTACK);
    }

    public void setSpearsAttackTicks(int pValue) {
        this.f_19804_.m_135381_(SPEARS_ATTACK, pValue);
    }

    @Override
    public void m_6457_(ServerPlayer player) {
        super.m_6457_(player);
        // The bar is shown to a player only while that player tracks this ogre.
        this.bossEvent.m_6543_(player);
    }

    @Override
    public void m_6452_(ServerPlayer player) {
        super.m_6452_(player);
        this.bossEvent.m_6539_(player);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Each counter is stored under its own key, so a reload resumes a roar, weapon change,
        // stand-up or spears attack mid-way.
        tag.m_128405_("stand_up", this.getStandUpTimer());
        tag.m_128405_("roarTimer", this.getRoarTimer());
        tag.m_128405_("changeWeaponAnimation", this.getChangeWeaponAnimation());
        tag.m_128405_("spearsAttack", this.getSpearsAttackTicks());
    }

    @Override
    public void m_7378_(CompoundTag p_21450_) {
        super.m_7378_(p_21450_);
        // A missing key reads as 0, which leaves that counter idle.
        this.setStandUpTimer(p_21450_.m_128451_("stand_up"));
        this.setRoarTimer(p_21450_.m_128451_("roarTimer"));
        this.setChangeWeaponAnimation(p_21450_.m_128451_("changeWeaponAnimation"));
        this.setSpearsAttackTicks(p_21450_.m_128451_("spearsAttack"));
        // The title is refreshed from the health loaded by the parent.
        this.bossEvent.m_6456_(Component.m_237113_(this.m_5446_().getString()).m_130946_(" - Phase ").m_130946_(String.valueOf(this.getPhaseID())));
    }

    @Override
    protected void m_8024_() {
        super.m_8024_();
        // Seated on a throne and below max health, the ogre heals 25 every 100 ticks; phase 3 also
        // regenerates 20 every 90 ticks, and both can apply on the same tick.
        if (this.m_20202_() instanceof OgreThrone && this.f_19797_ % 100 == 0 && this.m_21223_() < this.m_21233_())
            this.m_5634_(25);
        if (this.getPhaseID() >= 3 && this.f_19797_ % 90 == 0)
            this.m_5634_(20);
        // The bar is visible only while the ogre has a target.
        this.bossEvent.m_8321_(this.m_5448_() != null);
        // The bar is red only in phase 3; it turns red on entering phase 3 and green again on
        // leaving it.
        if (this.bossEvent.m_18862_() == BossEvent.BossBarColor.RED && this.getPhaseID() != 3)
            this.bossEvent.m_6451_(BossEvent.BossBarColor.GREEN);
        if (this.getPhaseID() == 0) {
            // Progress is the health's position within its phase band: phase 0 uses
            // (health-400)/100, phase 1 (health-300)/100, phase 2 (health-120)/180 and phase 3
            // health/120. For example, 210 health in phase 2 gives 0.5.
            float k = (this.m_21223_() - 400.0F) / 100.0F;
            this.bossEvent.m_142711_(k);
        }
        else if (this.getPhaseID() == 1) {
            float k = (this.m_21223_() - 300.0F) / 100.0F;
            this.bossEvent.m_142711_(k);
            // The title is replaced only when it differs from the current "name - Phase N" text.
            if (!this.bossEvent.m_18861_().equals(Component.m_237113_(this.m_5446_().getString()).m_130946_(" - Phase ").m_130946_(String.valueOf(getPhaseID()))))
            this.bossEvent.m_6456_(Component.m_237113_(this.m_5446_().getString()).m_130946_(" - Phase ").m_130946_(String.valueOf(getPhaseID())));
        }
        else if (this.getPhaseID() == 2){
            float k = (this.m_21223_() - 120.0F) / 180.0F;
            this.bossEvent.m_142711_(k);
            if (!this.bossEvent.m_18861_().equals(Component.m_237113_(this.m_5446_().getString()).m_130946_(" - Phase ").m_130946_(String.valueOf(getPhaseID()))))
            this.bossEvent.m_6456_(Component.m_237113_(this.m_5446_().getString()).m_130946_(" - Phase ").m_130946_(String.valueOf(getPhaseID())));
        }
        else {
            float k = (this.m_21223_()) / 120.0F;
            this.bossEvent.m_142711_(k);
            if (this.bossEvent.m_18862_() == BossEvent.BossBarColor.GREEN)
                this.bossEvent.m_6451_(BossEvent.BossBarColor.RED);
            if (!this.bossEvent.m_18861_().equals(Component.m_237113_(this.m_5446_().getString()).m_130946_(" - Phase ").m_130946_(String.valueOf(getPhaseID()))))
            this.bossEvent.m_6456_(Component.m_237113_(this.m_5446_().getString()).m_130946_(" - Phase ").m_130946_(String.valueOf(getPhaseID())));
        }
    }

    @Override
    protected SoundEvent m_7515_() {
        // The ambient sound is silenced during a roar.
        return this.getRoarTimer() == 0 ? super.m_7515_() : null;
    }

    @Override
    public boolean m_6107_() {
        // The ogre is held in place while any of the four counters is running.
        return super.m_6107_() || this.getStandUpTimer() > 0 || this.getRoarTimer() > 0 || this.getChangeWeaponAnimation() > 0 || this.getSpearsAttackTicks() > 0;
    }

    public void m_6593_(@Nullable Component pName) {
        super.m_6593_(pName);
        // A rename refreshes the bar title right away.
        this.bossEvent.m_6456_(Component.m_237113_(this.m_5446_().getString()).m_130946_(" - Phase ").m_130946_(String.valueOf(getPhaseID())));

    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        // One controller with a 4-tick transition, driven by predicate.
        AnimationController<AbstractAlphaOgre> controller = new AnimationController<>(this, "controller", 4, this::predicate);
        data.add(controller);
    }

    public PlayState predicate(AnimationState<AbstractAlphaOgre> event) {
        // Checks run in priority order: death, walking, spears attack, weapon change, roar, the
        // normal attacks, standing laugh, then seated, standing up or idle. Only the first match
        // sets an animation.
        if (this.m_21224_())
            event.getController().setAnimation(RawAnimation.begin().then("animation.alpha_ogre.death", Animation.LoopType.HOLD_ON_LAST_FRAME));
        else if (this.m_20184_().m_165925_() > 1.0E-7D && !this.isAttacking() && this.getRoarTimer() == 0 && this.getChangeWeaponAnimation() == 0 && this.getSpearsAttackTicks() == 0)
            event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.alpha_ogre.walk_chill"));
        else if (this.getSpearsAttackTicks() > 0)
            event.getController().setAnimation(RawAnimation.begin().then("animation.alpha_ogre.spears_attack", Animation.LoopType.PLAY_ONCE));
        else if (this.getChangeWeaponAnimation()  > 0) {
            // The weapon change is animated only in phase 2; in phase 3 no animation is set here.
            if (this.getPhaseID() == 2)
                event.getController().setAnimation(RawAnimation.begin().then("animation.alpha_ogre.change_to_spear", Animation.LoopType.PLAY_ONCE));
        }
        else if (this.getRoarTimer() > 0)
            event.getController().setAnimation(RawAnimation.begin().then("animation.alpha_ogre.roar", Animation.LoopType.PLAY_ONCE));
        else if (this.isAttacking() && this.getRoarTimer() == 0) {
            // Attack ids 0 and 1 select the first two swings; any other id uses the third.
            if (this.getAttackID() == 0)
                event.getController().setAnimation(RawAnimation.begin().then("animation.alpha_ogre.attack_no_weapon", Animation.LoopType.PLAY_ONCE));
            else if (this.getAttackID() == 1)
                event.getController().setAnimation(RawAnimation.begin().then("animation.alpha_ogre.attack_no_weapon_2", Animation.LoopType.PLAY_ONCE));
            else
                event.getController().setAnimation(RawAnimation.begin().then("animation.alpha_ogre.attack_no_weapon_3", Animation.LoopType.PLAY_ONCE));
        } else if (!this.m_20159_() && this.isLaughing())
            event.getController().setAnimation(RawAnimation.begin().then("animation.alpha_ogre.laugh", Animation.LoopType.PLAY_ONCE));
        else if (this.getRoarTimer() == 0 && this.getChangeWeaponAnimation()  == 0 && this.getSpearsAttackTicks() == 0)
            if (this.m_20159_() && this.getStandUpTimer() == 0) {
                // Seated with the stand-up timer at 0, the ogre either laughs once or loops the
                // seated idle.
                if (this.isLaughing())
                    event.getController().setAnimation(RawAnimation.begin().then("animation.alpha_ogre.laugh_sit", Animation.LoopType.PLAY_ONCE));
                else
                    event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.alpha_ogre.idle_sit"));
            } else if (this.getStandUpTimer() > 0)
                event.getController().setAnimation(RawAnimation.begin().then("animation.alpha_ogre.stand_up", Animation.LoopType.PLAY_ONCE));
            else
                event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.alpha_ogre.idle"));
        // Always returns CONTINUE, so the controller keeps running.
        return PlayState.CONTINUE;
    }
}
