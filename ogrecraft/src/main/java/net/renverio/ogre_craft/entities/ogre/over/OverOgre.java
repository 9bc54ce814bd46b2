/*
 * Runs the over ogre mob: it sets attributes and AI goals, keeps job, eating counter, campfire
 * position and drum wish in synced entity data, and saves job, drum wish and campfire position to
 * NBT. Right-clicking with tourmaline starts a trade that puts one tourmaline in the main hand;
 * the tick later throws a reward from overOgreTradeItem and restores the saved stack. A cooked
 * thigh in the main hand drives an eat cycle that also throws a reward. Player clicks set
 * playerToTalk and talkWithMessageCooldown, which the tick turns into chat lines chosen by the
 * player's over reputation. Two GeckoLib controllers pick animations, split on whether m_20202_ is
 * null.
 */
package net.renverio.ogre_craft.entities.ogre.over;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.renverio.ogre_craft.OgreCraft;
import net.renverio.ogre_craft.blocks.ModBlocks;
import net.renverio.ogre_craft.entities.ModEntityTypes;
import net.renverio.ogre_craft.entities.commonai.LongJumpRandomPosGoal;
import net.renverio.ogre_craft.entities.ogre.AbstractOgre;
import net.renverio.ogre_craft.entities.ogre.caves.AlphaCaveOgre;
import net.renverio.ogre_craft.entities.ogre.caves.CaveOgre;
import net.renverio.ogre_craft.entities.ogre.ia.CatchThighGoal;
import net.renverio.ogre_craft.entities.ogre.ia.CatchTourmalineGoal;
import net.renverio.ogre_craft.entities.ogre.ia.GoAndCookThighGoal;
import net.renverio.ogre_craft.entities.ogre.ia.GoNearHomeGoal;
import net.renverio.ogre_craft.entities.ogre.ia.OgreHurtByTargetGoal;
import net.renverio.ogre_craft.entities.ogre.ia.OgreMoveTowardsTargetGoal;
import net.renverio.ogre_craft.entities.ogre.ia.OgrePanicGoal;
import net.renverio.ogre_craft.entities.ogre.ia.OgreSitGoal;
import net.renverio.ogre_craft.entities.ogre.ia.OverOgreMeleeGoal;
import net.renverio.ogre_craft.entities.ogre.ia.OverOgreNearestCaveOgreGoal;
import net.renverio.ogre_craft.entities.warthog.mutated.MutatedWarthog;
import net.renverio.ogre_craft.helpers.ConstantsReputation;
import net.renverio.ogre_craft.items.ModItems;
import net.renverio.ogre_craft.items.OgreHammerItem;
import net.renverio.ogre_craft.sounds.ModSounds;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class OverOgre extends AbstractOgre implements GeoEntity {

    private final int POCKET_ID = 11;

    /**
     * Per-instance GeckoLib cache, returned by getAnimatableInstanceCache; it is built with this
     * entity so the controllers from registerControllers attach to it.
     */
    private AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);
    /**
     * Synced eat-cycle counter: 0 means not eating, eat(true) starts it at 1, and handleEating
     * raises it by one per tick until the meal ends.
     */
    private static final EntityDataAccessor<Integer> EAT_COUNTER = SynchedEntityData.m_135353_(OverOgre.class,
            EntityDataSerializers.f_135028_);
    /**
     * Synced camp position; BlockPos.f_121853_ is the value stored when findCampfires finds
     * nothing and when the ogre spawns in a structure.
     */
    private static final EntityDataAccessor<BlockPos> CAMPFIRES_POS = SynchedEntityData.m_135353_(OverOgre.class,
            EntityDataSerializers.f_135038_);
    /**
     * Synced job id: 0 to 3 count as jobless, 4 is gardener, 5 smith and 6 musician, as read by
     * isWithoutJob and the is* checks further down.
     */
    private static final EntityDataAccessor<Integer> ID_JOB = SynchedEntityData.m_135353_(OverOgre.class,
            EntityDataSerializers.f_135028_);
    /**
     * Set from m_6710_ when a musician gains or loses a target, and read by the drum beat counter
     * in m_8119_ and by the animation predicate; it is saved to NBT as wantsToPlayDrum.
     */
    private static final EntityDataAccessor<Boolean> WANTS_TO_PLAY_DRUM = SynchedEntityData.m_135353_(OverOgre.class, EntityDataSerializers.f_135035_);
    /**
     * Combined with RAW_THIGH in m_7243_ to decide which stacks the ogre may pick up.
     */
    public static final Predicate<ItemStack> COOKED_THIGH = (item) -> {
        return item.m_150930_(ModItems.COOKED_THIGH.get());
    };

    public static final Predicate<ItemStack> RAW_THIGH =(item) -> {
        return item.m_150930_(ModItems.RAW_THIGH.get());
    };
    /**
     * Matches dropped item entities holding either kind of thigh; CatchThighGoal receives it as
     * its filter.
     */
    public static final Predicate<ItemEntity> THIGH=(item) -> {
        return item.m_32055_().m_150930_(ModItems.RAW_THIGH.get()) || item.m_32055_().m_150930_(ModItems.COOKED_THIGH.get());
    };
    public static final Predicate<Item> IS_SWORD=(item) -> {
        return item instanceof SwordItem;
    };
    /**
     * Length of the current sit: m_8107_ fills it when wantsToSit turns on while it is 0, and
     * clears the wish when it counts down to 1.
     */
    public int ticksWantsSit;
    /**
     * Wait before another sit. It is set when a sit ends and at spawn, and counted down to 0 in
     * m_8107_.
     */
    public int ticksUntilNextSit;
    /**
     * Client-side beat counter for drumming: 45 at the start of a beat, and the drum sound plays
     * when it reaches 20.
     */
    public int drumSoundTicks;


    /**
     * Every OverOgre starts as Variant.OVER_OGRE with f_19793_ set to 1.5f; spawn and job setup
     * happen later in m_6518_.
     */
    public OverOgre(EntityType<? extends OverOgre> entityType,
                    Level level) {
        super(entityType, level);
        this.setOgreVariant(Variant.OVER_OGRE);
        this.f_19793_=1.5f;
    };


    /**
     * True only for MutatedWarthog entities; every other entity fails this check.
     */
    @Override
    protected boolean m_7341_(Entity entity) {
        return entity instanceof MutatedWarthog;
    }

    @Override
    public boolean isAlpha() {
        return false;
    }

    /**
     * Starts from Mob.m_21552_ and overrides seven attributes. The 8.0F given to f_22281_ is the
     * value m_7327_ reads and truncates to int as its hit amount.
     */
    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.275);
        builder = builder.m_22268_(Attributes.f_22277_, (double)38.0F);
        builder = builder.m_22268_(Attributes.f_22276_, (double)40.0F);
        builder = builder.m_22268_(Attributes.f_22284_, (double)0.5F);
        builder = builder.m_22268_(Attributes.f_22281_, (double)8.0F);
        builder = builder.m_22268_(Attributes.f_22282_, (double)1.0F);
        builder = builder.m_22268_(Attributes.f_22278_, 0.3);
        return builder;
    }

    /**
     * Registers combat, stay-near-home, jump, wander, look and float goals, plus the targeting
     * rules. m_8099_ calls it first and then fills priorities 4, 5, 6, 9, 10 and 13, which are
     * left free here.
     */
    protected void commonGoalsForWarriors(){
        this.f_21345_.m_25352_(1, new OverOgreMeleeGoal(this, 1.2));
        this.f_21345_.m_25352_(2, new OgreMoveTowardsTargetGoal(this, 0.9, 32.0F));
        this.f_21345_.m_25352_(3, new GoNearHomeGoal(this));
        this.f_21345_.m_25352_(7, new LongJumpRandomPosGoal(this, UniformInt.m_146622_(200, 800).m_214085_(this.f_19796_), 6, 7, true));
        this.f_21345_.m_25352_(8, new EveryOgreRandomWalk(this, (double)1.0F,100, true));
        this.f_21345_.m_25352_(11, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(12, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(14, new FloatGoal(this));
        this.f_21346_.m_25352_(1, (new OgreHurtByTargetGoal(this)).m_26044_(new Class[]{ZombifiedPiglin.class}));
        // Players are picked through m_21674_, so both the anger check and a reputation below -120
        // can make a player a target.
        this.f_21346_.m_25352_(2,
                new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false,
                        this::m_21674_));
        // Only adult cave ogres: the predicate rejects any whose m_6162_() is true.
        this.f_21346_.m_25352_(3, new OverOgreNearestCaveOgreGoal<>(this, CaveOgre.class, 5, false, false, (livingEntity) -> {
            return livingEntity instanceof CaveOgre && !livingEntity.m_6162_();
        }));
        // Alpha cave ogres are targeted whatever their age.
        this.f_21346_.m_25352_(4, new OverOgreNearestCaveOgreGoal<>(this, AlphaCaveOgre.class, 5, false, false, (livingEntity) -> {
            return livingEntity instanceof AlphaCaveOgre;
        }));
        this.f_21346_.m_25352_(5, new ResetUniversalAngerTargetGoal<>(this, true));
    }

    /**
     * Adds cooking, tourmaline pickup, thigh pickup, sitting, talking and panic goals on top of
     * the shared set; TOURMALINE comes from the parent class and THIGH filters dropped items.
     */
    @Override
    protected void m_8099_() {
        commonGoalsForWarriors();
        this.f_21345_.m_25352_(4, new GoAndCookThighGoal(this));
        this.f_21345_.m_25352_(5, new CatchTourmalineGoal(this, TOURMALINE));
        this.f_21345_.m_25352_(6,new CatchThighGoal(this,THIGH));
        this.f_21345_.m_25352_(9, new OgreSitGoal(this, 0.9f));
        this.f_21345_.m_25352_(10,new OgreTalksAboutPlayer(this, 1.2d));
        this.f_21345_.m_25352_(13, new OgrePanicGoal(this, 1.75d));
    }


    /**
     * Per tick, in order: eating progress, the client-side drum beat, the trade payout when the
     * trade timer reads 50, and then, on the server, the chat line for the current playerToTalk.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        this.handleEating();
        if(f_19853_.m_5776_()){
            // A beat starts only when the counter is idle. Traced: it is set to 45 and decremented
            // to 44 in the same tick, reaches 20 twenty-four ticks later to play DRUM, and reaches
            // 0 after 44 ticks, so the next beat starts on the 45th tick.
            if(this.isMusician() && drumSoundTicks == 0 && this.wantsToPlayDrum()){
                drumSoundTicks = 45;
            }
            if(drumSoundTicks > 0){
                drumSoundTicks--;
                if(drumSoundTicks == 20) m_216990_(ModSounds.DRUM.get());
            }
        }

        // m_6071_ starts the trade timer at 110, and the payout happens when the timer reads 50.
        // Reputation above -80 throws the item toward the player; otherwise it is thrown without
        // one. The main hand, which held the tourmaline during the trade, then gets a copy of the
        // stack saved when the trade started.
        if(getTradeTimer() == 50){
            if(playerToTalk != null && ConstantsReputation.getPlayerOverReputation(playerToTalk) > -80){
                throwItemsNearPlayer(this.overOgreTradeItem(), playerToTalk);
            }else{
                throwItemsWithoutPlayer(this.overOgreTradeItem());
            }
            // If no stack was saved, the empty stack is used, so the main hand is emptied.
            if(originalStack == null){
                originalStack = ItemStack.f_41583_;
            }
            m_21468_(EquipmentSlot.MAINHAND,originalStack.m_41777_());
        }
        // Chat lines are sent only on the server and only to ServerPlayer instances.
        if(playerToTalk != null && playerToTalk instanceof ServerPlayer &&  !f_19853_.m_5776_()){
        int randomInt = f_19796_.m_216339_(0, 6);
            // m_6071_ starts talkWithMessageCooldown at 120. Free talk fires when it reads 118;
            // trade talk fires when it reads 80. Over reputation above -30 picks the friendly keys
            // and sound, and anything else picks the angry ones.
            if(talkWithMessageCooldown == 118 && !isTradeTalk){
                if(ConstantsReputation.getPlayerOverReputation(playerToTalk) > -30){
                    // For randomInt 0 the key is talk0 for a fat ogre and talk1 otherwise, each
                    // with only the ogre's name. Higher values give talk2 upward, with the
                    // player's name as a second argument.
                    if (randomInt == 0) {
                        if(this.isFat()){
                            playerToTalk.m_213846_(Component.m_237110_("over_talk.ogre_craft.talk" + randomInt,this.m_5446_()).m_130940_(ChatFormatting.DARK_GREEN));
                        }else{
                            playerToTalk.m_213846_(Component.m_237110_("over_talk.ogre_craft.talk" + (randomInt+1), this.m_5446_()).m_130940_(ChatFormatting.DARK_GREEN));
                        }
                    } else if (randomInt >= 1) {
                    playerToTalk.m_213846_(Component.m_237110_("over_talk.ogre_craft.talk" + (randomInt + 1), this.m_5446_(), playerToTalk.m_5446_()).m_130940_(ChatFormatting.DARK_GREEN));
                    }
                    m_216990_(ModSounds.OGRE_HAPPY_TALK.get());
                }else{
                    // Angry keys use randomInt unshifted and are styled italic as well as dark
                    // green.
                    playerToTalk.m_213846_(Component.m_237110_("over_talk.ogre_craft.angry_talk" + (randomInt), this.m_5446_(), playerToTalk.m_5446_()).m_130940_(ChatFormatting.ITALIC).m_130940_(ChatFormatting.DARK_GREEN));
                    m_216990_(ModSounds.OGRE_ANGRY_TALK.get());
                }
            }else if(isTradeTalk && talkWithMessageCooldown == 80){
                if(ConstantsReputation.getPlayerOverReputation(playerToTalk) > -30){
                    playerToTalk.m_213846_(Component.m_237110_("over_talk.ogre_craft.trade" + (randomInt), this.m_5446_(), playerToTalk.m_5446_()).m_130940_(ChatFormatting.DARK_GREEN));
                    m_216990_(ModSounds.OGRE_HAPPY_TALK.get());
                }else{
                    playerToTalk.m_213846_(Component.m_237110_("over_talk.ogre_craft.angry_trade" + (randomInt), this.m_5446_(), playerToTalk.m_5446_()).m_130940_(ChatFormatting.ITALIC).m_130940_(ChatFormatting.DARK_GREEN));
                    m_216990_(ModSounds.OGRE_ANGRY_TALK.get());
                }
            }
        }
    }

    /**
     * The hit amount is the f_22281_ attribute value truncated to int, dealt with a damage source
     * built from this ogre; for example, 8.0 gives 8. m_19970_ runs only when m_6469_ reports that
     * the hit landed.
     */
    @Override
    public boolean m_7327_(Entity entity) {
        boolean damageDealt = entity.m_6469_(f_19853_.m_269111_().m_269333_(this), (int) this.m_21133_(Attributes.f_22281_));
        if (damageDealt) {
            this.m_19970_(this, entity);
        }

        return damageDealt;
    }

    /**
     * Filter for player targets. After m_6779_ passes, it accepts an f_20532_-typed target when
     * m_21670_ holds for that target's level, any target whose UUID equals m_6120_(), or a player
     * whose over reputation is below -120; for example, -121 is attacked and -120 is not.
     */
    public boolean m_21674_(LivingEntity target) {
        if (!m_6779_(target)) {
            return false;
        } else {
            return target.m_6095_() == EntityType.f_20532_ && m_21670_(target.f_19853_) ? true : target.m_20148_().equals(
                    this.m_6120_()) ||
                    (target instanceof Player playerTarget  && (ConstantsReputation.getPlayerOverReputation(playerTarget) < -120)
                    );
        }
    }
    /**
     * Class roll for an ogre whose m_6162_() is false. The warrior outcome marks it WARRIOR_OGRE,
     * removes it with m_146870_ and adds a new WarriorOverOgre; the new entity is given only this
     * one's position, so job, fatness and other state are not carried over. The other outcome
     * makes it COMMON_OGRE with its own fat roll.
     */
    protected void m_30232_(){
        if (this.m_6162_()) return; // only growing up rolls
        if(f_19796_.m_188503_(4) == 0){
            setOgreClass(AbstractOgre.Type.WARRIOR_OGRE);
            m_6210_();
            this.m_146870_();
            WarriorOverOgre warrior = new WarriorOverOgre(ModEntityTypes.WARRIOR_OVER_OGRE.get(), this.f_19853_);
            warrior.m_146884_(this.m_20182_());
            this.f_19853_.m_7967_(warrior);
        }else{
            setOgreClass(AbstractOgre.Type.COMMON_OGRE);
            this.setFat(f_19796_.m_188503_(3) == 0);
        }
    }
    @Override
    protected void m_8024_(){
        this.m_21051_(Attributes.f_22279_);
        super.m_8024_();
    }
    /**
     * Sit cycle traced: when wantsToSit is on and ticksWantsSit is 0, it gets 200 plus
     * f_19796_.m_188503_(60). When it counts down to 1, the wish is cleared and ticksUntilNextSit
     * gets 620 plus a random extra. Both counters then fall by one per call and stop at 0.
     */
    @Override
    public void m_8107_() {
        if (this.wantsToSit() && this.ticksWantsSit == 0) {
            this.ticksWantsSit = 200 + this.f_19796_.m_188503_(60);
        }
        if (this.ticksWantsSit == 1) {
            this.setWantsToSit(false);
            this.ticksUntilNextSit = 620 + f_19796_.m_188503_(180);
        }
        if (this.ticksUntilNextSit > 0) {
            this.ticksUntilNextSit--;
        }
        if (this.ticksWantsSit > 0) {
            this.ticksWantsSit--;
        }

        // m_6180_ and m_7238_ bracket the campfire check under the name campfiresLocating, and the
        // two calls must stay paired.
        this.f_19853_.m_46473_().m_6180_("campfiresLocating");
        // findCampfires reads 65 × 41 × 65 = 173,225 blocks, so it runs only on the server, only
        // on ticks where f_19797_ is a multiple of 200, only when the stored position is
        // f_121853_, null or no longer a block in tag f_13087_, and only when m_46749_ holds for
        // both the ogre's position and the stored one.
        if(!this.f_19853_.f_46443_){
            if((this.getCampfiresPlace() == BlockPos.f_121853_ ||
                    this.getCampfiresPlace() == null ||
                     !this.f_19853_.m_8055_(this.getCampfiresPlace()).m_204336_(BlockTags.f_13087_) ) && this.f_19797_ % 200== 0 && this.f_19853_.m_46749_(this.m_20183_()) && this.f_19853_.m_46749_(this.getCampfiresPlace())){
                this.findCampfires();

            }
        }
        this.f_19853_.m_46473_().m_7238_();
        super.m_8107_();
    }

    /**
     * The battle emote needs a non-null target and startBattleEmoteCooldown at 0. A non-musician
     * gets a 60-tick start-battle timer, a fat or non-fat sound and a 1200 cooldown. A musician
     * instead starts wanting to drum and sets no cooldown, so every new target repeats it.
     * Clearing the target stops a musician's drumming, and super runs last.
     */
    public void m_6710_(@Nullable LivingEntity livingEntity) {
        if(livingEntity instanceof Player) this.m_6598_((Player)livingEntity);
        if(livingEntity != null && startBattleEmoteCooldown == 0){
           if(!this.isMusician()){
               setStartBattleTimer(60);
               m_5496_(isFat() ? ModSounds.OGRE_FAT_START_BATTLE.get() : ModSounds.OGRE_NO_FAT_START_BATTLE.get(), 2, 1);
               startBattleEmoteCooldown = 1200;
           }else{
               this.setWantsToPlayDrum(true);
           }
        }
        if(livingEntity == null && this.isMusician()) this.setWantsToPlayDrum(false);
        super.m_6710_(livingEntity);
    }
    /**
     * While clientSideSitAnimation is above 0, the box gets shorter and wider: at 3, sitProgress
     * is 0.5, the height factor is 0.5 and the width factor is about 1.33. This branch ignores
     * fatness.
     */
    @Override
    public EntityDimensions m_6972_(Pose pose) {
        if (this.clientSideSitAnimation > 0) {
            float sitProgress = this.clientSideSitAnimation / 6f;
            float renderSize= 1 - sitProgress;
            float width = 1 + (sitProgress / 1.5f);
            return super.m_6972_(pose).m_20390_(width, renderSize);
        }
        // Fat ogres get a width factor of 1.4 instead of 1.0, in both the baby and the adult
        // branch.
        float fatWidth = 0.0F;
        if (this.isFat()) {
            fatWidth = 0.4F;
        }
        // clientChildBiggerHeight of 6 gives a height factor of 1 - 0.3 = 0.7, and 0 keeps full
        // height.
        if (m_6162_()) {
            float babyScale = this.clientChildBiggerHeight / 6.0F;
            float scale = 1.0F - babyScale * 0.3F;
            return super.m_6972_(pose).m_20390_(1.0F + fatWidth, scale);
        }

        return super.m_6972_(pose).m_20390_(1.0F + fatWidth, 1.0F);
    }

    /**
     * Scales the parent's value for this pose by 1.1; for example, 2.0 becomes 2.2.
     */
    @Override
    protected float m_6431_(Pose pose, EntityDimensions entityDimensions) {
        return super.m_6431_(pose, entityDimensions) * 1.1f;
    }
    /**
     * Any non-empty stack from m_21205_ counts, including a thigh or tourmaline. The animation
     * predicate uses this to pick weapon walks, idles and attacks.
     */
    public boolean hasRightWeapon(){
        return  !(this.m_21205_().m_41619_());
    }
    public boolean hasLeftWeapon(){
        return  !(this.m_21206_().m_41619_());
    }
    public boolean hasBothWeapon() {
        return hasRightWeapon() && hasLeftWeapon();
    }

    /**
     * Scans every block from -32 to 32 on x and z and from -20 to 20 on y around the ogre's
     * position, cast to int. The cast truncates toward zero, so x = -0.5 centres the scan on 0,
     * not -1. A position whose state is in tag f_13087_ is stored; if none matched, f_121853_ is
     * stored.
     */
    public void findCampfires(){
        Level level = this.f_19853_;
        double x = this.m_20185_();
        double y = this.m_20186_();
        double z = this.m_20189_();
        boolean campfireFound = false;
        int i = -32;
        if(campfireFound == false){
            while(i < 33){
                int j = -20;
                while(j < 21){
                    int k = -32;
                    while(k < 33){
                        BlockPos scanPos = new BlockPos((int)x + i,(int)y + j,(int)z + k);
                        BlockState scanState = level.m_8055_(scanPos);
                        if(scanState.m_204336_(BlockTags.f_13087_)){
                            this.setCampfiresPos(scanPos);
                            campfireFound = true;
                            break;
                        };
                        k++;
                    }
                    j++;
                }
                i++;
            }
        }
        if(!campfireFound)this.setCampfiresPos(BlockPos.f_121853_);
    }

    /**
     * Structure spawns reset the campfire to f_121853_ and, for a jobless non-warrior, roll a job
     * id, fatness and a baby chance. Other spawn types search for a campfire unless the type is
     * NATURAL. For non-warriors they set ticksUntilNextSit to 360 plus a random extra, roll a job
     * when jobless, make the ogre COMMON_OGRE with a fat roll for adults, and apply the same baby
     * roll. A baby gets m_6863_(true) and age -24000.
     */
    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor serverLevelAccessor, DifficultyInstance difficultyInstance, MobSpawnType mobSpawnType, @Nullable SpawnGroupData spawnGroupData, @Nullable CompoundTag compoundTag) {
        RandomSource randomSource = serverLevelAccessor.m_213780_();
        if(mobSpawnType != MobSpawnType.STRUCTURE){
            if(mobSpawnType != MobSpawnType.NATURAL) this.findCampfires();
            if(!this.isWarrior()){
                this.ticksUntilNextSit = 360 + f_19796_.m_188503_(120);
                if(this.isWithoutJob()){
                    int job=randomSource.m_188503_(4);
                    this.setJobId(job);
                }
                if(this.isAdult()){
                    this.setOgreClass(Type.COMMON_OGRE);
                    this.setFat(f_19796_.m_188503_(2) == 0);
                }else{
                    this.setOgreClass(Type.COMMON_OGRE);
                }
                if (randomSource.m_188501_() < 0.2F) {
                    this.m_6863_(true);
                    this.m_146762_(-24000);
                } else {
                    if(this.isAdult()){

                    }
                }
            }
        }else{
            this.setCampfiresPos(BlockPos.f_121853_);
            if(this.isWithoutJob() && !this.isWarrior()){
                int job=randomSource.m_188503_(4);
                this.setJobId(job);
                this.setFat(randomSource.m_188499_());
                if (randomSource.m_188501_() < 0.2F) {
                    this.m_6863_(true);
                    this.m_146762_(-24000);
                }
            }

        }
        return super.m_6518_(serverLevelAccessor, difficultyInstance, mobSpawnType, spawnGroupData, compoundTag);
    }

    /**
     * Uses Forge's NetworkHooks spawning packet for this entity.
     */
    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    /**
     * controller blends over 10 ticks and covers every unmounted state; mountController switches
     * with no blending. Each predicate returns STOP when m_20202_ points the other way, so at most
     * one of them plays at a time.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        AnimationController<OverOgre> controller = new AnimationController<>(this, "controller", 10, this::predicate);
        AnimationController<OverOgre> mountController = new AnimationController<>(this, "mountController", 0, this::mountingPredicate);
        data.add(controller);
        data.add(mountController);
    }

    /**
     * While m_20202_ is set and no long jump is running, attacking plays mount_attack once and
     * otherwise mount loops. Leaving that state resets the controller, so the next mount starts
     * from the beginning.
     */
    private PlayState mountingPredicate(final AnimationState<OverOgre> event) {
       if(this.m_20202_() != null  && this.getLongJumpTicks() == 0){
           if(this.isAttacking()){
               event.getController().setAnimation(RawAnimation.begin().then("animation.ogre.mount_attack", Animation.LoopType.PLAY_ONCE));
           }else{
               event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.ogre.mount"));
           }
           return PlayState.CONTINUE;
        }
        else{
           event.getController().forceAnimationReset();
           return PlayState.STOP;
        }
    }

    /**
     * Walking means m_165925_ of m_20184_ above 1.0E-7, with no attack, laugh, start-battle timer,
     * trade timer or long jump. When not walking, the first match among start battle, trade,
     * laugh, attack, long jump, sitting, musician and talk decides the animation.
     */
    private PlayState predicate(final AnimationState<OverOgre> event) {
        if(this.m_20202_() == null){
            // When drumming is wanted and the beat counter is idle, the drum animation is reset so
            // it restarts with the next beat.
            if(drumSoundTicks == 0 && this.wantsToPlayDrum()){
                event.getController().forceAnimationReset();
            }
            if (m_20184_().m_165925_() > 1.0E-7D && !isAttacking() && !isLaughing() && getStartBattleTimer() == 0 && getTradeTimer() == 0 && getLongJumpTicks() == 0) { //IS WALKING
                if(!isEating()){
                    if(this.hasRightWeapon() && !this.isMusician()){
                        // For any non-musician, m_21223_() at 12 or below switches the walk to
                        // walk_strong_hurt.
                        if(this.m_21223_() > 12){
                            event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.ogre.walk_weapon"));
                        }else{
                            event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.ogre.walk_strong_hurt"));
                        }
                    }else if(this.isMusician()){
                        if(this.wantsToPlayDrum()){
                            event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.ogre.walk_play_drum"));
                        }else{
                            event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.ogre.walk_drum"));
                        }
                    }else if(this.isFat()){
                        if(this.m_21223_() > 12){
                            event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.ogre.walk_fat_no_weapon"));
                        }else{
                            event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.ogre.walk_strong_hurt"));
                        }
                    }else{
                        if(this.m_21223_() > 12){
                            event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.ogre.walk_strong_no_weapon"));
                        }else{
                            event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.ogre.walk_strong_hurt"));
                        }
                    }
                }else{
                    event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.ogre.eat_walking"));
                }
            } else {
                if(this.getStartBattleTimer() > 0){
                   if(this.isFat()){
                       event.getController().setAnimation(RawAnimation.begin().then("animation.ogre.start_battle_fat",Animation.LoopType.PLAY_ONCE));
                   }else{
                       event.getController().setAnimation(RawAnimation.begin().then("animation.ogre.start_battle_strong",Animation.LoopType.PLAY_ONCE));
                   }
                }else if(this.getTradeTimer() > 0){
                    event.getController().setAnimation(RawAnimation.begin().then("animation.ogre.stand_trade", Animation.LoopType.PLAY_ONCE));
                }else if(this.isLaughing()){
                    if(this.isFat()){
                        event.getController().setAnimation(RawAnimation.begin().then("animation.ogre.laugh_fat", Animation.LoopType.PLAY_ONCE));
                    }else{
                        event.getController().setAnimation(RawAnimation.begin().then("animation.ogre.laugh_no_fat", Animation.LoopType.PLAY_ONCE));
                    }
                } else if (this.isAttacking()) {
                    // With a weapon, attack id 0 picks attack_weapon and any other id picks
                    // attack_weapon2. Without one, id 0, id 1 and any other id map to three
                    // different bare-handed swings.
                    if(this.hasRightWeapon()){
                        if(this.getAttackID() == 0){
                            event.getController().setAnimation(RawAnimation.begin().then("animation.ogre.attack_weapon", Animation.LoopType.PLAY_ONCE));
                        }else{
                            event.getController().setAnimation(RawAnimation.begin().then("animation.ogre.attack_weapon2", Animation.LoopType.PLAY_ONCE));
                        }

                    }else{
                        if(this.getAttackID() == 0){
                            event.getController().setAnimation(RawAnimation.begin().then("animation.ogre.attack_no_weapon", Animation.LoopType.PLAY_ONCE));
                        }else if(this.getAttackID() == 1){
                            event.getController().setAnimation(RawAnimation.begin().then("animation.ogre.attack_no_weapon2", Animation.LoopType.PLAY_ONCE));
                        }else{
                            event.getController().setAnimation(RawAnimation.begin().then("animation.ogre.attack_no_weapon3", Animation.LoopType.PLAY_ONCE));
                        }
                    }
                }else {
                    // A long jump overrides sitting, drumming and talking, and sitting is shown
                    // only for non-warriors.
                    if(this.getLongJumpTicks() == 0){
                        if(this.wantsToSit() && !this.isWarrior()){
                            if(!isEating()){
                                event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.ogre.idle_sit"));
                            }else{
                                event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.ogre.eat_sit"));
                            }
                        }else if(this.isMusician()){
                            if(this.wantsToPlayDrum() ) {
                                event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.ogre.idle_play_drum"));
                            }else{
                                event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.ogre.idle_drum"));
                            }
                        }else{
                            // Issuing wins over receiver. If getTicksOfTalk() is non-zero while
                            // neither flag is set, no new animation is chosen and the previous one
                            // keeps playing.
                            if (!isIssuing() && !isReceiver() && getTicksOfTalk() == 0) {
                                if(!isEating()){
                                    if(this.hasRightWeapon()){
                                        event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.ogre.idle_weapon"));
                                    }else{
                                        event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.ogre.generic_idle"));
                                    }
                                }else{
                                    event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.ogre.eat_standing"));
                                }
                            } else if (isIssuing()) {
                                event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.ogre.issuing"));
                            } else if (isReceiver()) {
                                if(this.isWarrior()){
                                    event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.ogre.warrior_receiver"));
                                }else{
                                    event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.ogre.receiver"));
                                }
                            }
                        }
                    }else{
                        event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.ogre.long_jump"));
                    }
                }
            }
            return PlayState.CONTINUE;
        }else{
            return PlayState.STOP;
        }
    }



    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return factory;
    }

    /**
     * Also true while wantsToSit is on or a trade timer is running.
     */
    @Override
    public boolean m_6107_() {
        return super.m_6107_() || this.wantsToSit() || this.getTradeTimer() > 0;
    }

    /**
     * Always returns a new OverOgre as a baby aged -24000, whatever the partner is. Job, fatness
     * and class keep their defaults, so the job is 0 and the baby counts as jobless.
     */
    @org.jetbrains.annotations.Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob mob) {
        OverOgre miniOgre = new OverOgre(ModEntityTypes.OVER_OGRE.get(),level);
        miniOgre.m_6863_(true);
        miniOgre.m_146762_(-24000);
        return miniOgre;
    }
    public boolean isEating() {
        return this.f_19804_.m_135370_(EAT_COUNTER) > 0;
    }

    /**
     * Starting sets the counter to 1, because isEating counts any value above 0. Stopping resets
     * it to 0, so a later meal restarts from the beginning.
     */
    public void eat(boolean isEating) {
        this.f_19804_.m_135381_(EAT_COUNTER,isEating ? 1 : 0);
    }
    private int getEatCounter() {
        return (Integer)this.f_19804_.m_135370_(EAT_COUNTER);
    }

    private void setEatCounter(int eatCounter){
        this.f_19804_.m_135381_(EAT_COUNTER, eatCounter);
    }

    public void setCampfiresPos(BlockPos campfiresPlace) {
        this.f_19804_.m_135381_(CAMPFIRES_POS, campfiresPlace);
    }
    public BlockPos getCampfiresPlace() {
        return (BlockPos) this.f_19804_.m_135370_(CAMPFIRES_POS);
    }
    public int getJobId() {
        return this.f_19804_.m_135370_(ID_JOB);
    }
    public void setJobId(int jobId){
        this.f_19804_.m_135381_(ID_JOB, jobId);
    }
    /**
     * Ids 0 to 3 all count as jobless, and only 4, 5 and 6 are jobs. An id outside 0 to 6 matches
     * neither jobless nor any job.
     */
    public boolean isWithoutJob(){
        return this.getJobId() >= 0 && this.getJobId() < 4;
    }
    public boolean isGardener(){
        return this.getJobId() == 4;
    }
    public boolean isSmith(){
        return this.getJobId() == 5;
    }
    public boolean isMusician(){
        return this.getJobId() == 6;
    }
    public boolean wantsToPlayDrum() {
        return (boolean)this.f_19804_.m_135370_(WANTS_TO_PLAY_DRUM);
    }
    public void setWantsToPlayDrum(boolean wantsToPlayDrum) {
        this.f_19804_.m_135381_(WANTS_TO_PLAY_DRUM,wantsToPlayDrum);
    }
    /**
     * Defines the four synced values with their defaults: counter 0, job 0 (jobless), campfire
     * f_121853_ and no drumming. The getters and setters above rely on these definitions.
     */
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(EAT_COUNTER, 0);
        this.f_19804_.m_135372_(ID_JOB, 0);
        this.f_19804_.m_135372_(CAMPFIRES_POS, BlockPos.f_121853_);
        this.f_19804_.m_135372_(WANTS_TO_PLAY_DRUM, false);
    }
    public int maxAttemptsToBeAnger(){
        return 5;
    }

    /**
     * Eating starts when the ogre is not eating, m_5448_() is null and the main hand holds a
     * cooked thigh. Gaining a target or losing the thigh calls eat(false), which resets the
     * counter.
     */
    private void handleEating(){
        if (!this.isEating() && this.m_5448_() == null && (this.m_6844_(EquipmentSlot.MAINHAND)
                .m_150930_(ModItems.COOKED_THIGH.get()))) {
            this.eat(true);
        }else if(!(this.m_6844_(EquipmentSlot.MAINHAND).m_150930_(ModItems.COOKED_THIGH.get())) || this.m_5448_() != null){
            this.eat(false);
        }
        if(this.isEating()){
            // At counter 60, a reward is thrown toward the player returned by m_45930_ with range
            // 10, or thrown without a player if none is returned.
            if(this.getEatCounter() == 60){
                Player player = f_19853_.m_45930_(this,10);
                if(player != null ){
                    throwItemsNearPlayer(this.overOgreTradeWhenEatingItem(), player);
                }else{
                    throwItemsWithoutPlayer(this.overOgreTradeWhenEatingItem());
                }
            }
            // Runs every eating tick; the method itself acts only on counter values divisible by
            // 5.
            this.addEatingParticles();
            // On the server, once the counter is past 80, a tick where f_19796_.m_188503_(20)
            // returns 1 ends the meal: thighs in either hand are cleared, f_157806_ is emitted and
            // the counter resets. Any other tick raises the counter by 1.
            if(!f_19853_.f_46443_ && this.getEatCounter() > 80 && f_19796_.m_188503_(20) == 1 ){
                if(getEatCounter() > 70 && !this.f_19853_.f_46443_){
                    if(m_6844_(EquipmentSlot.MAINHAND).m_150930_(ModItems.COOKED_THIGH.get()))this.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
                    if(m_6844_(EquipmentSlot.OFFHAND).m_150930_(ModItems.COOKED_THIGH.get()))this.m_8061_(EquipmentSlot.OFFHAND, ItemStack.f_41583_);
                    this.m_146850_(GameEvent.f_157806_);

                }
                this.eat(false);
            }else{
                this.setEatCounter(this.getEatCounter() + 1);
            }
        }
    }
    /**
     * bonus from over reputation: above 30 and below 301 gives 1 plus a tenth of it, truncated, so
     * 150 gives 16; above 300 gives 30; otherwise, or with no playerToTalk, 0. The bonus comes
     * from playerToTalk, not from the player handleEating found.
     */
    public ItemStack overOgreTradeWhenEatingItem(){
        int random = f_19796_.m_188503_(100);
        int bonus = 0;
        if(playerToTalk != null && ConstantsReputation.getPlayerOverReputation(playerToTalk) > 30 && ConstantsReputation.getPlayerOverReputation(playerToTalk) < 301){
            bonus = 1 + (int)(ConstantsReputation.getPlayerOverReputation(playerToTalk) * 0.1f);
        }else if(playerToTalk != null && ConstantsReputation.getPlayerOverReputation(playerToTalk) > 300){
            bonus = 30;
        }

        // Adults: random above 70 gives grauwacke, 66 to 69 tourmaline, and 31 to 64 a
        // job-dependent stack. Values 65 and 70 fail all three tests and, like 30 and below, reach
        // the f_42405_ stack. Babies get f_42404_ above 50 and f_50069_ otherwise, with no bonus.
        if(this.isAdult()){
            if(random > 70){
                return new ItemStack(ModBlocks.GRAUWACKE.get(), f_19796_.m_188503_(4) + 5 + bonus);
            }else if(random > 65 && random < 70){
                return new ItemStack(ModItems.TOURMALINE.get(), f_19796_.m_188503_(2) + 1 + (int)(bonus * 0.1f));
            }else if(random > 30 && random < 65){
                if(this.isGardener()){
                    return new ItemStack(Items.f_151016_, f_19796_.m_188503_(6) + 12 + bonus);
                }else{
                    return new ItemStack(Items.f_42403_, f_19796_.m_188503_(6) + 8 + (int)(bonus * 0.4f));
                }
            }else{
                return new ItemStack(Items.f_42405_, f_19796_.m_188503_(8) + (this.isGardener() ? 12 : 6) + bonus);
            }
        }else{
            if(random > 50){
                return new ItemStack(Items.f_42404_, f_19796_.m_188503_(4) + 6 + bonus);
            }else{
                return new ItemStack(Blocks.f_50069_, f_19796_.m_188503_(3) + 2);
            }
        }
    }
    /**
     * Same bonus rule as overOgreTradeWhenEatingItem, e.g. reputation 250 gives 26, then one
     * random value picks the reward band.
     */
    public ItemStack overOgreTradeItem(){
        int random = f_19796_.m_188503_(100);
        int bonus = 0;
        if(playerToTalk != null && ConstantsReputation.getPlayerOverReputation(playerToTalk) > 30 && ConstantsReputation.getPlayerOverReputation(playerToTalk) < 301){
            bonus = 1 + (int)(ConstantsReputation.getPlayerOverReputation(playerToTalk) * 0.1f);
        }else if(playerToTalk != null && ConstantsReputation.getPlayerOverReputation(playerToTalk) > 300){
            bonus = 30;
        }
        // Musicians get RAM_ROD above 90 and WAR_DRUM in 81 to 89, gardeners and smiths get their
        // own stacks in 81 to 89, and others get a single f_42450_. Boundary values such as 90,
        // 80, 75, 60, 55, 35, 32, 30, 20 and 15 match no band, and like values of 10 or below they
        // reach the final f_42405_ stack.
        if(random > 90){
            if(!this.isMusician()){
                return new ItemStack(ModBlocks.GRAUWACKE.get(), f_19796_.m_188503_(4)+5 + bonus);
            }else{
                return new ItemStack(ModItems.RAM_ROD.get(), 1);
            }

        }else if(random > 80 && random < 90){
            if(this.isGardener()){
                return new ItemStack(Items.f_41983_, f_19796_.m_188503_(20) + 16 + bonus);
            }else if(this.isSmith()){
                return new ItemStack(Items.f_151051_, f_19796_.m_188503_(25)+12 + bonus);
            }else if(this.isMusician()){
                return new ItemStack(ModBlocks.WAR_DRUM.get(), 1);
            }
            return new ItemStack(Items.f_42450_, 1);
        }else if(random > 75 && random < 80){
            return new ItemStack(Items.f_42415_, f_19796_.m_188503_(3) + (this.isSmith() ? 5 : 2 ) + (int)(bonus * 0.3f));
        }else if(random > 60 && random < 75){
            if(!this.isGardener()){
                return new ItemStack(Items.f_42403_, f_19796_.m_188503_(8)+10 + (int)(bonus * 0.7f));
            }else{
                return new ItemStack(Items.f_42618_, f_19796_.m_188503_(3)+12);
            }
        }
        else if(random > 55 && random < 60){
            return new ItemStack(ModBlocks.HEPHAESTUS_PLANKS.get(), f_19796_.m_188503_(4)+4 + bonus);
        }
        else if(random > 35 && random < 55){
            if(this.isGardener()){
                return new ItemStack(f_19796_.m_188499_() ? Items.f_151018_ : Items.f_151019_, f_19796_.m_188503_(2)+3 + bonus);

            }else if(this.isSmith()){
                 // The first m_188499_() roll chooses between a blueprint and the f_50323_ block,
                 // and a second roll picks the hammer or spear blueprint, so each blueprint comes
                 // up half as often as the block.
                 return new ItemStack(
                         f_19796_.m_188499_() ? f_19796_.m_188499_() ?
                                 ModItems.OGRE_HAMMER_BLUEPRINT.get() :
                                 ModItems.SPEAR_BLUEPRINT.get()
                                 : Blocks.f_50323_, 1);
            }
            return new ItemStack(Items.f_42500_, f_19796_.m_188503_(5)+15 + bonus);
        }
        else if(random > 32 && random < 35){
            return new ItemStack(Items.f_42584_, f_19796_.m_188503_(3)+2 + (int)(bonus * 0.5f));
        }else if(random == 31){
            return new ItemStack(Items.f_42419_, f_19796_.m_188503_(3)+2 + (int)(bonus * 0.2f));
        }
        else if(random > 20 && random < 30){
            return new ItemStack(Items.f_42485_, f_19796_.m_188503_(10)+6 + bonus);
        }
        else if(random > 15 && random < 20){
            return new ItemStack(f_19796_.m_188499_() ?
                    ModItems.OGRE_HAMMER_BLUEPRINT.get() :
                    ModItems.SPEAR_BLUEPRINT.get(), 1);
        }
        else if(random > 10 && random < 15){
            return new ItemStack(Items.f_42416_, f_19796_.m_188503_(20)+12 + bonus);
        }
        else{
            return new ItemStack(Items.f_42405_, f_19796_.m_188503_(8)+4 + bonus);
        }
    }

    /**
     * Accepts thighs, swords, OgreHammerItem or whatever the parent accepts, but only when
     * m_35311_().m_19183_ takes the stack, and never while eating.
     */
    @Override
    public boolean m_7243_(ItemStack itemstack) {
        return ((OverOgre.COOKED_THIGH.or(OverOgre.RAW_THIGH).test(itemstack)) ||
                (itemstack.m_41720_() instanceof SwordItem) ||
                (itemstack.m_41720_() instanceof OgreHammerItem) ||
                super.m_7243_(itemstack)) && this.m_35311_().m_19183_(itemstack) && !this.isEating();
    }


    /**
     * When m_7500_() is true for the player, the held item sets the job directly: f_42618_ makes a
     * gardener, f_50094_ a smith, and the war drum a fat musician holding a drum and a ram rod.
     * m_6047_() additionally logs the campfire position.
     */
    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        if(player.m_7500_()){
            if(player.m_6047_()){
                OgreCraft.LOGGER.info("Campfire Pos:{}",this.getCampfiresPlace());
            }
            if(player.m_21120_(hand).m_150930_(Items.f_42618_)) {
                this.setJobId(4);
            }else if(player.m_21120_(hand).m_150930_(Blocks.f_50094_.m_5456_())) {
                this.setJobId(5);
            }else if(player.m_21120_(hand).m_150930_(ModBlocks.WAR_DRUM.get().m_5456_())){
                this.setJobId(6);
                this.setFat(true);
                this.m_21008_(InteractionHand.OFF_HAND, new ItemStack(ModBlocks.WAR_DRUM.get()));
                this.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.RAM_ROD.get()));
            }
        }
        // Talk and trade apply only to a non-warrior without a target, and tourmaline is accepted
        // only by adults. They also wait for getOgreMovingHeadValue() to reach 0.
        if(!this.isWarrior() && this.m_5448_() == null && (this.isAdult() || !player.m_21120_(hand).m_150930_(ModItems.TOURMALINE.get()))){

            int randomInt = f_19796_.m_216339_(0, 6);
            if (this.getOgreMovingHeadValue() == 0) {
                // A trade needs tourmaline, trade cooldown 0 and over reputation above -100. It
                // saves a copy of the main hand, moves one tourmaline into it, starts trade timer
                // 110 (payout at 50 in m_8119_), sets cooldown 620 and trade talk at 120, and
                // applies DO_TRADES to reputation.
                if (player.m_21120_(hand).m_150930_(ModItems.TOURMALINE.get()) && this.ogreTradeCooldown == 0 && ConstantsReputation.getPlayerOverReputation(player) > -100) {
                    this.playerToTalk = player;
                    this.isTradeTalk = true;
                    this.talkWithMessageCooldown = 120;
                    this.originalStack = this.m_6844_(EquipmentSlot.MAINHAND).m_41619_() ? ItemStack.f_41583_ : this.m_6844_(EquipmentSlot.MAINHAND).m_41777_();
                    ItemStack tourmaline = player.m_21120_(hand).m_255036_(1);
                    player.m_21120_(hand).m_41774_(1);
                    this.setTradeTimer(110);
                    this.ogreTradeCooldown = 620;
                    this.m_8061_(EquipmentSlot.MAINHAND, tourmaline);
                    ConstantsReputation.changeReputationForPlayerOver(player, ConstantsReputation.DO_TRADES);
                    return InteractionResult.SUCCESS;
                }
                // During the cooldown with no trade running, tourmaline only shakes the head for
                // 60 ticks. Above -10 reputation, the ogre also sends a restock line.
                if (player.m_21120_(hand).m_150930_(ModItems.TOURMALINE.get()) && this.ogreTradeCooldown > 0 && this.getTradeTimer() == 0 && this.getOgreMovingHeadValue() == 0) {
                    this.ogreMovingHead = 60;
                    if (player instanceof ServerPlayer && !f_19853_.m_5776_() && ConstantsReputation.getPlayerOverReputation(player) > -10){
                        m_216990_(ModSounds.OGRE_HAPPY_TALK.get());
                        player.m_213846_(Component.m_237110_("over_talk.ogre_craft.restock" + (randomInt), this.m_5446_(), player.m_5446_()).m_130940_(ChatFormatting.DARK_GREEN));
                    }
                } else if (this.m_6162_() && ConstantsReputation.getPlayerOverReputation(player) > -10) {
                    m_216990_(ModSounds.OGRE_HAPPY_TALK.get());
                    player.m_213846_(Component.m_237110_("over_talk.ogre_craft.kid" + (randomInt), this.m_5446_(), player.m_5446_()).m_130940_(ChatFormatting.DARK_GREEN));
                } else if (super.m_6071_(player, hand) == InteractionResult.SUCCESS || super.m_6071_(player, hand) == InteractionResult.CONSUME || player.m_21120_(hand).m_41720_() == ModItems.OVER_OGRE_SPAWN_EGG.get()) {
                } else {
                    // A plain click shakes the head when reputation is below -30, and starts a
                    // free talk only when talkWithMessageCooldown is 0.
                    if (ConstantsReputation.getPlayerOverReputation(player) < -30) this.ogreMovingHead = 60;
                    if (this.talkWithMessageCooldown == 0) {
                        this.playerToTalk = player;
                        this.isTradeTalk = false;
                        this.talkWithMessageCooldown = 120;
                        return InteractionResult.SUCCESS;
                    }
                }
            }
        }
        return super.m_6071_(player, hand);
    }

    /**
     * Nothing replaces a held stack for which EnchantmentHelper.m_44920_ is true. Thighs and
     * tourmaline beat anything else, and nothing else replaces them; remaining cases go to the
     * parent, and only for adults. For example, a raw thigh over a sword gives true and a sword
     * over a raw thigh gives false.
     */
    @Override
    protected boolean m_7808_(ItemStack itemStack, ItemStack heldStack) {
        if(EnchantmentHelper.m_44920_(heldStack)){
            return false;
        } else {
            boolean newIsFavoured = itemStack.m_150930_(ModItems.TOURMALINE.get()) || itemStack.m_150930_(ModItems.COOKED_THIGH.get()) || itemStack.m_150930_(ModItems.RAW_THIGH.get());
            boolean heldIsFavoured = heldStack.m_150930_(ModItems.TOURMALINE.get()) || heldStack.m_150930_(ModItems.COOKED_THIGH.get()) || heldStack.m_150930_(ModItems.RAW_THIGH.get());
            if (newIsFavoured && !heldIsFavoured) {
                return true;
            } else {
                return !newIsFavoured && heldIsFavoured ? false : this.isAdult() &&  super.m_7808_(itemStack, heldStack);
            }
        }
    }



    /**
     * Plays f_12181_ and emits six item particles of the main-hand stack. Each velocity is turned
     * by the negated m_146909_ and m_146908_ angles, converted from degrees to radians. Each spawn
     * offset starts about 1.0 along z, is turned by f_20883_, and is then moved to the ogre's
     * position with 1.0 added to m_20188_().
     */
    private void addEatingParticles() {
        if (this.getEatCounter() % 5 == 0) {
            this.m_5496_(SoundEvents.f_12181_, 0.5f + 0.5f * (float)this.f_19796_.m_188503_(2),
                    (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2f + 1.0f);
            for (int i = 0; i < 6; ++i) {
                Vec3 velocity = new Vec3(((double)this.f_19796_.m_188501_() - 0.5) * 0.1,
                        Math.random() * 0.1 + 0.1, ((double)this.f_19796_.m_188501_() - 0.5) * 0.1);
                velocity = velocity.m_82496_(-this.m_146909_() * ((float)Math.PI / 180));
                velocity = velocity.m_82524_(-this.m_146908_() * ((float)Math.PI / 180));
                double yOffset = (double)(-this.f_19796_.m_188501_()) * 0.6 - 0.3;
                Vec3 spawnPos = new Vec3(((double)this.f_19796_.m_188501_() - 0.5) * 0.8, yOffset, 1.0 + ((double)this.f_19796_.m_188501_() - 0.5) * 0.4);
                spawnPos = spawnPos.m_82524_(-this.f_20883_ * ((float)Math.PI / 180));
                spawnPos = spawnPos.m_82520_(this.m_20185_(), this.m_20188_() + 1.0, this.m_20189_());
                this.f_19853_.m_7106_(new ItemParticleOption(ParticleTypes.f_123752_,
                        this.m_6844_(EquipmentSlot.MAINHAND)), spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_,
                        velocity.f_82479_, velocity.f_82480_ + 0.05, velocity.f_82481_);
            }
        }
    }
    /**
     * Writes the campfire as three int keys, plus the job id and drum wish; m_7378_ reads the same
     * keys back.
     */
    @Override
    public void m_7380_(CompoundTag compoundTag) {
        super.m_7380_(compoundTag);
        compoundTag.m_128405_("campfireX", this.getCampfiresPlace().m_123341_());
        compoundTag.m_128405_("campfireY", this.getCampfiresPlace().m_123342_());
        compoundTag.m_128405_("campfireZ", this.getCampfiresPlace().m_123343_());
        compoundTag.m_128405_("jobId", this.getJobId());
        compoundTag.m_128379_("wantsToPlayDrum", this.wantsToPlayDrum());
    }

    /**
     * Restores the campfire, job and drum wish through the synced setters, so the restored values
     * are kept in the entity's synced data.
     */
    public void m_7378_(CompoundTag compoundTag) {
        super.m_7378_(compoundTag);
        int x = compoundTag.m_128451_("campfireX");
        int y = compoundTag.m_128451_("campfireY");
        int z = compoundTag.m_128451_("campfireZ");
        this.setCampfiresPos(new BlockPos(x,y,z));
        this.setJobId(compoundTag.m_128451_("jobId"));
        this.setWantsToPlayDrum(compoundTag.m_128471_("wantsToPlayDrum"));
    }
}
