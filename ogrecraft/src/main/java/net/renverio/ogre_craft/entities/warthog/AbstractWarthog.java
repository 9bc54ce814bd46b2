/*
 * Defines an abstract tamable warthog mob that wears a saddle, carries up to two riders and fights
 * through the hoglin melee helpers. A player rider steers it directly through m_7023_. A rider of
 * type AbstractOgre leaves the AI goals in charge (m_8022_) and passes its own target to the
 * warthog each tick (m_8119_). Type, saddle, structure origin, jockey flag, anger time, campfire
 * position, passenger flag and long-jump ticks live in synced accessors, which m_7380_ and m_7378_
 * copy to and from NBT. A jump charge flows from m_7888_ into playerJumpPendingScale, is spent by
 * executeRidersJump in m_7023_, and then drives jumpAnimation, which m_7332_ uses to raise the
 * riders.
 */
package net.renverio.ogre_craft.entities.warthog;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.PlayerRideableJumping;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.Saddleable;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.monster.hoglin.HoglinBase;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.PathFinder;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.event.ForgeEventFactory;
import net.renverio.ogre_craft.OgreCraft;
import net.renverio.ogre_craft.entities.commonai.LongJumpRandomPosGoal;
import net.renverio.ogre_craft.entities.ogre.AbstractOgre;
import net.renverio.ogre_craft.entities.warthog.ia.GoNearOgreHomeGoal;
import net.renverio.ogre_craft.entities.warthog.ia.RandomPatrolJockeyGoal;

/**
 * Subclasses must supply canBeControlledBy, which decides who may steer the warthog and how the
 * passenger seats fill.
 */
public abstract class AbstractWarthog extends TamableAnimal implements HoglinBase, Saddleable, PlayerRideableJumping, NeutralMob {
    /**
     * Returned by m_6972_ only for Pose.LONG_JUMPING, and there it is scaled again by m_6134_.
     */
    public static final EntityDimensions LONG_JUMPING_DIMENSIONS = EntityDimensions.m_20395_(0.85F, 2.2F).m_20388_(0.6F);
    /**
     * Stores the Type id; getWarthogType maps it back through Type.byId and setWarthogType writes
     * Type.getId.
     */
    private static final EntityDataAccessor<Integer> DATA_TYPE_ID =  SynchedEntityData.m_135353_(AbstractWarthog.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> DATA_SADDLE_ID =  SynchedEntityData.m_135353_(AbstractWarthog.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> FROM_STRUCTURE =  SynchedEntityData.m_135353_(AbstractWarthog.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Boolean> IS_JOCKEY =  SynchedEntityData.m_135353_(AbstractWarthog.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Integer> DATA_REMAINING_ANGER_TIME = SynchedEntityData.m_135353_(AbstractWarthog.class, EntityDataSerializers.f_135028_);
    /**
     * BlockPos.f_121853_ is the "no campfire known" marker: it is the default, the result of a
     * failed scan in findCampfires and the value set on structure spawns.
     */
    private static final EntityDataAccessor<BlockPos> CAMPFIRES_POS =  SynchedEntityData.m_135353_(AbstractWarthog.class, EntityDataSerializers.f_135038_);
    private static final EntityDataAccessor<Boolean> SHOULD_FIND_PASSENGER =  SynchedEntityData.m_135353_(AbstractWarthog.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Integer> LONG_JUMP_TICKS =  SynchedEntityData.m_135353_(AbstractWarthog.class, EntityDataSerializers.f_135028_);
    /**
     * Counts ticks spent moving while m_217005_ holds and drops back to 0 otherwise; m_7332_ feeds
     * it into a cosine to bob the riders.
     */
    public float runningTick;
    /**
     * Range that m_6825_ samples to refill the anger timer.
     */
    private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.m_145020_(20, 39);
    @Nullable private UUID persistentAngerTarget;
    /**
     * Set to 10 on every attack, both on the server and in the client event handler, then counted
     * down once per m_8107_ and exposed through m_7575_.
     */
    private int attackAnimationRemainingTicks;
    /**
     * Jump charge from 0 to 1 set by m_7888_, spent and zeroed by m_7023_ when a rider jump fires.
     */
    protected float playerJumpPendingScale;
    /**
     * Set by executeRidersJump and cleared by m_7023_ once f_19861_ holds, so a second jump cannot
     * start in mid-air.
     */
    protected boolean isJumping;
    /**
     * Eases up while isJumping is set and back toward 0 afterwards (see m_8119_);
     * previousJumpAnimation keeps the prior tick's value.
     */
    private float jumpAnimation;
    private float previousJumpAnimation;
    public AbstractWarthog(EntityType<? extends TamableAnimal> animal, Level level) {
        super(animal, level);
        // Goes through the m_7105_ override below, so a new warthog starts with a 30 base value on
        // Attributes.f_22276_.
        this.m_7105_(false);
        // A malus of -1 on both powder snow path types keeps the pathfinder from routing through
        // them.
        this.m_21441_(BlockPathTypes.POWDER_SNOW, -1.0F);
        this.m_21441_(BlockPathTypes.DANGER_POWDER_SNOW, -1.0F);
    }

    /**
     * Scales the value from super by 0.75, for example 2.0 becomes 1.5.
     */
    protected float m_6431_(Pose pose, EntityDimensions dimensions) {
        return super.m_6431_(pose, dimensions) * 0.75F;
    }
    protected void m_8022_(){
        // Goals stay in control when the controlling rider is not a Mob (this includes no rider,
        // since null is not an instance) or when it is an AbstractOgre; any other Mob rider turns
        // them off.
        boolean goalsInControl = !(this.m_6688_() instanceof Mob) || this.m_6688_() instanceof AbstractOgre && !(this.m_6688_() instanceof Player);
        boolean notInBoat = !(this.m_20202_() instanceof Boat);
        this.f_21345_.m_25360_(Goal.Flag.MOVE, goalsInControl);
        // The JUMP flag is also switched off while the warthog itself sits in a Boat.
        this.f_21345_.m_25360_(Goal.Flag.JUMP, goalsInControl && notInBoat);
        this.f_21345_.m_25360_(Goal.Flag.LOOK, goalsInControl);
        this.f_21345_.m_25360_(Goal.Flag.TARGET, goalsInControl);
    }

    protected PathNavigation m_6037_(Level p_204044_) {
        // Swaps in WarthogNavigation, whose node evaluator treats leaves as open ground.
        return new AbstractWarthog.WarthogNavigation(this, p_204044_);
    }
    protected void m_8097_() {
        super.m_8097_();
        // Id 0 is Type.BASE, so a warthog reads as BASE until m_6518_ or m_7378_ picks another
        // type.
        this.f_19804_.m_135372_(DATA_TYPE_ID, 0);
        this.f_19804_.m_135372_(DATA_SADDLE_ID, false);
        this.f_19804_.m_135372_(FROM_STRUCTURE, false);
        this.f_19804_.m_135372_(DATA_REMAINING_ANGER_TIME, 0);
        this.f_19804_.m_135372_(IS_JOCKEY, false);
        this.f_19804_.m_135372_(CAMPFIRES_POS, BlockPos.f_121853_);
        this.f_19804_.m_135372_(SHOULD_FIND_PASSENGER, false);
        this.f_19804_.m_135372_(LONG_JUMP_TICKS, 0);
    }

    /**
     * Scans a 64 by 46 by 64 box of blocks starting at the truncated position and growing only
     * toward positive x, y and z. It looks for a block in BlockTags.f_13087_ and stores it through
     * setCampfiresPos. A full scan reads up to 64*46*64 = 188,416 block states, and m_8119_ can
     * request one every fourth tick.
     */
    public void findCampfires(){
        Level world = this.f_19853_;
        double i = this.m_20185_();
        double j = this.m_20186_();
        double k = this.m_20189_();
        boolean campfireFound = false;

        // Scans a box extending in the positive x, y and z directions from the warthog
        if(!campfireFound) {
            for (int offsetX = 0; offsetX < 64; ++offsetX) {
                for (int offsetY = 0; offsetY < 46; ++offsetY) {
                    for (int offsetZ = 0; offsetZ < 64; ++offsetZ) {
                        // The (int) cast truncates toward zero, so an x of -3.7 becomes -3 and not
                        // -4 as flooring would give.
                        BlockPos foundPos = new BlockPos(((int) i) + offsetX, (int) j + offsetY, (int) k + offsetZ);
                        BlockState foundState = world.m_8055_(foundPos);
                        if (foundState.m_204336_(BlockTags.f_13087_)) {
                            setCampfiresPos(foundPos);
                            campfireFound = true;
                            break;
                        }
                    }
                }
            }
        }
        // When nothing is found the marker BlockPos.f_121853_ is written, which keeps the rescan
        // condition in m_8119_ true.
        if (!campfireFound) setCampfiresPos(BlockPos.f_121853_);
    }

    /**
     * Also used by m_7378_ and m_6518_; the value goes through synced data, so clients see it as
     * well.
     */
    public void setCampfiresPos(BlockPos pos){
        this.f_19804_.m_135381_(CAMPFIRES_POS, pos);
    }
    public BlockPos getCampfiresPlace(){
        return this.f_19804_.m_135370_(CAMPFIRES_POS);
    }
    public int getLongJumpTicks() {
        return this.f_19804_.m_135370_(LONG_JUMP_TICKS);
    }

    public void setLongJumpTicks(int ticks) {
        this.f_19804_.m_135381_(LONG_JUMP_TICKS, ticks);
    }

    protected void m_8099_() {
        this.f_21345_.m_25352_(0, new SitWhenOrderedToGoal(this));
        this.f_21345_.m_25352_(1, new GoNearOgreHomeGoal(this));
        // Stroll goal with speed 1.0 and interval 60, changed so that it never runs while a rider
        // is steering.
        this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1.0, 60){
            public boolean m_8036_() {
                // When the warthog has passengers and a controlling rider exists, the goal refuses
                // to start.
                if (!(this.f_25725_.m_20160_() && this.f_25725_.m_6688_() != null)) {
                    if (!this.f_25731_) {
                        // Unless f_25731_ is set, a value of 100 or more from m_21216_ blocks the
                        // stroll, and otherwise only a zero roll against the adjusted interval
                        // lets it begin.
                        if (this.f_25725_.m_21216_() >= 100) {
                            return false;
                        }

                        if (this.f_25725_.m_217043_().m_188503_(m_186073_(this.f_25730_)) != 0) {
                            return false;
                        }
                    }

                    // A null position from m_7037_ aborts. Otherwise the target coordinates are
                    // stored and f_25731_ is cleared, so the next start goes back to the random
                    // roll.
                    Vec3 vec3 = this.m_7037_();
                    if (vec3 == null) {
                        return false;
                    } else {
                        this.f_25726_ = vec3.f_82479_;
                        this.f_25727_ = vec3.f_82480_;
                        this.f_25728_ = vec3.f_82481_;
                        this.f_25731_ = false;
                        return true;
                    }
                } else {
                    return false;
                }
            }
            // Keeps walking only while navigation is unfinished and no rider has taken control, so
            // mounting cuts the stroll short.
            public boolean m_8045_() {
                return !this.f_25725_.m_21573_().m_26571_() && this.f_25725_.m_6688_() == null;
            }

        });
        // Shares priority 2 with the stroll goal, so the two compete for the same flags at equal
        // rank.
        this.f_21345_.m_25352_(2, new RandomPatrolJockeyGoal(this));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(5, new FloatGoal(this));
        this.f_21345_.m_25352_(6, new LongJumpRandomPosGoal(this, 10, 7));
        this.f_21345_.m_25352_(7, new BreedGoal(this, 1.0));
        this.f_21345_.m_25352_(8, new FollowOwnerGoal(this, 1.1D, 18.0F, 3.0F, false));
        this.f_21345_.m_25352_(12, new LookAtPlayerGoal(this, Mob.class, 8.0F));
        // The target goals run in ascending priority: defending the owner first, then the owner's
        // targets, then retaliation, then nearby players filtered by this::m_21674_.
        this.f_21346_.m_25352_(1, new OwnerHurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new OwnerHurtTargetGoal(this));
        this.f_21346_.m_25352_(3, (new HurtByTargetGoal(this)).m_26044_(ZombifiedPiglin.class));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, Player.class, 10, true, false, this::m_21674_));
        this.f_21346_.m_25352_(5, new MeleeAttackGoal(this, 1.8D, false){
            public boolean m_8036_() {
                return super.m_8036_();
            }
        });
        // Priority 6 in the target selector; the true argument is passed straight to
        // ResetUniversalAngerTargetGoal.
        this.f_21346_.m_25352_(6, new ResetUniversalAngerTargetGoal<>(this, true));
    }

    /**
     * Doubles the value from super so that it fits the tall back used in m_7332_.
     */
    public double m_6048_(){
        return super.m_6048_() * (double)2.0F;
    }

    /**
     * When m_217005_ holds, any entity may board while the warthog is saddled and fewer than two
     * ride. Otherwise an entity that cannot control it may board only a saddled, empty warthog;
     * for example, with one rider already on, such an entity is refused.
     */
    protected boolean m_7310_(Entity passenger) {
        boolean saddledAndEmpty = this.m_6254_() && this.m_20197_().isEmpty();
        if (m_217005_()) {
            return this.m_20197_().size() < this.getMaxPassengers() && this.m_6254_();
        } else {
            if (!this.canBeControlledBy(passenger)) {
                return saddledAndEmpty;
            } else {
                return this.m_20197_().size() < this.getMaxPassengers() && this.m_6254_();
            }
        }
    }
    /**
     * Caps passengers at two: one controlling seat and one rear seat in m_7332_.
     */
    protected int getMaxPassengers() {
        return 2;
    }
    /**
     * Places a passenger on the back, bobbing with the running and jumping animation.
     */
    public void m_7332_(Entity p_184232_1_) {
        // The phase 4.712389 (3π/2) makes runWave 0 at runningTick 0. At runningTick 4 it reaches
        // cos(2π) = 1, giving runBob = 1/6 + 0.25 ≈ 0.417 while m_217005_ holds.
        float runWave = Mth.m_14089_(this.runningTick * (float) Math.PI / 8.0F + 4.712389F);
        float runBob;
        if (runWave > 0.0F && this.m_217005_()) {
            runBob = runWave / 6.0F + 0.25F;
        } else {
            runBob = 0.0F;
        }
        float seatOffset = 0.0F;
        // The controlling rider sits at -0.4 along the body axis and any other passenger at 1.2,
        // so the two occupy separate spots on the back.
        if(this.m_6688_() == p_184232_1_){
            seatOffset = -0.4F;
        } else {
            seatOffset = 1.2F;
        }
        // While jumping, jumpAnimation replaces the running bob in both the seat shift and the
        // height lift.
        seatOffset = isJumping() ? this.jumpAnimation + seatOffset : seatOffset + runBob;
        float seatLift = isJumping() ? this.jumpAnimation : runBob;
        // The offset is turned by the body yaw f_20883_ converted to radians, so the seats follow
        // the body rather than the head.
        Vec3 seatVec = (new Vec3(0.0D, 0.0D, seatOffset)).m_82524_(-this.f_20883_ * ((float)Math.PI / 180F));
        // The height adds the passenger's own m_6049_, a fixed 3.625 for the tall back, and the
        // current lift.
        p_184232_1_.m_6034_(this.m_20185_() - seatVec.f_82479_, this.m_20186_() + (double)p_184232_1_.m_6049_() + (double)3.625F + (double)seatLift, this.m_20189_() - seatVec.f_82481_);
        this.clampRotation(p_184232_1_);
    }

    protected SoundEvent m_7975_(DamageSource p_21493_) {
        return SoundEvents.f_11961_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_11960_;
    }

    protected SoundEvent m_5501_() {
        return SoundEvents.f_12042_;
    }
    protected SoundEvent m_5509_() {
        return SoundEvents.f_12041_;
    }

    /**
     * Plays SoundEvents.f_11963_ at volume 0.15 and pitch 1.0 instead of the block's own step
     * sound.
     */
    protected void m_7355_(BlockPos p_31935_, BlockState p_31936_) {
        this.m_5496_(SoundEvents.f_11963_, 0.15F, 1.0F);
    }

    public boolean m_5957_() {
        // Adds the extra condition that the warthog has no target.
        return super.m_5957_() && this.m_5448_() == null;
    }

    @Override
    public void m_7340_(Entity p_19936_) {
        // Only riders that are not steering get their yaw clamped here; the controller keeps its
        // free look.
        if(this.m_6688_() != p_19936_) {
            this.clampRotation(p_19936_);
        }

    }

    @Nullable
    public Entity m_146895_() {
        // Gives null when there are no passengers; otherwise it delegates to m_6688_, which can
        // still return null.
        return this.m_20197_().isEmpty() ? null : this.m_6688_();
    }
    @Nullable
    public LivingEntity m_6688_() {
        // Only the first passenger can control, and only while the saddle flag is set and
        // canBeControlledBy accepts it.
        if (!this.m_20197_().isEmpty() && this.m_6254_()) {
            Entity entity = this.m_20197_().get(0);
            if (entity instanceof LivingEntity && this.canBeControlledBy(entity)) {
                return (LivingEntity) entity;
            }
        }
        return null;
    }
    /**
     * Limits the rider's yaw to within 160 degrees of the warthog's. For example, an offset of 170
     * is clamped to 160, and the rider's yaw is moved by -10.
     */
    private void clampRotation(Entity p_191958_1_) {
        p_191958_1_.m_5618_(this.m_146908_());
        float passengerYaw = p_191958_1_.m_146908_();
        float yawOffset = Mth.m_14177_(passengerYaw - this.m_146908_());
        float clampedYawOffset = Mth.m_14036_(yawOffset, -160.0F, 160.0F);
        // f_19859_ gets the same correction as the current yaw, so their difference stays
        // unchanged.
        p_191958_1_.f_19859_ += clampedYawOffset - yawOffset;
        passengerYaw = passengerYaw + clampedYawOffset - yawOffset;
        p_191958_1_.m_146922_(passengerYaw);
        p_191958_1_.m_5616_(passengerYaw);
    }
    public abstract boolean canBeControlledBy(Entity p_110253_);

    protected void m_5907_() {
        super.m_5907_();
        // Drops Items.f_42450_, the same item that saddles the warthog in m_6071_, only when the
        // saddle flag is set.
        if (this.m_6254_()) {
            this.m_19998_(Items.f_42450_);
        }

    }
    /**
     * Uses the long jumping dimensions while in the long jumping pose.
     */
    public EntityDimensions m_6972_(Pose pose) {
        return pose == Pose.LONG_JUMPING ? LONG_JUMPING_DIMENSIONS.m_20388_(this.m_6134_()) : super.m_6972_(pose);
    }
    /**
     * The type is saved by name rather than id, and the campfire position is split into three int
     * keys that m_7378_ joins back together.
     */
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128359_("Type", this.getWarthogType().getName());
        tag.m_128379_("WarthogSaddled", this.m_6254_());
        tag.m_128379_("IsFromStructure", this.isFromStructure());
        tag.m_128379_("isJockey", this.isJockey());
        tag.m_128405_("campfireX", this.getCampfiresPlace().m_123341_());
        tag.m_128405_("campfireY", this.getCampfiresPlace().m_123342_());
        tag.m_128405_("campfireZ", this.getCampfiresPlace().m_123343_());
        tag.m_128379_("shouldFindPassenger", this.shouldFindPassenger());
        tag.m_128405_("longJumpTicks", this.getLongJumpTicks());
        this.m_21678_(tag);
    }
    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // An unknown or missing type name falls back to BASE through Type.byName.
        this.setWarthogType(Type.byName(tag.m_128461_("Type")));
        this.setSaddled(tag.m_128471_("WarthogSaddled"));
        this.setFromStructure(tag.m_128471_("IsFromStructure"));
        this.setIsJockey(tag.m_128471_("isJockey"));
        // Reads the extra state that m_21678_ wrote at the end of m_7380_.
        this.m_147285_(this.f_19853_, tag);
        int i = tag.m_128451_("campfireX");
        int j = tag.m_128451_("campfireY");
        int k = tag.m_128451_("campfireZ");
        this.setCampfiresPos(new BlockPos(i, j, k));
        this.setShouldFindPassenger(tag.m_128471_("shouldFindPassenger"));
        this.setLongJumpTicks(tag.m_128451_("longJumpTicks"));
    }

    /**
     * Creepers, ghasts and the ender dragon are never valid targets, whatever the owner.
     */
    public boolean m_7757_(LivingEntity p_142375_, LivingEntity p_142376_) {
        if (!(p_142375_ instanceof Creeper) && !(p_142375_ instanceof Ghast) && !(p_142375_ instanceof EnderDragon)) {
            if (p_142375_ instanceof AbstractWarthog) {
                AbstractWarthog otherWarthog = (AbstractWarthog)p_142375_;
                // Another warthog is refused only when it is tamed and its owner is p_142376_.
                return !otherWarthog.m_21824_() || otherWarthog.m_269323_() != p_142376_;
            } else if (p_142375_ instanceof Player && p_142376_ instanceof Player && !((Player)p_142376_).m_7099_((Player)p_142375_)) {
                return false;
            } else if (p_142375_ instanceof AbstractHorse && ((AbstractHorse)p_142375_).m_30614_()) {
                return false;
            } else {
                // Any other tamable animal is refused once tamed; untamed ones and all remaining
                // entities are accepted.
                return !(p_142375_ instanceof TamableAnimal) || !((TamableAnimal)p_142375_).m_21824_();
            }
        } else {
            return false;
        }
    }

    public boolean shouldFindPassenger(){
        return this.f_19804_.m_135370_(SHOULD_FIND_PASSENGER);
    }

    public void setShouldFindPassenger(boolean shouldFindPassenger){
        this.f_19804_.m_135381_(SHOULD_FIND_PASSENGER, shouldFindPassenger);
    }

    public boolean isJockey(){
        return this.f_19804_.m_135370_(IS_JOCKEY);
    }

    public void setIsJockey(boolean isJockey){
        this.f_19804_.m_135381_(IS_JOCKEY, isJockey);
    }

    public boolean isFromStructure(){
        return this.f_19804_.m_135370_(FROM_STRUCTURE);
    }

    public void setFromStructure(boolean fromStructure){
        this.f_19804_.m_135381_(FROM_STRUCTURE, fromStructure);
    }

    public boolean m_6741_() {
        // True only while m_6084_ holds and m_6162_ does not.
        return this.m_6084_() && !this.m_6162_();
    }

    public void setSaddled(boolean saddled) {
        this.f_19804_.m_135381_(DATA_SADDLE_ID, saddled);
    }

    public void m_5853_(@org.jetbrains.annotations.Nullable SoundSource p_21747_) {
        // With a null source no sound plays; otherwise SoundEvents.f_12236_ plays at volume 0.5 in
        // that source.
        if (p_21747_ != null) {
            this.f_19853_.m_6269_(null, this, SoundEvents.f_12236_, p_21747_, 0.5F, 1.0F);
        }
    }

    public boolean m_6254_() {
        // This flag gates boarding, control in m_6688_, jump charging in m_7888_ and the drop in
        // m_5907_.
        return this.f_19804_.m_135370_(DATA_SADDLE_ID);
    }
    public boolean m_6107_() {
        return super.m_6107_();
    }

    public boolean isJumping(){
        return this.isJumping;
    }

    public void setIsJumping(boolean jumping){
        this.isJumping = jumping;
    }

    public double getCustomJump(){
        // Reads the live value of Attributes.f_22288_, so changes to that attribute change jump
        // height at once.
        return this.m_21133_(Attributes.f_22288_);
    }
    /**
     * Vertical speed is attribute × charge × m_20098_ plus m_182332_. For example, 0.7 × 0.6 × 1.0
     * gives 0.42 before the bonus. The strafe argument is not used.
     */
    protected void executeRidersJump(float p_110223_1_, float p_110223_2_, float p_110223_3_) {
        double baseJumpVelocity = this.getCustomJump() * (double)p_110223_1_ * (double)this.m_20098_();
        double jumpVelocity = baseJumpVelocity + (double)this.m_182332_();
        Vec3 currentMotion = this.m_20184_();
        this.m_20334_(currentMotion.f_82479_, jumpVelocity, currentMotion.f_82481_);
        this.setIsJumping(true);
        // ForgeHooks.onLivingJump posts Forge's living-jump event, so other mods see rider jumps
        // too.
        this.f_19812_ = true;
        ForgeHooks.onLivingJump(this);
        // With forward input, adds 0.4 × charge in the facing direction: at yaw 0 and charge 1.0
        // that is +0.4 on z.
        if (p_110223_3_ > 0.0F) {
            float yawSin = Mth.m_14031_(this.m_146908_() * ((float)Math.PI / 180F));
            float yawCos = Mth.m_14089_(this.m_146908_() * ((float)Math.PI / 180F));
            this.m_20256_(this.m_20184_().m_82520_((double)(-0.4F * yawSin * p_110223_1_), 0.0D, (double)(0.4F * yawCos * p_110223_1_)));
        }
    }
    /**
     * Moves the entity based on the specified heading.
     */
    public void m_7023_(Vec3 p_213352_1_) {
        // A living warthog with a non-ogre controller is steered by that rider; with no rider or
        // an ogre rider, movement goes to super and the AI goals drive it.
        if (this.m_6084_()) {
            LivingEntity livingentity = this.m_6688_();
            if (this.m_20160_() && livingentity != null && !(this.m_6688_() instanceof AbstractOgre)) {
                // Body, head, previous yaw and pitch all follow the rider, with pitch halved.
                this.m_19915_(livingentity.m_146908_(), livingentity.m_146909_() * 0.5F);
                this.f_20885_ = this.m_146908_();
                this.f_20883_ = this.m_146908_();
                this.f_19859_ = this.m_146908_();
                // Strafe is halved and backward input is quartered: full reverse of -1.0 becomes
                // -0.25.
                float strafeInput = livingentity.f_20900_ * 0.5F;
                float forwardInput = livingentity.f_20902_;
                if (forwardInput <= 0.0F) {
                    forwardInput *= 0.25F;
                }
                this.f_19793_ = 1.5F;
                // A pending charge fires only from the ground and only when not already jumping.
                if (this.playerJumpPendingScale > 0.0F && !this.isJumping() && this.f_19861_) {
                    this.executeRidersJump(this.playerJumpPendingScale, strafeInput, forwardInput);
                    this.playerJumpPendingScale = 0.0F;
                }

                // When m_6109_ holds, the warthog moves itself at the speed from
                // getDrivenMovementSpeed. Otherwise, for a player rider, its velocity is rebuilt
                // from the change against f_19790_, f_19791_ and f_19792_.
                if (this.m_6109_()) {
                    this.m_7910_(this.getDrivenMovementSpeed(livingentity));
                    super.m_7023_(new Vec3((double) strafeInput, p_213352_1_.f_82480_, (double) forwardInput));
                } else if (livingentity instanceof Player) {
                    this.m_20334_(this.m_20185_() - this.f_19790_, this.m_20186_() - this.f_19791_, this.m_20189_() - this.f_19792_);
                }

                // Landing clears both the charge and isJumping, which lets jumpAnimation start
                // falling in m_8119_.
                if (this.f_19861_) {
                    this.playerJumpPendingScale = 0.0F;
                    this.setIsJumping(false);
                }
                this.m_267651_(false);
                this.m_146872_();
            } else {
                super.m_7023_(p_213352_1_);
            }
        }
    }

    public boolean m_6573_(Player p_21839_) {
        return false;
    }
    /**
     * A player rider gets 75% of Attributes.f_22279_: a base of 0.3 gives 0.225, while other
     * riders get the full value.
     */
    protected float getDrivenMovementSpeed(LivingEntity entity) {
        return entity instanceof Player ? (float) this.m_21133_(Attributes.f_22279_) * 0.75F : (float) this.m_21133_(Attributes.f_22279_);
    }
    /**
     * Runs four paths in order: mounting a rider, sneaking owner commands, feeding and saddling,
     * then super as the fallback.
     */
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        boolean isFood = this.m_6898_(player.m_21120_(hand));
        ItemStack itemstack = player.m_21120_(hand);
        OgreCraft.LOGGER.info("Target: " + this.m_5448_());

        double x = this.m_20185_();
        double y = this.m_20186_();
        double z = this.m_20189_();
        // Mounting needs a saddle and no food or saddle in hand, among other checks. Warthogs from
        // structures accept only their owner.
        if (!isFood && this.m_6254_() && !player.m_36341_() && !player.m_21120_(hand).m_150930_(Items.f_42450_) && !this.m_6162_() && this.canBeControlledBy(player) && !player.m_6047_() && (!this.isFromStructure() || this.m_21824_() && this.m_269323_() == player)) {
            boolean done = false;
            // An owner clicking an empty warthog first seats the first Mob within 7 blocks whose
            // m_21524_ is that player, after calling m_21455_(true, false), and returns at once.
            if (this.m_21824_() && this.m_269323_() == player) {
                if (this.m_20197_().isEmpty()) {
                    for (Mob mob : this.f_19853_.m_45976_(Mob.class, new AABB(x - 7, y - 7, z - 7, x + 7, y + 7, z + 7))) {
                        if (mob.m_21524_() == player) {
                            mob.m_21455_(true, false);
                            mob.m_20329_(this);
                            done = true;
                            return InteractionResult.SUCCESS;
                        }
                    }
                }
            }
            // Only the server seats the player, after turning the warthog to the player's yaw and
            // pitch so it starts facing the same way.
            if (!this.f_19853_.f_46443_ && !done) {
                this.m_146922_(player.m_146908_());
                this.m_146926_(player.m_146909_());
                player.m_20329_(this);
                return InteractionResult.m_19078_(this.f_19853_.f_46443_);
            }
        } else if(player.m_6047_() && this.m_21824_() && this.m_269323_() == player){
            if(this.m_20197_().isEmpty() || this.m_217005_()){
                this.m_21839_(!this.m_21827_());
                return InteractionResult.SUCCESS;
            } else {
                for(Entity entity : this.m_20197_()) {
                    if(entity instanceof net.minecraft.world.entity.Mob) {
                        net.minecraft.world.entity.Mob mob = (net.minecraft.world.entity.Mob)entity;
                        // The first Mob passenger that accepts m_6573_ for this player is taken
                        // off with m_8127_ and passed to m_21463_(player, true).
                        if(mob.m_6573_(player)){
                            mob.m_8127_();
                            mob.m_21463_(player, true);
                            return InteractionResult.SUCCESS;
                        }
                    }
                }
            }
        } else {
            // Non-food items, sneaking players and warthogs that have a target try super first.
            // Only when that fails does the owner's Items.f_42450_ set the saddle, using one item
            // unless m_150110_().f_35937_ is set.
            if (!isFood || player.m_6047_() || this.m_5448_() != null) {
                InteractionResult interactionresult = super.m_6071_(player, hand);
                if (!interactionresult.m_19077_()) {
                    if (itemstack.m_150930_(Items.f_42450_) && !this.m_6162_() && this.m_21824_() && this.m_269323_() == player) {
                        this.setSaddled(true);
                        if (!player.m_150110_().f_35937_) {
                            itemstack.m_41774_(1);
                        }

                        return InteractionResult.SUCCESS;
                    } else {
                        return InteractionResult.PASS;
                    }
                } else {
                    return interactionresult;
                }
            }

            // Feeding an untamed warthog always uses the item. Taming succeeds only when
            // m_188503_(3) returns 0, which also clears navigation and the target and sets
            // m_21839_. Byte 7 is broadcast on success and byte 6 otherwise.
            if (!this.m_21824_()) {
                if (this.f_19796_.m_188503_(3) == 0) {
                    this.m_21828_(player);
                    this.f_21344_.m_26573_();
                    this.m_6710_(null);
                    this.m_21839_(true);
                    this.f_19853_.m_7605_(this, (byte)7);
                } else {
                    this.f_19853_.m_7605_(this, (byte)6);
                }

                if (!player.m_150110_().f_35937_) {
                    itemstack.m_41774_(1);
                }

                this.m_146852_(GameEvent.f_157806_, this);
                return InteractionResult.SUCCESS;
            }

            // A tamed warthog below max health heals 2 per food unless its owner is an
            // AbstractOgre.
            if (this.m_21223_() < this.m_21233_() && !(this.m_269323_() instanceof AbstractOgre)) {
                this.m_5634_(2.0F);
                if (!player.m_150110_().f_35937_) {
                    itemstack.m_41774_(1);
                }

                this.m_146852_(GameEvent.f_157806_, this);
                return InteractionResult.CONSUME;
            }
        }
        return super.m_6071_(player, hand);
    }
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor levelAccessor, DifficultyInstance difficultyInstance, MobSpawnType spawnType, @Nullable SpawnGroupData spawnGroupData, @Nullable CompoundTag tag) {
        // A roll of 1 gives DESATURATED and 2 gives SATURATED; 0 gives BASE.
        int i = levelAccessor.m_213780_().m_188503_(3);
        if(i == 1){
            this.setWarthogType(Type.DESATURATED);
        } else if(i == 2){
            this.setWarthogType(Type.SATURATED);
        } else {
            this.setWarthogType(Type.BASE);
        }
        // Structure spawns are marked and get the marker position, so m_8119_ starts a campfire
        // scan for them.
        if(spawnType == MobSpawnType.STRUCTURE) {
            this.setFromStructure(true);
            this.setCampfiresPos(BlockPos.f_121853_);
        }
        // Clears the flag set through m_21839_, so a fresh spawn never starts in the state the
        // sneaking owner toggles.
        this.m_21839_(false);
        return super.m_6518_(levelAccessor, difficultyInstance, spawnType, spawnGroupData, tag);
    }

    protected int m_5639_(float p_21237_, float p_21238_) {
        // Lowers the value from super by 8: a result of 11 becomes 3, and anything up to 8 drops
        // to 0 or below, which m_142535_ treats as no damage.
        return super.m_5639_(p_21237_, p_21238_) - 8;
    }
    /**
     * Non-living entities are never attacked. For living ones, byte 4 is broadcast so clients run
     * the same animation setup as m_7822_.
     */
    public boolean m_7327_(Entity entity) {
        if (!(entity instanceof LivingEntity)) {
            return false;
        } else {
            this.attackAnimationRemainingTicks = 10;
            this.f_19853_.m_7605_(this, (byte)4);
            this.m_5496_(SoundEvents.f_11958_, 1.0F, this.m_6100_());
            return HoglinBase.m_34642_(this, (LivingEntity)entity);
        }
    }
    /**
     * Client side of event 4: restarts the 10-tick attack animation and plays the attack sound.
     * Other ids go to super.
     */
    public void m_7822_(byte id) {
        if (id == 4) {
            this.attackAnimationRemainingTicks = 10;
            this.m_5496_(SoundEvents.f_11958_, 1.0F, this.m_6100_());
        } else {
            super.m_7822_(id);
        }

    }
    /**
     * Skipped entirely while m_6162_ holds.
     */
    protected void m_6731_(LivingEntity entity) {
        if (!this.m_6162_()) {
            HoglinBase.m_34645_(this, entity);
        }
    }
    /**
     * The anger timer lives in synced data rather than a field, so clients can read it.
     */
    public int m_6784_() {
        return this.f_19804_.m_135370_(DATA_REMAINING_ANGER_TIME);
    }
    public void m_7870_(int time) {
        this.f_19804_.m_135381_(DATA_REMAINING_ANGER_TIME, time);
    }
    public void m_6825_() {
        this.m_7870_(PERSISTENT_ANGER_TIME.m_214085_(this.f_19796_));
    }
    @Nullable
    public UUID m_6120_() {
        return this.persistentAngerTarget;
    }
    public void m_6925_(@Nullable UUID p_21672_) {
        this.persistentAngerTarget = p_21672_;
    }
    /**
     * Counts the attack animation down before the leaf breaking and the super call.
     */
    public void m_8107_() {
        if (this.attackAnimationRemainingTicks > 0) {
            --this.attackAnimationRemainingTicks;
        }

        // Breaking happens only when there is a target or m_217005_ holds, f_19862_ is set, and
        // Forge's mob-griefing event allows it.
        if ((this.m_5448_() != null || this.m_217005_()) && this.f_19862_ && ForgeEventFactory.getMobGriefingEvent(this.f_19853_, this)) {
            boolean brokeLeaves = false;
            // The bounding box is grown by 0.2 on each side. Vertically it grows by 0.8 when
            // m_217005_ holds, so taller leaves are reached as well.
            AABB reachBox = this.m_20191_().m_82377_(0.2D, this.m_217005_() ? 0.8D : 0.2D, 0.2D);

            for(BlockPos blockpos : BlockPos.m_121976_(Mth.m_14107_(reachBox.f_82288_), Mth.m_14107_(reachBox.f_82289_), Mth.m_14107_(reachBox.f_82290_), Mth.m_14107_(reachBox.f_82291_), Mth.m_14107_(reachBox.f_82292_), Mth.m_14107_(reachBox.f_82293_))) {
                BlockState blockstate = this.f_19853_.m_8055_(blockpos);
                Block block = blockstate.m_60734_();
                if (block instanceof LeavesBlock) {
                    // Only LeavesBlock positions are broken through m_46953_, with the warthog
                    // passed as the entity responsible.
                    brokeLeaves = this.f_19853_.m_46953_(blockpos, true, this) || brokeLeaves;
                }
            }
        }
        if (!this.f_19853_.f_46443_) {
            // m_21666_ is called only on the server, since it needs a ServerLevel.
            this.m_21666_((ServerLevel)this.f_19853_, true);
        }
        super.m_8107_();
    }
    public void m_8119_() {
        super.m_8119_();
        // An ogre rider hands its current target to the warthog each tick, so both attack the same
        // entity.
        if(m_217005_() && m_6688_() instanceof AbstractOgre ogre){
            if (ogre.m_5448_() != null) {
                this.m_6710_(ogre.m_5448_());
            }
            // A ridden, non-jockey warthog with no valid campfire rescans on every fourth tick,
            // which spreads the large scan out.
            if(!isJockey() && (getCampfiresPlace() == BlockPos.f_121853_ || getCampfiresPlace() == null || !this.f_19853_.m_8055_(getCampfiresPlace()).m_204336_(BlockTags.f_13087_)) && this.f_19797_ % 4 == 0){
                findCampfires();
            }
        }

        // Structure-spawned, untamed warthogs rescan on the same four-tick rhythm even without a
        // rider.
        if((getCampfiresPlace() == BlockPos.f_121853_ || getCampfiresPlace() == null || !this.f_19853_.m_8055_(getCampfiresPlace()).m_204336_(BlockTags.f_13087_)) && this.f_19797_ % 4 == 0 && isFromStructure() && !m_21824_()){
            findCampfires();
        }
        // The horizontal speed check uses 1.0E-6 as a threshold so tiny drift does not count as
        // running.
        if (this.m_20184_().m_165925_() > 1.0E-6D && this.m_217005_()){
            this.runningTick++;
        } else {
            this.runningTick = 0.0F;
        }

        this.previousJumpAnimation = this.jumpAnimation;
        // Rising from 0, the steps are +0.45, +0.27 and +0.16, giving 0.45, 0.72 and 0.88, and the
        // value eases toward 1.125.
        if (this.isJumping() && this.jumpAnimation < 1.25F) {
            this.jumpAnimation += (1.0F - this.jumpAnimation) * 0.4F + 0.05F;
            if (this.jumpAnimation > 1.25F) {
                this.jumpAnimation = 1.25F;
            }
        } else {
            // Falling from 1.0, the step is (0.8 - 1.0) × 0.6 - 0.05 = -0.17, giving 0.83, and the
            // value is floored at 0.
            this.jumpAnimation += (0.8F * this.jumpAnimation * this.jumpAnimation * this.jumpAnimation - this.jumpAnimation) * 0.6F - 0.05F;
            if (this.jumpAnimation < 0.0F) {
                this.jumpAnimation = 0.0F;
            }
        }
    }
    public AbstractWarthog.Type getWarthogType() { return AbstractWarthog.Type.byId(this.f_19804_.m_135370_(DATA_TYPE_ID)); }
    public void setWarthogType(AbstractWarthog.Type p_34993_) {
        this.f_19804_.m_135381_(DATA_TYPE_ID, p_34993_.getId());
    }
    public int m_7575_() {
        return this.attackAnimationRemainingTicks;
    }
    /**
     * A reduced fall value of 3 deals 3 to the warthog and 3 to each passenger. Values of 0 or
     * below skip all damage and return false.
     */
    public boolean m_142535_(float p_147108_, float p_147109_, DamageSource p_147110_) {
        int i = this.m_5639_(p_147108_, p_147109_);
        if (i <= 0) {
            return false;
        } else {
            this.m_6469_(p_147110_, (float)i);
            if (this.m_20160_()) {
                for(Entity entity : this.m_146897_()) {
                    entity.m_6469_(p_147110_, (float)i);
                }
            }

            this.m_21229_();
            return true;
        }
    }

    public void m_7888_(int p_21695_) {
        // Charging works only while saddled. Power 45 gives 0.4 + 0.4 × 45/90 = 0.6, 90 or more
        // gives 1.0, and negative power is treated as 0, giving 0.4.
        if (this.m_6254_()) {
            if (p_21695_ < 0) {
                p_21695_ = 0;
            }
            if (p_21695_ >= 90) {
                this.playerJumpPendingScale = 1.0F;
            } else {
                this.playerJumpPendingScale = 0.4F + 0.4F * (float)p_21695_ / 90.0F;
            }
        }
    }

    /**
     * Left empty.
     */
    public void m_7199_(int p_21692_) {
    }

    public boolean m_7132_() {
        // True only while saddled and the current target is not the controlling rider.
        return this.m_5448_() != this.m_6688_() && this.m_6254_();
    }

    public void m_8012_() {
    }

    public int m_245614_() {
        return 0;
    }
    /**
     * Tamed warthogs get 40 on Attributes.f_22276_ and are healed straight to 40; untamed ones
     * drop to 30 without changing current health.
     */
    public void m_7105_(boolean tame) {
        super.m_7105_(tame);
        if (tame) {
            this.m_21051_(Attributes.f_22276_).m_22100_((double)40.0F);
            this.m_21153_((float)40.0F);
        } else {
            this.m_21051_(Attributes.f_22276_).m_22100_((double)30.0F);
        }

    }
    /**
     * Colour variants stored by id in DATA_TYPE_ID and by name in NBT.
     */
    public static enum Type {
        BASE(0, "base"),
        DESATURATED(1, "desaturated"),
        SATURATED(2, "saturated");

        /**
         * Sorting by id makes each array index equal its id, which holds because the ids run 0, 1,
         * 2.
         */
        private static final AbstractWarthog.Type[] BY_ID = Arrays.stream(values()).sorted(Comparator.comparingInt(AbstractWarthog.Type::getId)).toArray((i) -> {
            return new AbstractWarthog.Type[i];
        });
        /**
         * Collectors.toMap throws on duplicate keys, so every variant name must stay unique.
         */
        private static final Map<String, AbstractWarthog.Type> BY_NAME = Arrays.stream(values()).collect(Collectors.toMap(AbstractWarthog.Type::getName, (type) -> {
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

        public static AbstractWarthog.Type byName(String name) {
            // Unknown names fall back to BASE, so "spotted" gives BASE.
            return BY_NAME.getOrDefault(name, AbstractWarthog.Type.BASE);
        }

        public static AbstractWarthog.Type byId(int id) {
            // Negative ids fall back to 0, which is BASE.
            if (id < 0 || id > BY_ID.length) {
                id = 0;
            }

            return BY_ID[id];
        }
    }

    /**
     * Ground navigation that uses WarthogNodeEvaluator for every path it builds.
     */
    static class WarthogNavigation extends GroundPathNavigation {
        public WarthogNavigation(Mob p_33997_, Level p_33998_) {
            super(p_33997_, p_33998_);
        }

        protected PathFinder m_5532_(int p_34003_) {
            // A fresh WarthogNodeEvaluator is set on f_26508_ each time a PathFinder is created.
            this.f_26508_ = new AbstractWarthog.WarthogNodeEvaluator();
            return new PathFinder(this.f_26508_, p_34003_);
        }
    }

    static class WarthogNodeEvaluator extends WalkNodeEvaluator {
        protected BlockPathTypes m_264405_(BlockGetter p_33106_, BlockPos p_33107_, BlockPathTypes p_33108_) {
            // Leaves are treated as OPEN, so paths lead through foliage that m_8107_ can then
            // break.
            if (p_33108_ == BlockPathTypes.LEAVES) {
                p_33108_ = BlockPathTypes.OPEN;
            }

            return super.m_264405_(p_33106_, p_33107_, p_33108_);
        }
    }

}
