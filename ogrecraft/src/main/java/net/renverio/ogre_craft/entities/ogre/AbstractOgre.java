/*
 * Base behaviour shared by every ogre mob. Synced data entries hold the type, the cave or over
 * variant, sitting, talking, laughing, anger attempts and several timers; m_7380_ and m_7378_
 * write and read them under fixed compound-tag keys. m_8107_ and m_8119_ run per tick: they count
 * the timers down, set the f_22279_ attribute, break leaves, move stored items into the main hand
 * and step the client animation floats. The Variant and Type enums convert stored ids and names to
 * constants, falling back on unknown values. Three nested goals (throne seeking, paired talking,
 * random walking) read and write those same synced fields.
 */
package net.renverio.ogre_craft.entities.ogre;

import java.util.Arrays;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.VisibleForDebug;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.behavior.BehaviorUtils;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.entity.ai.util.GoalUtils;
import net.minecraft.world.entity.ai.util.LandRandomPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.InventoryCarrier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.ForgeEventFactory;
import net.renverio.ogre_craft.entities.ModEntityTypes;
import net.renverio.ogre_craft.entities.ogre.caves.AlphaCaveOgre;
import net.renverio.ogre_craft.entities.ogre.over.AlphaOverOgre;
import net.renverio.ogre_craft.entities.throne.OgreThrone;
import net.renverio.ogre_craft.entities.warthog.cavern.CavernWarthog;
import net.renverio.ogre_craft.entities.warthog.mutated.MutatedWarthog;
import net.renverio.ogre_craft.items.ModItems;
import net.renverio.ogre_craft.items.OgreHammerItem;
import net.renverio.ogre_craft.items.ThighItem;
import net.renverio.ogre_craft.sounds.ModSounds;

/**
 * Subclasses supply maxAttemptsToBeAnger and isAlpha. The constructor calls isAlpha and m_8097_
 * calls maxAttemptsToBeAnger while the superclass is still being built, before any subclass field
 * initializer has run, so neither override may rely on its own instance fields.
 */
public abstract class AbstractOgre extends AgeableMob implements InventoryCarrier, NeutralMob {

    /**
     * Holds a Type id. Reading goes through Type.byId, so an out-of-range number reads back as
     * COMMON_OGRE.
     */
    private static final EntityDataAccessor<Integer> DATA_TYPE_ID = SynchedEntityData.m_135353_(AbstractOgre.class, EntityDataSerializers.f_135028_);
    /**
     * Holds a Variant id. The default of 0 makes an ogre OVER_OGRE until setOgreVariant is called.
     */
    private static final EntityDataAccessor<Integer> CAVE_OR_OVER = SynchedEntityData.m_135353_(AbstractOgre.class, EntityDataSerializers.f_135028_);

    /**
     * Fat ogres skip the block particles of the start-battle window in m_8107_.
     */
    private static final EntityDataAccessor<Boolean> IS_FAT = SynchedEntityData.m_135353_(AbstractOgre.class, EntityDataSerializers.f_135035_);
    /**
     * Drives the client sit animation in m_8119_ and blocks both the random walk goal and the talk
     * goal.
     */
    private static final EntityDataAccessor<Boolean> WANTS_TO_SIT = SynchedEntityData.m_135353_(AbstractOgre.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Integer> IDLE = SynchedEntityData.m_135353_(AbstractOgre.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> TALK_ABOUT_OTHERS_TICKS = SynchedEntityData.m_135353_(AbstractOgre.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> ISSUING = SynchedEntityData.m_135353_(AbstractOgre.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> RECEIVER = SynchedEntityData.m_135353_(AbstractOgre.class, EntityDataSerializers.f_135035_);
    public static final EntityDataAccessor<Boolean> IS_ATTACKING = SynchedEntityData.m_135353_(AbstractOgre.class, EntityDataSerializers.f_135035_);
    /**
     * m_6469_ sets it to 40 and m_8119_ lowers it by one per tick. While it is above 0, further
     * bare-handed hits cost no anger attempt.
     */
    public static final EntityDataAccessor<Integer> LAUGH_TIMER = SynchedEntityData.m_135353_(AbstractOgre.class, EntityDataSerializers.f_135028_);
    /**
     * Remaining anger attempts. It starts at maxAttemptsToBeAnger(), m_6469_ lowers it, and
     * m_8119_ raises it again at random up to that maximum.
     */
    private static final EntityDataAccessor<Integer> UNTIL_ANGER = SynchedEntityData.m_135353_(AbstractOgre.class, EntityDataSerializers.f_135028_);
    /**
     * While above 0, m_6107_ is true, the ambient sound is silenced and the f_22279_ attribute is
     * held at 0.
     */
    private static final EntityDataAccessor<Integer> START_BATTLE_TIMER = SynchedEntityData.m_135353_(AbstractOgre.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> ATTACK_ID = SynchedEntityData.m_135353_(AbstractOgre.class, EntityDataSerializers.f_135028_);
    /**
     * Counted down in m_8107_ and checked together with ogreTradeCooldown before the ambient sound
     * is picked.
     */
    private static final EntityDataAccessor<Integer> TRADE_TIMER = SynchedEntityData.m_135353_(AbstractOgre.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> LONG_JUMP_TICKS = SynchedEntityData.m_135353_(AbstractOgre.class, EntityDataSerializers.f_135028_);

    /**
     * Five slots. m_141942_ exposes them as slot numbers 300–304, they are saved under
     * "Inventory", and m_7472_ drops their contents.
     */
    private final SimpleContainer inventory = new SimpleContainer(5);
    /**
     * Range that m_6825_ draws the remaining persistent anger time from.
     */
    private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.m_145020_(20, 39);

    public final static Predicate<ItemEntity> TOURMALINE = item -> item.m_32055_().m_150930_(ModItems.TOURMALINE.get());
    private int remainingPersistentAngerTime;
    @Nullable
    private UUID persistentAngerTarget;
    /**
     * The previous value is compared with the current one each client tick, and any difference
     * calls m_6210_. In m_8119_ the value moves in steps of 1 clamped to 0..2.5.
     */
    public float prevClientSideSitAnimation;
    public float clientSideSitAnimation;

    /**
     * Same scheme as the sit animation, but clamped to 0..1.2 and driven by m_6162_.
     */
    public float clientChildBiggerHeight;
    public float prevClientChildBiggerHeight;

    private int killsCount;
    /**
     * Both partners of a talk get this many ticks. Once m_8119_ has counted them down to 0 their
     * issuing and receiving flags are cleared.
     */
    public final int DEFAULT_TALK_TICKS = 90;
    /**
     * Plain per-tick cooldowns, each lowered by one per m_8107_ call while m_6084_ holds and never
     * taken below 0.
     */
    public int startBattleEmoteCooldown = 0;
    public int talkWithMessageCooldown = 0;
    public int ogreTradeCooldown = 0;
    public int ogreMovingHead = 0;
    /**
     * Client-only counter: set to 40 every 80 ticks, then lowered to 0, so it rests at 0 for half
     * of each cycle.
     */
    public int pulseAnimation, prevPulseAnimation;
    public Player playerToTalk;
    public boolean isTradeTalk;
    public ItemStack originalStack;

    /**
     * applyOpenDoorsAbility runs only here, so the navigation flag depends on the GoalUtils check
     * at construction time. Only non-alpha ogres get m_21553_(true).
     */
    public AbstractOgre(EntityType<? extends AbstractOgre> type, Level level) {
        super(type, level);
        if(!this.isAlpha()){
            this.m_21553_(true);
        }
        this.applyOpenDoorsAbility();
    }

    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        // Returns the ambient sound only when the trade cooldown, the trade timer and the
        // start-battle timer are all 0; otherwise it returns null and the ogre stays quiet.
        return ogreTradeCooldown == 0 && getTradeTimer() == 0 && getStartBattleTimer() == 0 ? ModSounds.OGRE_AMBIENT.get() : null;
    }

    @OnlyIn(Dist.CLIENT)
    public float getPulseAnimation(float partialTicks) {
        // Blends the previous and current pulse by partialTicks, then divides by 10. With prev 40,
        // current 39 and partialTicks 0.5 the result is 39.5 / 10 = 3.95, so the range is 0 to 4.
        return Mth.m_14179_(partialTicks, (float)prevPulseAnimation, (float)pulseAnimation) / 10.0F;
    }

    public int m_8100_(){
        return 450;
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.OGRE_DEATH.get();
    }

    public boolean isWarrior(){
        return this.getOgreClass() == Type.WARRIOR_OGRE;
    }

    @Override
    public boolean m_6107_() {
        // A running start-battle timer also makes this true. m_8107_ then zeroes the f_22279_
        // attribute, and EveryOgreRandomWalk refuses to start or continue.
        return super.m_6107_() || this.getStartBattleTimer() > 0;
    }

    @Override
    public void m_8107_() {
        // Every step below runs only while m_6084_ holds.
        super.m_8107_();
        if(this.m_6084_()) {
            // The ServerLevel cast relies on f_46443_ being false on this level.
            if (!this.f_19853_.f_46443_) {
                this.m_21666_((ServerLevel)this.f_19853_, true);
            }

            // Block particles appear only while startBattleEmoteCooldown is between 15 and 35
            // inclusive, which is 21 ticks of a countdown that started above 35, and never for fat
            // ogres.
            if (this.f_19853_.m_5776_() && startBattleEmoteCooldown >= 15 && startBattleEmoteCooldown <= 35 && !isFat()) {
                int x = Mth.m_14107_(this.m_20185_());
                // The sampled block sits 0.2 below the feet, so it is the block the ogre stands on
                // rather than the air it occupies.
                int y = Mth.m_14107_(this.m_20186_() - 0.20000000298023224D);
                int z = Mth.m_14107_(this.m_20189_());
                BlockPos pos = new BlockPos(x, y, z);
                BlockState blockstate = this.f_19853_.m_8055_(pos);
                if (!blockstate.m_60795_()) {
                    // Thirteen particles per tick, spread across the ogre's width, thrown at
                    // random horizontal speeds of up to ±2 with a fixed upward speed of 0.75.
                    for(int i = 0; i < 13; ++i) {
                        this.f_19853_.m_7106_((new BlockParticleOption(ParticleTypes.f_123794_, blockstate)).setPos(pos), this.m_20185_() + (this.f_19796_.m_188501_() - 0.5) * (double)this.m_20205_(), this.m_20186_() + 0.15, this.m_20189_() + (this.f_19796_.m_188501_() - 0.5) * (double)this.m_20205_(), 4.0 * (this.f_19796_.m_188501_() - 0.5), 0.75, (this.f_19796_.m_188501_() - 0.5) * 4.0);
                    }
                }
            }

            // The check comes before the decrement, so status 12 is broadcast once, on the last
            // tick of a trade cooldown. m_7822_ turns it into particles around the ogre.
            if(ogreTradeCooldown == 1){
                this.f_19853_.m_7605_(this, (byte)12);
            }

            if (talkWithMessageCooldown > 0) {
                --talkWithMessageCooldown;
            }

            if (ogreTradeCooldown > 0) {
                --ogreTradeCooldown;
            }

            if (startBattleEmoteCooldown > 0) {
                --startBattleEmoteCooldown;
            }

            if (ogreMovingHead > 0) {
                --ogreMovingHead;
            }

            // The synced timers are rewritten through their setters, so clients see each
            // decrement. A timer at 0 stays at 0.
            if(this.getTradeTimer() > 0){
                this.setTradeTimer(this.getTradeTimer() - 1);
            }

            if(this.getStartBattleTimer() > 0){
                this.setStartBattleTimer(this.getStartBattleTimer() - 1);
            }

            if(this.getLongJumpTicks() > 0){
                this.setLongJumpTicks(this.getLongJumpTicks() - 1);
            }

            // While m_6107_ holds, the attribute's base value is forced to 0, which stops the ogre
            // in place during a battle start.
            if (m_6107_()) {
                this.m_21051_(Attributes.f_22279_).m_22100_(0.0);
            } else {
                // Otherwise, Mth.m_14139_ is fed 0.1, the current base value and a target (0.35
                // with a current m_5448_ target, 0.3 without). Each tick reads back the previous
                // tick's result, so after a zeroed phase the value is rebuilt from 0.
                double stableValue = this.m_5448_() != null ? 0.35 : 0.3;
                double decreasedValue = this.m_21051_(Attributes.f_22279_).m_22115_();
                this.m_21051_(Attributes.f_22279_).m_22100_(Mth.m_14139_(0.1, decreasedValue, stableValue));
            }

            // Ogres chasing a target (or alphas) break through leaves they bump into, otherwise jump
            if (this.m_5448_() != null || this.isAlpha()) {
                // Leaf breaking needs f_19862_ and a mob-griefing event from Forge that allows it,
                // and only ogres with a target, or alphas, try it at all.
                if (this.f_19862_ && ForgeEventFactory.getMobGriefingEvent(this.f_19853_, this)) {
                    boolean destroyedLeaves = false;
                    // The box is widened by 0.2, so leaves just outside the hitbox are included.
                    // Every block position between its floored corners is visited.
                    AABB aabb = this.m_20191_().m_82400_(0.2D);
                    Iterator blockIterator = BlockPos.m_121976_(Mth.m_14107_(aabb.f_82288_), Mth.m_14107_(aabb.f_82289_), Mth.m_14107_(aabb.f_82290_), Mth.m_14107_(aabb.f_82291_), Mth.m_14107_(aabb.f_82292_), Mth.m_14107_(aabb.f_82293_)).iterator();

                    while(blockIterator.hasNext()) {
                        BlockPos blockpos = (BlockPos)blockIterator.next();
                        BlockState state = this.f_19853_.m_8055_(blockpos);
                        Block block = state.m_60734_();
                        if (block instanceof LeavesBlock) {
                            // The call comes before the ||, so every leaf block is destroyed.
                            // Reversed, the call would be skipped once one leaf had been removed.
                            destroyedLeaves = this.f_19853_.m_46953_(blockpos, true, this) || destroyedLeaves;
                        }
                    }

                    // m_6135_ is the fallback when no leaf was removed and f_19861_ holds.
                    if (!destroyedLeaves && this.f_19861_) {
                        this.m_6135_();
                    }
                }
            }
        }
    }


    @Override
    public boolean m_6573_(Player player){
        return false;
    }

    @Override
    public void m_6667_(DamageSource source){
        // The super call runs first. Afterwards all talk, idle, sit, laugh and long-jump state is
        // cleared, so none of it carries into the death state.
        super.m_6667_(source);
        this.setIssuing(false);
        this.setReceiver(false);
        this.setIdle(0);
        this.setWantsToSit(false);
        this.setLaughTimer(0);
        this.setLongJumpTicks(0);
    }

    protected void addParticlesAroundSelf(ParticleOptions particle) {
        // Nine particles at random spots within one width of the ogre and one block above its
        // m_20187_ height. Each speed component is an m_188583_ draw scaled by 0.02.
        for(int i = 0; i < 9; ++i) {
            double xSpeed = this.f_19796_.m_188583_() * 0.02D;
            double ySpeed = this.f_19796_.m_188583_() * 0.02D;
            double zSpeed = this.f_19796_.m_188583_() * 0.02D;
            if (this.f_19853_ instanceof ServerLevel serverLevel) // a server level sends them to the players' clients
                serverLevel.m_8767_(particle, this.m_20208_(1.0D), this.m_20187_() + 1.0D, this.m_20262_(1.0D), 0, xSpeed, ySpeed, zSpeed, 1.0D);
            else
                this.f_19853_.m_7106_(particle, this.m_20208_(1.0D), this.m_20187_() + 1.0D, this.m_20262_(1.0D), xSpeed, ySpeed, zSpeed);
        }
    }

    @Override
    public SlotAccess m_141942_(int slot) {
        // inventory slots are addressed starting at 300
        int inventorySlot = slot - 300;
        // Slot 302 maps to inventory index 2. Numbers outside 300–304, such as 299 or 305, go to
        // super.
        return inventorySlot >= 0 && inventorySlot < inventory.m_6643_() ? SlotAccess.m_147292_(inventory, inventorySlot) : super.m_141942_(slot);
    }

    @Override
    public void m_7822_(byte status) {
        // Status 12 comes from the end of the trade cooldown in m_8107_. 12 and 13 pick two
        // particle types, and any other status goes to super.
        if (status == 12) {
            this.addParticlesAroundSelf(ParticleTypes.f_123748_);
        } else if (status == 13) {
            this.addParticlesAroundSelf(ParticleTypes.f_123762_);
        } else {
            super.m_7822_(status);
        }

    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // The result of super is returned unchanged; the rest only keeps the anger attempts up to
        // date.
        boolean hurt = super.m_6469_(source, amount);
        if (!this.f_19853_.f_46443_ && !m_21525_() && source.m_7639_() != null && source.m_7639_() instanceof Player && !((Player)source.m_7639_()).m_21023_(MobEffects.f_19600_)) {
            Player player = (Player)source.m_7639_();
            // With a laugh timer of 0 and attempts left, a hit from a player whose m_21205_ stack
            // passes m_41619_ costs one attempt. Non-warriors also laugh for 40 ticks. Warriors
            // never set the laugh timer, so every such hit costs them an attempt.
            if (this.m_6084_() && this.getLaughTimer() == 0 && this.getAttemptsToBeAnger() > 0 && (player.m_21205_().m_41619_())) {
                if (!isWarrior()) {
                    this.setLaughTimer(40);
                    this.m_216990_(ModSounds.OGRE_LAUGH.get());
                }
                this.setAttemptsToBeAnger(this.getAttemptsToBeAnger() - 1);
            } else if (this.getAttemptsToBeAnger() > 0 && !player.m_21205_().m_41619_()) {
                this.setAttemptsToBeAnger(0);
            }
        } else {
            // Hits from non-players, from players with the excluded effect, while m_21525_ holds,
            // or on an f_46443_ level all zero the attempts.
            this.setAttemptsToBeAnger(0);
        }

        // Only an ogre that already has a target switches to whoever hit it, and only when the
        // current target fails m_142582_ toward this ogre and wantsToAttack accepts the attacker.
        if(this.m_5448_() != null && source.m_7640_() instanceof LivingEntity && wantsToAttack((LivingEntity)source.m_7640_()) && !this.m_5448_().m_142582_(this)){
            this.m_6710_((LivingEntity)source.m_7640_());
        }
        return hurt;
    }

    @Override
    protected void m_7324_(Entity entity){
        // A push from an acceptable entity switches the target with a 1 in 20 chance per call, and
        // only while the current target's m_20280_ to this ogre exceeds 40.
        if(entity instanceof LivingEntity && wantsToAttack((LivingEntity)entity) && this.m_217043_().m_188503_(20) == 0 && this.m_5448_() != null && this.m_5448_().m_20280_(this) > 40){
            this.m_6710_((LivingEntity)entity);
        }
        super.m_7324_(entity);
    }

    @Override
    public boolean m_6549_(EntityType<?> type){
        // Refuses four entity types: the plain and warrior ogre types of its own variant. Other
        // types are left to super.
        if(isCaveOgre() && type == ModEntityTypes.CAVE_OGRE.get()){
            return false;
        } else if (isOverOgre() && type == ModEntityTypes.OVER_OGRE.get()) {
            return false;
        } else if (isCaveOgre() && type == ModEntityTypes.WARRIOR_CAVE_OGRE.get()) {
            return false;
        } else if (isOverOgre() && type == ModEntityTypes.WARRIOR_OVER_OGRE.get()) {
            return false;
        }
        return super.m_6549_(type);
    }

    public boolean wantsToAttack(LivingEntity entity){
        // Every AbstractOgre, of either variant, is rejected. The variant branches lead to the
        // same false.
        if(entity instanceof AbstractOgre) {
            if (isCaveOgre() && ((AbstractOgre) entity).isCaveOgre()) {
                return false;
            } else if (isOverOgre() && ((AbstractOgre) entity).isOverOgre()) {
                return false;
            }
            return false;
        } else if (entity instanceof MutatedWarthog && isOverOgre()) {
            return false;
        } else if (entity instanceof CavernWarthog && isCaveOgre()) {
            return false;
        }
        // null passes every instanceof check as false and reaches this line, where it yields
        // false. Warthogs of the other variant, and all other living entities, need only m_6084_.
        return entity != null && entity.m_6084_();
    }

    @Override
    public void m_6703_(@Nullable LivingEntity livingEntity){
        super.m_6703_(livingEntity);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if(this.f_19853_.m_5776_() && this.m_6084_()){
            // With f_19797_ at 80, 160 and so on, the pulse restarts at 40 and then runs down over
            // 40 ticks.
            if(this.f_19797_ % 80 == 0){
                pulseAnimation = 40;
            }

            // The previous value is stored before the decrement, which is what getPulseAnimation
            // blends between.
            prevPulseAnimation = this.pulseAnimation;
            if(pulseAnimation > 0){
                --pulseAnimation;
            }
        }

        // move the first stored item into an empty main hand
        if (this.m_6084_() && this.f_19853_.m_46805_(this.m_20183_()) && this.m_21205_().m_41619_() && !this.m_35311_().m_7983_()) {
            // Copies the first stored stack into the main hand and sets the stored one to count 0.
            // The break limits this to one stack per tick.
            for (int i = 0; i < this.m_35311_().m_6643_(); i++) {
                ItemStack itemstack = this.m_35311_().m_8020_(i);
                if (!itemstack.m_41619_()) {
                    this.m_21468_(EquipmentSlot.MAINHAND, itemstack.m_41777_());
                    itemstack.m_41764_(0);
                    break;
                }
            }
        }
        // Each tick has a 1 in 600 chance to regain one attempt and heal 1.0 through m_5634_. This
        // needs no target, an m_21213_ value above 60 and attempts below maxAttemptsToBeAnger().
        if (this.getAttemptsToBeAnger() >= 0 && this.getAttemptsToBeAnger() < this.maxAttemptsToBeAnger() && f_19796_.m_188503_(600) == 0 && this.m_5448_() == null && this.m_21213_() > 60) {
            this.setAttemptsToBeAnger(this.getAttemptsToBeAnger() + 1);
            this.m_5634_(1.0f);
        }

        if(this.getLaughTimer() > 0){
            this.setLaughTimer(this.getLaughTimer() - 1);
        }

        if(this.getIdleTime() > 0){
            this.setIdle(this.getIdleTime() - 1);
        }

        if(this.getTicksOfTalk() > 0){
            this.setTalkAboutOthersTicks(this.getTicksOfTalk() - 1);
        }

        // The check follows the decrement, so at 1 the count drops to 0 and both flags clear on
        // the same tick. After that they are cleared again on every tick.
        if(this.getTicksOfTalk() == 0){
            this.setReceiver(false);
            this.setIssuing(false);
        }

        // Each animation float is compared with its previous tick's value before being stepped.
        // The first tick after a change calls m_6210_.
        if(this.f_19853_.f_46443_){
            if(this.clientChildBiggerHeight != this.prevClientChildBiggerHeight){
                this.m_6210_();
            }

            this.prevClientChildBiggerHeight = this.clientChildBiggerHeight;
            if(this.m_6162_()){
                // Steps by 1 and clamps at 1.2: 0, 1.0, 1.2 while m_6162_ holds, and back down the
                // same way otherwise.
                this.clientChildBiggerHeight = Mth.m_14036_(this.clientChildBiggerHeight + 1.0f, 0.0f, 1.2f);
            } else {
                this.clientChildBiggerHeight = Mth.m_14036_(this.clientChildBiggerHeight - 1.0f, 0.0f, 1.2f);
            }

            if (this.clientSideSitAnimation != this.prevClientSideSitAnimation) {
                this.m_6210_();
            }

            this.prevClientSideSitAnimation = this.clientSideSitAnimation;
            // The sit value runs 0, 1, 2, 2.5 while the ogre wants to sit and falls back by 1 per
            // tick, clamped at 0, otherwise.
            if(this.wantsToSit()){
                this.clientSideSitAnimation = Mth.m_14036_(this.clientSideSitAnimation + 1.0f, 0.0f, 2.5f);
            } else {
                this.clientSideSitAnimation = Mth.m_14036_(this.clientSideSitAnimation - 1.0f, 0.0f, 2.5f);
            }
        }
    }

    public boolean m_7243_(ItemStack stack) {
        // Rejects one fixed Items constant before deferring to super.
        if(stack.m_150930_(Items.f_151056_)) {
            return false;
        }
        return super.m_7243_(stack);
    }

    public boolean m_6785_(double distanceToClosestPlayer) {
        return false;
    }

    private void applyOpenDoorsAbility() {
        // The cast to GroundPathNavigation depends on GoalUtils.m_26894_ accepting this mob.
        if (GoalUtils.m_26894_(this)) {
            ((GroundPathNavigation)this.m_21573_()).m_26477_(true);
        }
    }

    public boolean isCaveOgre(){
        return this.getCaveOrOver() == Variant.CAVE_OGRE;
    }

    public boolean isOverOgre(){
        return this.getCaveOrOver() == Variant.OVER_OGRE;
    }

    @Override
    protected void m_8097_() {
        // Every entry is registered here with its default. UNTIL_ANGER takes the subclass maximum,
        // so a new ogre starts with all its attempts.
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_TYPE_ID, 0);
        this.f_19804_.m_135372_(CAVE_OR_OVER, 0);
        this.f_19804_.m_135372_(IS_FAT, false);
        this.f_19804_.m_135372_(WANTS_TO_SIT, false);
        this.f_19804_.m_135372_(IDLE, 0);
        this.f_19804_.m_135372_(TALK_ABOUT_OTHERS_TICKS, 0);
        this.f_19804_.m_135372_(RECEIVER, false);
        this.f_19804_.m_135372_(ISSUING, false);
        this.f_19804_.m_135372_(IS_ATTACKING, false);
        this.f_19804_.m_135372_(LAUGH_TIMER, 0);
        // maxAttemptsToBeAnger runs during construction, so its value must not depend on subclass
        // fields.
        this.f_19804_.m_135372_(UNTIL_ANGER, this.maxAttemptsToBeAnger());
        this.f_19804_.m_135372_(START_BATTLE_TIMER, 0);
        this.f_19804_.m_135372_(ATTACK_ID, 0);
        this.f_19804_.m_135372_(TRADE_TIMER, 0);
        this.f_19804_.m_135372_(LONG_JUMP_TICKS, 0);
    }

    public abstract int maxAttemptsToBeAnger();

    public void setTradeTimer(int tick){
        this.f_19804_.m_135381_(TRADE_TIMER, tick);
    }

    public int getTradeTimer(){
        return this.f_19804_.m_135370_(TRADE_TIMER);
    }

    public void setAttackID(int attackID) {
        this.f_19804_.m_135381_(ATTACK_ID, attackID);
    }

    public int getAttackID(){
        return this.f_19804_.m_135370_(ATTACK_ID);
    }

    public void setStartBattleTimer(int tick){
        this.f_19804_.m_135381_(START_BATTLE_TIMER, tick);
    }

    public int getStartBattleTimer(){
        return this.f_19804_.m_135370_(START_BATTLE_TIMER);
    }

    public void setLaughTimer(int tick){
        this.f_19804_.m_135381_(LAUGH_TIMER, tick);
    }

    public int getLaughTimer(){
        return this.f_19804_.m_135370_(LAUGH_TIMER);
    }

    public int getAttemptsToBeAnger(){
        return this.f_19804_.m_135370_(UNTIL_ANGER);
    }

    public void setAttemptsToBeAnger(int untilAnger){
        this.f_19804_.m_135381_(UNTIL_ANGER, untilAnger);
    }

    public void setIsAttacking(boolean isAttacking){
        this.f_19804_.m_135381_(IS_ATTACKING, isAttacking);
    }

    public boolean isAttacking(){
        return this.f_19804_.m_135370_(IS_ATTACKING);
    }

    public int getTicksOfTalk() {
        return this.f_19804_.m_135370_(TALK_ABOUT_OTHERS_TICKS);
    }

    public void setTalkAboutOthersTicks(int talkTicks){
        this.f_19804_.m_135381_(TALK_ABOUT_OTHERS_TICKS, talkTicks);
    }

    public boolean isReceiver(){
        return this.f_19804_.m_135370_(RECEIVER);
    }

    public boolean isIssuing(){
        return this.f_19804_.m_135370_(ISSUING);
    }

    public boolean isCommunicating(){
        return this.isReceiver() || this.isIssuing();
    }

    public void setReceiver(boolean receiver){
        this.f_19804_.m_135381_(RECEIVER, receiver);
    }

    public void setIssuing(boolean issuing){
        this.f_19804_.m_135381_(ISSUING, issuing);
    }

    public int getIdleTime(){
        return this.f_19804_.m_135370_(IDLE);
    }

    public void setIdle(int idleTime){
        this.f_19804_.m_135381_(IDLE, idleTime);
    }

    public boolean wantsToSit(){
        return this.f_19804_.m_135370_(WANTS_TO_SIT);
    }

    public boolean isFat(){
        return this.f_19804_.m_135370_(IS_FAT);
    }

    public void setWantsToSit(boolean sat){
        this.f_19804_.m_135381_(WANTS_TO_SIT, sat);
    }

    public void setFat(boolean fat){
        this.f_19804_.m_135381_(IS_FAT, fat);
    }

    public int getLongJumpTicks(){
        return this.f_19804_.m_135370_(LONG_JUMP_TICKS);
    }

    public void setLongJumpTicks(int ticks){
        this.f_19804_.m_135381_(LONG_JUMP_TICKS, ticks);
    }

    public Type getOgreClass() {
        // The stored int is passed through Type.byId, so stray values read as COMMON_OGRE.
        return Type.byId(this.f_19804_.m_135370_(DATA_TYPE_ID));
    }

    public void setOgreClass(Type type) {
        this.f_19804_.m_135381_(DATA_TYPE_ID, type.getId());
    }

    public Variant getCaveOrOver() {
        return Variant.byId(this.f_19804_.m_135370_(CAVE_OR_OVER));
    }

    public void setOgreVariant(Variant variant) {
        this.f_19804_.m_135381_(CAVE_OR_OVER, variant.getId());
    }

    public boolean canHunt() {
        // Only adult ogres of the over variant can hunt.
        return isOverOgre() && isAdult();
    }

    public abstract boolean isAlpha();

    public boolean isAdult(){
        return !this.m_6162_();
    }

    public boolean isLaughing(){
        return this.getLaughTimer() > 0;
    }

    public boolean m_213824_() {
        // True for warriors and alphas.
        return isWarrior() || isAlpha();
    }

    protected boolean m_7341_(Entity entity) {
        return false;
    }

    protected int m_5639_(float distance, float damageMultiplier) {
        // Takes 10 off the super result: 14 becomes 4, and anything under 10 gives a negative
        // number.
        return super.m_5639_(distance, damageMultiplier) - 10;
    }

    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // Type and variant are saved by name, not by id, and m_7378_ reads them back through
        // byName. m_21678_ adds the anger data last.
        compound.m_128365_("Inventory", inventory.m_7927_());
        compound.m_128359_("Type", this.getOgreClass().getName());
        compound.m_128359_("CaveOrOver", this.getCaveOrOver().getName());
        compound.m_128379_("IsFat", this.isFat());
        compound.m_128379_("WantsToSit", this.wantsToSit());
        compound.m_128405_("Idle", this.getIdleTime());
        compound.m_128405_("OgreKills", this.killsCount);
        compound.m_128405_("TalkAboutOthers", this.getTicksOfTalk());
        compound.m_128379_("ReceiverOgre", this.isReceiver());
        compound.m_128379_("IssuingOgre", this.isIssuing());
        compound.m_128379_("OgreAttacking", this.isAttacking());
        compound.m_128405_("LaughTimer", this.getLaughTimer());
        compound.m_128405_("untilAnger", this.getAttemptsToBeAnger());
        compound.m_128405_("startBattleTimer", this.getStartBattleTimer());
        compound.m_128405_("attackID", this.getAttackID());
        compound.m_128405_("tradeTimer", this.getTradeTimer());
        compound.m_128405_("longJumpTicks", this.getLongJumpTicks());
        this.m_21678_(compound);
    }

    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // Reads a list of compound tags (type 10). Unknown Type or CaveOrOver names fall back to
        // COMMON_OGRE and OVER_OGRE.
        inventory.m_7797_(compound.m_128437_("Inventory", 10));
        this.setOgreClass(Type.byName(compound.m_128461_("Type")));
        this.setOgreVariant(Variant.byName(compound.m_128461_("CaveOrOver")));
        this.setFat(compound.m_128471_("IsFat"));
        this.setWantsToSit(compound.m_128471_("WantsToSit"));
        this.setIdle(compound.m_128451_("Idle"));
        // killsCount is only read when the key is present, so older data leaves it at its current
        // value.
        if(compound.m_128441_("OgreKills"))
        this.killsCount = compound.m_128451_("OgreKills");
        this.setTalkAboutOthersTicks(compound.m_128451_("TalkAboutOthers"));
        this.setReceiver(compound.m_128471_("ReceiverOgre"));
        this.setIssuing(compound.m_128471_("IssuingOgre"));
        this.setIsAttacking(compound.m_128471_("OgreAttacking"));
        this.setLaughTimer(compound.m_128451_("LaughTimer"));
        this.setAttemptsToBeAnger(compound.m_128451_("untilAnger"));
        this.setStartBattleTimer(compound.m_128451_("startBattleTimer"));
        this.setAttackID(compound.m_128451_("attackID"));
        this.setTradeTimer(compound.m_128451_("tradeTimer"));
        // m_147285_ reads back what m_21678_ wrote.
        this.m_147285_(this.f_19853_, compound);
        this.setLongJumpTicks(compound.m_128451_("longJumpTicks"));
    }

    @Override
    public boolean m_7252_(ItemStack stack) {
        Item item = stack.m_41720_();
        // Only swords, ThighItem and OgreHammerItem can pass, and super must still agree.
        return (item instanceof SwordItem || item instanceof ThighItem || item instanceof OgreHammerItem) && super.m_7252_(stack);
    }

    protected void m_213945_(RandomSource random, DifficultyInstance difficulty) {
        // Warriors always get the main-hand item and, with a 1 in 5 chance, the same item in the
        // off hand.
        if (random.m_188503_(5) == 0 && this.isWarrior()) {
            this.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(Items.f_42383_));
        }
        if (this.isWarrior()) {
            this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
        }
        // Non-warriors have a 1 in 6 chance of a main-hand item. A coin from f_19796_, not the
        // passed random, picks between an Items constant and STONE_HAMMER.
        if (random.m_188503_(6) == 0 && !isWarrior()) {
            this.m_8061_(EquipmentSlot.MAINHAND , this.f_19796_.m_188499_() ? new ItemStack(Items.f_42425_) : new ItemStack(ModItems.STONE_HAMMER.get()));
        }
    }

    @Override
    protected boolean m_7808_(ItemStack newStack, ItemStack oldStack) {
        // Super's preference wins first. An ogre hammer is also taken over an empty slot.
        if (super.m_7808_(newStack, oldStack)) {
            return true;
        } else if (newStack.m_41720_() instanceof OgreHammerItem newHammer) {
            if (oldStack.m_41619_()) {
                return true;
            } else if (oldStack.m_41720_() instanceof OgreHammerItem oldHammer && newHammer.m_43314_().m_6604_() > oldHammer.m_43314_().m_6604_()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void m_5907_() {
        // After super, each non-empty hand stack is dropped and its slot emptied, so nothing is
        // dropped twice.
        super.m_5907_();
        ItemStack mainHand = this.m_6844_(EquipmentSlot.MAINHAND);
        ItemStack offHand = this.m_6844_(EquipmentSlot.OFFHAND);
        if(!mainHand.m_41619_()) {
            this.m_19983_(mainHand);
            this.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
        }

        if(!offHand.m_41619_()) {
            this.m_19983_(offHand);
            this.m_8061_(EquipmentSlot.OFFHAND, ItemStack.f_41583_);
        }
    }

    public void throwItemsNearPlayer(ItemStack itemstack, Player player){
        // Throws toward a point one block above the player's position.
        BehaviorUtils.m_22613_(this, itemstack, player.m_20182_().m_82520_(0.0D, 1.0D, 0.0D));
    }

    public void throwItemsWithoutPlayer(ItemStack itemstack){
        BehaviorUtils.m_22613_(this, itemstack, this.getRandomNearbyPos(this));
    }

    private Vec3 getRandomNearbyPos(AbstractOgre ogre) {
        // Looks for a land spot within ranges 4 and 2. When none is found, the ogre's own position
        // is the target.
        Vec3 vec3 = LandRandomPos.m_148488_(ogre, 4, 2);
        return vec3 == null ? ogre.m_20182_() : vec3;
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor serverLevel, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData groupData, @Nullable CompoundTag tag) {
        RandomSource rand = serverLevel.m_213780_();
        // m_21530_ runs for every spawn. Alphas skip both equipment setup calls.
        this.m_21530_();
        if(!isAlpha()) {
            this.m_213945_(rand, difficulty);
            this.m_213946_(rand, difficulty);
        }
        return super.m_6518_(serverLevel, difficulty, spawnType, groupData, tag);
    }

    public int getOgreMovingHeadValue(){
        return this.ogreMovingHead;
    }

    @VisibleForDebug
    public SimpleContainer m_35311_() {
        return this.inventory;
    }

    @Override
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
        super.m_7472_(source, looting, recentlyHit);
        // Inventory contents are dropped after super's drops, through m_19195_ and m_19983_.
        this.inventory.m_19195_().forEach(this::m_19983_);
    }

    public ItemStack addToInventory(ItemStack stack){
        return this.inventory.m_19173_(stack);
    }

    public boolean canAddToInventory(ItemStack stack){
        return this.inventory.m_19183_(stack);
    }

    @Override
    public void m_6925_(@Nullable UUID uuid) {
        this.persistentAngerTarget = uuid;
    }

    @Override
    public void m_6825_() {
        // Draws a fresh duration from PERSISTENT_ANGER_TIME on each call.
        this.m_7870_(PERSISTENT_ANGER_TIME.m_214085_(this.f_19796_));
    }

    @Override
    public void m_7870_(int time) {
        this.remainingPersistentAngerTime = time;
    }

    @Override
    public int m_6784_() {
        return this.remainingPersistentAngerTime;
    }

    @Nullable
    @Override
    public UUID m_6120_() {
        return this.persistentAngerTarget;
    }

    /**
     * Ids must run from 0 without gaps, because BY_ID is indexed by id after sorting.
     */
    public static enum Variant {
        OVER_OGRE(0, "over_ogre"),
        CAVE_OGRE(1, "cave_ogre");

        /**
         * Sorting by id makes array index equal id: OVER_OGRE at 0, CAVE_OGRE at 1.
         */
        private static final AbstractOgre.Variant[] BY_ID = Arrays.stream(values()).sorted(Comparator.comparingInt(AbstractOgre.Variant::getId)).toArray((size) -> {
            return new AbstractOgre.Variant[size];
        });
        /**
         * Collectors.toMap throws on duplicate names, which would fail class initialisation.
         */
        private static final Map<String, AbstractOgre.Variant> BY_NAME = Arrays.stream(values()).collect(Collectors.toMap(AbstractOgre.Variant::getName, (variant) -> {
            return variant;
        }));
        private final int id;
        private final String name;

        private Variant(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getName() {
            return this.name;
        }

        public int getId() {
            return this.id;
        }

        public static AbstractOgre.Variant byName(String name) {
            // An unknown name yields OVER_OGRE.
            return  BY_NAME.getOrDefault(name, OVER_OGRE);
        }

        public static AbstractOgre.Variant byId(int id) {
            // Ids below 0 or at least the array length are replaced by 0. byId(5) returns
            // OVER_OGRE.
            if (id < 0 || id >= BY_ID.length) {
                id = 0;
            }

            return BY_ID[id];
        }
    }

    /**
     * Same lookup scheme as Variant: four ids from 0 to 3, with COMMON_OGRE as the fallback for
     * both name and id.
     */
    public static enum Type {
        COMMON_OGRE(0, "common_ogre"),
        WARRIOR_OGRE(1, "warrior_ogre"),
        ALPHA_OGRE(2, "alpha_ogre"),
        SORCERER_OGRE(3, "sorcerer_ogre");

        private static final AbstractOgre.Type[] BY_ID = Arrays.stream(values()).sorted(Comparator.comparingInt(AbstractOgre.Type::getId)).toArray((size) -> {
            return new AbstractOgre.Type[size];
        });
        private static final Map<String, AbstractOgre.Type> BY_NAME = Arrays.stream(values()).collect(Collectors.toMap(AbstractOgre.Type::getName, (type) -> {
            return type;
        }));
        private final int id;
        private final String name;

        private Type(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getName() {
            return this.name;
        }

        public int getId() {
            return this.id;
        }

        public static AbstractOgre.Type byName(String name) {
            return BY_NAME.getOrDefault(name, COMMON_OGRE);
        }

        public static AbstractOgre.Type byId(int id) {
            if (id < 0 || id >= BY_ID.length) {
                id = 0;
            }

            return BY_ID[id];
        }
    }


    /**
     * Moves an alpha ogre to a throne and seats it there. m_8036_ picks a throne and checks the
     * preconditions, m_8056_ starts the path, m_8037_ repaths or mounts, m_8045_ checks stand-up
     * timers, and m_8041_ stops navigation and drops the throne.
     */
    public static class AlphaRemainsGoal extends Goal {
        protected final AbstractOgre ogre;
        protected OgreThrone throne = null;

        public AlphaRemainsGoal(AbstractOgre ogre){
            this.ogre = ogre;
        }

        @Override
        public boolean m_183429_(){
            return true;
        }

        @Override
        public void m_8056_(){
            this.ogre.m_21573_().m_5624_(throne, 1.15D);
        }

        @Override
        public void m_8041_(){
            this.ogre.m_21573_().m_26573_();
            this.throne = null;
        }

        @Override
        public void m_8037_(){
            // Stays false for any ogre that is neither AlphaCaveOgre nor AlphaOverOgre, so such an
            // ogre neither paths nor mounts.
            boolean canUseThrone = false;
            if(ogre instanceof AlphaCaveOgre){
                canUseThrone = ((AlphaCaveOgre)ogre).getStandUpTimer() == 0;
            } else if(ogre instanceof AlphaOverOgre){
                canUseThrone = ((AlphaOverOgre)ogre).getStandUpTimer() == 0;
            }
            // Repaths while m_20280_ to the throne is above 20.
            if (this.ogre.m_20280_(this.throne) > 20 && canUseThrone) {
                this.ogre.m_21573_().m_5624_(throne, 1.15D);
            }
            // Mounts once the distance is below 20 and there is no target. At exactly 20 neither
            // branch runs.
            if (this.ogre.m_20280_(this.throne) < 20 && this.ogre.m_5448_() == null && canUseThrone) {
                this.ogre.m_20329_(throne);
            }
        }

        @Override
        public boolean m_8036_(){
            // Searches a box 30 blocks beyond the hitbox and takes the first throne in the
            // returned list, not necessarily the nearest. With an empty list, throne keeps its
            // previous value.
            List<OgreThrone> thrones = this.ogre.f_19853_.m_45976_(OgreThrone.class, this.ogre.m_20191_().m_82400_(30.0D));
            if (thrones != null) {
                Iterator iterator = thrones.iterator();
                if (iterator.hasNext()){
                    OgreThrone foundThrone = (OgreThrone)iterator.next();
                    this.throne = foundThrone;
                    thrones.clear();
                }
            }
            // Needs an alpha that fails m_20159_, has no target, passes m_46805_ at its position,
            // and a throne that fails m_217005_.
            return this.ogre.isAlpha() && !this.ogre.m_20159_() && this.throne != null && this.ogre.m_5448_() == null && this.ogre.f_19853_.m_46805_(this.ogre.m_20183_()) && !this.throne.m_217005_();
        }

        @Override
        public boolean m_8045_(){
            if(ogre instanceof AlphaOverOgre){
                // Continuation also needs the stand-up timer at 0. Any other subclass stops at
                // once.
                return throne != null && ogre.m_5448_() == null && !ogre.m_20159_() && ((AlphaOverOgre)ogre).getStandUpTimer() == 0 && !throne.m_217005_();
            }
            else if(ogre instanceof AlphaCaveOgre){
                return throne != null && ogre.m_5448_() == null && !ogre.m_20159_() && ((AlphaCaveOgre)ogre).getStandUpTimer() == 0 && !throne.m_217005_();
            }
            return false;
        }
    }

    /**
     * Pairs this ogre, as issuer, with a nearby ogre, as receiver, while a player is within 12
     * blocks. Both turn to face each other, and the issuer walks up until close enough, then both
     * are flagged and given DEFAULT_TALK_TICKS.
     */
    public static class OgreTalksAboutPlayer extends Goal{
        protected final AbstractOgre mob;
        protected AbstractOgre otherTalker;
        protected final double speedModifier;
        protected Player player;

        public OgreTalksAboutPlayer(AbstractOgre ogre, double speed) {
            this.mob = ogre;
            this.speedModifier = speed;
            this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        @Override
        public boolean m_8036_(){
            new Random();
            // Player and ogre are each looked up once for the checks and once more for storage.
            // The ogre search uses the hitbox widened by 4.
            if (this.mob.f_19853_.m_45930_(mob, 12.0D) != null) {
                if (this.mob.f_19853_.m_45963_(AbstractOgre.class, TargetingConditions.m_148353_(), mob, mob.m_20185_(), mob.m_20186_(), mob.m_20189_(), this.mob.m_20191_().m_82400_(4.0D)) != null) {
                    player = this.mob.f_19853_.m_45930_(mob, 12.0D);
                    otherTalker = (AbstractOgre) mob.f_19853_.m_45963_(AbstractOgre.class, TargetingConditions.m_148353_(), this.mob, mob.m_20185_(), mob.m_20186_(), mob.m_20189_(), this.mob.m_20191_().m_82400_(4.0D));
                    // Besides the 1 in 120 chance per check, both ogres must share a variant and
                    // have no talk ticks and not want to sit. The mob must also not be a warrior,
                    // not be issuing and have no target, and the partner must not already be
                    // receiving.
                    return !mob.wantsToSit() && !mob.isWarrior() && !otherTalker.wantsToSit() && otherTalker.getTicksOfTalk() == 0 && mob.getTicksOfTalk() == 0 && !mob.isIssuing() && !otherTalker.isReceiver() && mob.m_5448_() == null && mob.f_19796_.m_188503_(120) == 0 && mob.getCaveOrOver() == otherTalker.getCaveOrOver();
                }
            }
            return false;
        }

        @Override
        public boolean m_8045_(){
            // Continues only while the mob's talk ticks are 0. The m_8037_ tick that sets them to
            // DEFAULT_TALK_TICKS ends the goal on its next check, and m_8041_ then clears both
            // ogres' flags.
            return this.mob.getTicksOfTalk() == 0 && !this.mob.isWarrior() && mob.m_5448_() == null;
        }

        @Override
        public void m_8056_(){
            super.m_8056_();
            mob.m_216990_(ModSounds.OGRE_WHISPER.get());
        }

        @Override
        public void m_8041_(){
            super.m_8041_();
            mob.setIssuing(false);
            mob.setReceiver(false);
            otherTalker.setReceiver(false);
            otherTalker.setIssuing(false);
            otherTalker = null;
            player = null;
        }

        @Override
        public void m_8037_(){
            super.m_8037_();
            this.mob.m_21563_().m_24960_(this.otherTalker, 10.0F, (float)this.mob.m_8132_());
            this.otherTalker.m_21563_().m_24960_(this.mob, 10.0F, (float)this.otherTalker.m_8132_());
            // Beyond an m_20280_ of 16 the issuer walks toward its partner at speedModifier.
            // Otherwise the talk begins.
            if(this.mob.m_20280_(this.otherTalker) > 16.0D){
                this.mob.m_21573_().m_5624_(this.otherTalker, this.speedModifier);
            } else {
                // Sets the flags and talk ticks of both ogres together, so m_8119_ counts them
                // down in step.
                this.otherTalker.m_21563_().m_24960_(this.mob, 10.0F, (float)this.otherTalker.m_8132_());
                otherTalker.setReceiver(true);
                mob.setIssuing(true);
                otherTalker.setTalkAboutOthersTicks(otherTalker.DEFAULT_TALK_TICKS);
                mob.setTalkAboutOthersTicks(mob.DEFAULT_TALK_TICKS);
            }
        }
    }

    /**
     * Random wandering with a rest after each walk. m_8041_ sets IDLE, which blocks both m_8036_
     * and m_8045_ until m_8119_ counts it back to 0.
     */
    public static class EveryOgreRandomWalk extends Goal {
        protected final AbstractOgre mob;
        protected double wantedX;
        protected double wantedY;
        protected double wantedZ;
        protected final double speedModifier;
        protected int interval;
        protected boolean forceTrigger;
        private final boolean checkNoActionTime;

        public EveryOgreRandomWalk(AbstractOgre mob, double speedModifier, int interval, boolean checkNoActionTime) {
            this.mob = mob;
            this.speedModifier = speedModifier;
            this.interval = interval;
            this.checkNoActionTime = checkNoActionTime;
            this.m_7021_(EnumSet.of(Flag.MOVE));
        }

        @Override
        public boolean m_8036_() {
            // forceTrigger skips the no-action-time limit (m_21216_ of at least 100) and the 1 in
            // m_186073_(interval) roll.
            if (!this.forceTrigger) {
                if (this.checkNoActionTime && this.mob.m_21216_() >= 100) {
                    return false;
                }

                if (this.mob.m_217043_().m_188503_(m_186073_(this.interval)) != 0) {
                    return false;
                }
            }

            // A positive idle time blocks even a forced trigger.
            if(this.mob.getIdleTime() > 0){
                return false;
            }

            Vec3 vec3 = this.getPosition();
            if (vec3 == null) {
                return false;
            } else {
                this.wantedX = vec3.f_82479_;
                this.wantedY = vec3.f_82480_;
                this.wantedZ = vec3.f_82481_;
                // forceTrigger is cleared as soon as a position is found, even if the conditions
                // below then refuse to start.
                this.forceTrigger = false;
                return this.mob.m_5448_() == null && !this.mob.wantsToSit() && !this.mob.m_20159_() && !this.mob.m_6107_();
            }
        }

        @Nullable
        protected Vec3 getPosition() {
            // Picks a random spot with ranges 13 and 10, or null when none is found.
            return DefaultRandomPos.m_148403_(this.mob, 13, 10);
        }

        @Override
        public boolean m_8045_() {
            return !this.mob.m_21573_().m_26571_() && this.mob.getIdleTime() == 0 && !this.mob.wantsToSit() && this.mob.m_5448_() == null && !this.mob.m_6107_();
        }

        @Override
        public void m_8056_() {
            // Warriors walk at 1.2 times the speed: 1.0 becomes 1.2.
            this.mob.m_21573_().m_26519_(this.wantedX, this.wantedY, this.wantedZ, this.mob.getOgreClass() == Type.WARRIOR_OGRE ? this.speedModifier * 1.2F : this.speedModifier);
        }

        public int randomIdle(){
            // Warriors rest for 100 plus m_188503_(200) ticks, other ogres for 60 plus
            // m_188503_(180), so warriors pause longer.
            return this.mob.getOgreClass() == Type.WARRIOR_OGRE ? mob.f_19796_.m_188503_(200) + 100 : mob.f_19796_.m_188503_(180) + 60;
        }

        @Override
        public void m_8041_() {
            this.mob.m_21573_().m_26573_();
            // The rest is set on every stop, including when a target or sitting ends the walk
            // early.
            this.mob.setIdle(this.randomIdle());
            super.m_8041_();
        }
    }

}
