/*
 * Defines a cave-dwelling ogre mob, animated through GeckoLib. It sets up its goals, rolls whether
 * it becomes a common, fat or warrior ogre, eats cooked thighs it holds, trades tourmaline for
 * random rewards and chats with players according to their cave reputation. Two synced data
 * entries, the eat counter and the campfire position, keep client and server in step, and the
 * campfire position is also saved to and loaded from NBT. The interaction handler starts a trade
 * or a talk by setting timers, and the update overrides later act on those timers. The animation
 * predicates read the same timers and flags to choose which clip plays.
 */
package net.renverio.ogre_craft.entities.ogre.caves;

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
import net.minecraft.sounds.SoundEvent;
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
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.renverio.ogre_craft.OgreCraft;
import net.renverio.ogre_craft.blocks.ModBlocks;
import net.renverio.ogre_craft.entities.ModEntityTypes;
import net.renverio.ogre_craft.entities.commonai.LongJumpRandomPosGoal;
import net.renverio.ogre_craft.entities.ogre.AbstractOgre;
import net.renverio.ogre_craft.entities.ogre.ia.CatchThighGoal;
import net.renverio.ogre_craft.entities.ogre.ia.CatchTourmalineGoal;
import net.renverio.ogre_craft.entities.ogre.ia.CaveOgreNearestOverOgreGoal;
import net.renverio.ogre_craft.entities.ogre.ia.GoNearCaveHomeGoal;
import net.renverio.ogre_craft.entities.ogre.ia.OgreHurtByTargetGoal;
import net.renverio.ogre_craft.entities.ogre.ia.OgreMoveTowardsTargetGoal;
import net.renverio.ogre_craft.entities.ogre.ia.OgrePanicGoal;
import net.renverio.ogre_craft.entities.ogre.ia.OverOgreMeleeGoal;
import net.renverio.ogre_craft.entities.ogre.over.AlphaOverOgre;
import net.renverio.ogre_craft.entities.ogre.over.OverOgre;
import net.renverio.ogre_craft.entities.ogre.over.WarriorOverOgre;
import net.renverio.ogre_craft.entities.warthog.cavern.CavernWarthog;
import net.renverio.ogre_craft.helpers.ConstantsReputation;
import net.renverio.ogre_craft.items.ModItems;
import net.renverio.ogre_craft.sounds.ModSounds;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation.LoopType;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class CaveOgre extends AbstractOgre implements GeoEntity {
    /**
     * GeckoLib cache created once for this entity and handed back unchanged by
     * getAnimatableInstanceCache.
     */
    private AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);

    /**
     * Synced integer in which 0 means not eating. eat(true) resets it to 1, handleEating raises it
     * by one per call while eating, and m_8097_ registers it with 0.
     */
    private static final EntityDataAccessor<Integer> EAT_COUNTER = SynchedEntityData.m_135353_(CaveOgre.class, EntityDataSerializers.f_135028_);
    /**
     * Stack test for cooked thighs; m_7243_ joins it with RAW_THIGH to decide which stacks the
     * ogre accepts.
     */
    public static final Predicate<ItemStack> COOKED_THIGH = (item) -> {
        return item.m_150930_((Item) ModItems.COOKED_THIGH.get());
    };
    public static final Predicate<ItemStack> RAW_THIGH = (item) -> {
        return item.m_150930_((Item) ModItems.RAW_THIGH.get());
    };
    /**
     * Synced campfire position. The default registered in m_8097_ doubles as the "none found"
     * marker that m_8107_ treats as a reason to search again.
     */
    private static final EntityDataAccessor<BlockPos> CAMPFIRES_POS = SynchedEntityData.m_135353_(CaveOgre.class, EntityDataSerializers.f_135038_);

    /**
     * Tests dropped item entities for a raw or cooked thigh; CatchThighGoal receives it as its
     * filter.
     */
    public static final Predicate<ItemEntity> THIGH = (item) -> (item.m_32055_().m_150930_((Item) ModItems.RAW_THIGH.get()) || item.m_32055_().m_150930_((Item) ModItems.COOKED_THIGH.get()));

    public CaveOgre(EntityType<? extends CaveOgre> entityType, Level level) {
        super(entityType, level);
        // The variant is set before anything else reads it, so shared AbstractOgre logic sees this
        // as a cave ogre.
        this.setOgreVariant(Variant.CAVE_OGRE);
        this.f_19793_ = 1.5F;
    }

    /**
     * Spawn rule. An OverOgre is searched for only when m_7445_ returns more than 4, inside a box
     * that spans 200 by 80 by 200 blocks around pos. Spawning then also needs the block below pos
     * to carry the tag, the over ogre's m_20238_ value for pos to exceed 90, and a random boolean
     * to come up true. If no OverOgre is found, over stays null and the spawn is refused.
     */
    public static boolean canSpawn(EntityType<CaveOgre> p_218105_, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        OverOgre over = null;
        if (level.m_7445_() > 4) {
            over = (OverOgre) level.m_45963_(OverOgre.class, TargetingConditions.m_148353_(), (LivingEntity)null, (double)pos.m_123341_(), (double)pos.m_123342_(), (double)pos.m_123343_(), new AABB((double)pos.m_123341_() - 100, (double)pos.m_123342_() - 40, (double)pos.m_123343_() - 100, (double)pos.m_123341_() + 100, (double)pos.m_123342_() + 40, (double)pos.m_123343_() + 100));
        }
        return level.m_8055_(pos.m_7495_()).m_204336_(BlockTags.f_184228_) && over != null && over.m_20238_(pos.m_252807_()) > 90 && random.m_188499_();
    }

    @Override
    protected float m_6431_(Pose pose, EntityDimensions dimension) {
        // Scales the parent's value for this pose by 1.1, so for example 2.0 becomes 2.2.
        return super.m_6431_(pose, dimension) * 1.1F;
    }

    public Packet<ClientGamePacketListener> m_5654_() {
        // Forge builds the spawn packet so the client can create the entity with its extra spawn
        // data.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the base Mob builder and overrides seven attributes in turn; the builder
        // must be registered for the entity type before the ogre can spawn.
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.275);
        builder = builder.m_22268_(Attributes.f_22277_, 38.0);
        builder = builder.m_22268_(Attributes.f_22276_, 45.0);
        builder = builder.m_22268_(Attributes.f_22284_, 0.5);
        builder = builder.m_22268_(Attributes.f_22281_, 9.0);
        builder = builder.m_22268_(Attributes.f_22282_, 1.0);
        builder = builder.m_22268_(Attributes.f_22278_, 0.3);
        return builder;
    }

    /**
     * Shared goal set: a lower priority number wins when goals compete. Movement goals go in
     * f_21345_ and target selection in f_21346_.
     */
    protected void commonGoalsForWarriors() {
        this.f_21345_.m_25352_(1, new OverOgreMeleeGoal(this, 1.2));
        this.f_21345_.m_25352_(2, new OgreMoveTowardsTargetGoal(this, 0.9, 32.0F));
        this.f_21345_.m_25352_(3, new GoNearCaveHomeGoal(this));
        // The long-jump interval is sampled once from 200 to 800 with this ogre's random when the
        // goal is built, so each ogre keeps one fixed interval for its lifetime.
        this.f_21345_.m_25352_(7, new LongJumpRandomPosGoal(this, UniformInt.m_146622_(200, 800).m_214085_(this.f_19796_), 6, 7, true));
        this.f_21345_.m_25352_(8, new AbstractOgre.EveryOgreRandomWalk(this, 1.0, 100, true));
        this.f_21345_.m_25352_(10, new AbstractOgre.OgreTalksAboutPlayer(this, 1.2));
        this.f_21345_.m_25352_(11, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(12, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(14, new FloatGoal(this));
        // Retaliation goal; ZombifiedPiglin is passed to m_26044_, which excludes it.
        this.f_21346_.m_25352_(1, (new OgreHurtByTargetGoal(this)).m_26044_(new Class[]{ZombifiedPiglin.class}));
        // Player targeting uses this::m_21674_ as its filter, so the reputation rule there decides
        // which players are hunted.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, 10, true, false, this::m_21674_));
        // Over ogres for which m_6162_ is true are skipped; alpha over ogres get their own goal at
        // the next priority.
        this.f_21346_.m_25352_(3, new CaveOgreNearestOverOgreGoal<>(this, OverOgre.class, 5, false, false, (entity) -> {
            return entity instanceof OverOgre && !entity.m_6162_();
        }));
        this.f_21346_.m_25352_(4, new CaveOgreNearestOverOgreGoal<>(this, AlphaOverOgre.class, 5, false, false, (entity) -> {
            return entity instanceof AlphaOverOgre;
        }));
        this.f_21346_.m_25352_(5, new ResetUniversalAngerTargetGoal(this, true));
    }

    @Override
    protected void m_8099_() {
        // Adds tourmaline and thigh catching at priorities 5 and 6, between heading home at 3 and
        // long jumps at 7, and adds panic at 13 near the end.
        this.commonGoalsForWarriors();
        this.f_21345_.m_25352_(5, new CatchTourmalineGoal(this, TOURMALINE));
        this.f_21345_.m_25352_(6, new CatchThighGoal(this, THIGH));
        this.f_21345_.m_25352_(10, new AbstractOgre.OgreTalksAboutPlayer(this, 1.2));
        this.f_21345_.m_25352_(13, new OgrePanicGoal(this, 1.75));
    }

    @Override
    public void m_8107_() {
        // The parent logic runs first. The campfire search is wrapped in the named section opened
        // through m_46473_ and closed through m_7238_, so the open and close calls must stay
        // paired.
        super.m_8107_();
        if (m_6084_()) {
            this.f_19853_.m_46473_().m_6180_("campfiresLocating");
            // Searches again only on the server, only when the stored position is the marker,
            // null, or no longer a block in the tag, and only when f_19797_ is a multiple of 200.
            // Both positions must also pass m_46749_. The gate exists because one scan reads 65 ×
            // 41 × 65 = 173,225 blocks.
            if (!this.f_19853_.f_46443_ && (this.getCampfiresPlace() == BlockPos.f_121853_ || this.getCampfiresPlace() == null || !this.f_19853_.m_8055_(this.getCampfiresPlace()).m_204336_(BlockTags.f_13087_)) && this.f_19797_ % 200 == 0 && this.f_19853_.m_46749_(this.m_20183_()) && this.f_19853_.m_46749_(this.getCampfiresPlace())) {
                this.findCampfires();
            }

            this.f_19853_.m_46473_().m_7238_();
        }
    }

    @Override
    public void m_8119_() {
        // Parent logic first, then eating, then the trade payout, then chat messages.
        super.m_8119_();
        if (m_6084_()) {
            this.handleEating();
            // The interaction handler sets the trade timer to 110, and the reward is thrown when
            // the timer reads 50.
            if (this.getTradeTimer() == 50) {
                // A reward is thrown toward the player only while that player's cave reputation is
                // above -80; otherwise it is thrown with no recipient.
                if (playerToTalk != null && ConstantsReputation.getPlayerCaveReputation(playerToTalk) > -80) {
                    this.throwItemsNearPlayer(this.caveOgreTradeItem(), playerToTalk);
                } else {
                    this.throwItemsWithoutPlayer(this.caveOgreTradeItem());
                }

                // originalStack holds the copy taken before the tourmaline was put in hand. If it
                // is null, an empty stack is used, and a fresh copy is equipped so the stored
                // stack is not shared with the hand.
                if (this.originalStack == null) {
                    this.originalStack = ItemStack.f_41583_;
                }

                this.m_21468_(EquipmentSlot.MAINHAND, this.originalStack.m_41777_());
            }

            // Chat is sent only on the server to a ServerPlayer. Plain talk fires when
            // talkWithMessageCooldown reads 118 and trade talk when it reads 80; the handler sets
            // that value to 120.
            if (playerToTalk != null && playerToTalk instanceof ServerPlayer && !this.f_19853_.m_5776_()) {
                int randomInt = this.f_19796_.m_216339_(0, 6);
                if (this.talkWithMessageCooldown == 118 && !isTradeTalk) {
                    // Reputation above -30 picks friendly lines with the happy sound; anything
                    // lower picks angry lines in italic dark purple with the angry sound.
                    if (ConstantsReputation.getPlayerCaveReputation(playerToTalk) > -30) {
                        if (randomInt == 0) {
                            if (this.isFat()) {
                                playerToTalk.m_213846_(Component.m_237110_("cave_talk.ogre_craft.talk0", new Object[]{this.m_5446_()}).m_130940_(ChatFormatting.LIGHT_PURPLE));
                            } else {
                                playerToTalk.m_213846_(Component.m_237110_("cave_talk.ogre_craft.talk1", new Object[]{this.m_5446_()}).m_130940_(ChatFormatting.LIGHT_PURPLE));
                            }
                        } else if (randomInt >= 1) {
                            // Keys shift up by one, so a roll of 1 reads talk2 and so on. This
                            // leaves talk0 and talk1 for roll 0, where the fat check chooses
                            // between them.
                            int otherRandom = randomInt + 1;
                            playerToTalk.m_213846_(Component.m_237110_("cave_talk.ogre_craft.talk" + otherRandom, new Object[]{this.m_5446_(), playerToTalk.m_5446_()}).m_130940_(ChatFormatting.LIGHT_PURPLE));
                        }
                        m_216990_((SoundEvent) ModSounds.OGRE_HAPPY_TALK.get());
                    } else {
                        // Angry keys use the roll directly, so angry_talk0 is reachable, unlike
                        // the shifted friendly keys.
                        playerToTalk.m_213846_(Component.m_237110_("cave_talk.ogre_craft.angry_talk" + randomInt, new Object[]{this.m_5446_(), playerToTalk.m_5446_()}).m_130940_(ChatFormatting.ITALIC).m_130940_(ChatFormatting.DARK_PURPLE));
                        m_216990_((SoundEvent) ModSounds.OGRE_ANGRY_TALK.get());
                    }
                } else if (isTradeTalk && this.talkWithMessageCooldown == 80) {
                    if (ConstantsReputation.getPlayerCaveReputation(playerToTalk) > -30) {
                        // Trade reactions use the roll directly as the key suffix, with the same
                        // -30 reputation split as plain talk.
                        playerToTalk.m_213846_(Component.m_237110_("cave_talk.ogre_craft.trade" + randomInt, new Object[]{this.m_5446_(), playerToTalk.m_5446_()}).m_130940_(ChatFormatting.LIGHT_PURPLE));
                        m_216990_((SoundEvent) ModSounds.OGRE_HAPPY_TALK.get());
                    } else {
                        playerToTalk.m_213846_(Component.m_237110_("cave_talk.ogre_craft.angry_trade" + randomInt, new Object[]{this.m_5446_(), playerToTalk.m_5446_()}).m_130940_(ChatFormatting.ITALIC).m_130940_(ChatFormatting.DARK_PURPLE));
                        m_216990_((SoundEvent) ModSounds.OGRE_ANGRY_TALK.get());
                    }
                }
            }
        }

    }

    protected void m_30232_() {
        if (this.m_6162_()) return; // only growing up rolls
        // When the draw bounded by 4 yields 0, this ogre is given the warrior class, m_6210_ and
        // m_146870_ are called on it, and a new WarriorCaveOgre is created at its position and
        // added to the level.
        if (this.f_19796_.m_188503_(4) == 0) {
            this.setOgreClass(Type.WARRIOR_OGRE);
            this.m_6210_();
            this.m_146870_();
            WarriorCaveOgre warrior = new WarriorCaveOgre(ModEntityTypes.WARRIOR_CAVE_OGRE.get(), this.f_19853_);
            warrior.m_146884_(this.m_20182_());
            this.f_19853_.m_7967_(warrior);
        } else {
            // Otherwise it stays a common ogre and becomes fat when a draw bounded by 3 yields 0.
            this.setOgreClass(Type.COMMON_OGRE);
            this.setFat(this.f_19796_.m_188503_(3) == 0);
        }

    }

    @Override
    public boolean m_21674_(LivingEntity target) {
        // Anything failing m_6779_ is rejected first. A target is then accepted if it is of the
        // compared entity type while m_21670_ holds, if its m_20148_ equals this ogre's m_6120_,
        // or if it is a player whose cave reputation is below -120. For example, a reputation of
        // -121 qualifies but -120 does not.
        if (!this.m_6779_(target)) {
            return false;
        } else {
            return (target.m_6095_() == EntityType.f_20532_ && this.m_21670_(target.f_19853_) || target.m_20148_().equals(this.m_6120_()) || target instanceof Player player && ConstantsReputation.getPlayerCaveReputation(player) < -120);
        }
    }

    @Override
    protected boolean m_7341_(Entity entity) {
        // Only a CavernWarthog passes this check.
        return entity instanceof CavernWarthog;
    }

    @Override
    public EntityDimensions m_6972_(Pose pose) {
        // While the sit animation value is positive, height shrinks and width grows with it. A
        // value of 3 gives a ratio of 0.5, so height is scaled by 0.5 and width by 1 + 0.5 / 1.5 ≈
        // 1.33.
        if (this.clientSideSitAnimation > 0.0F) {
            float sitRatio = this.clientSideSitAnimation / 6.0F;
            float heightScale = 1.0F - sitRatio;
            float widthScale = 1.0F + sitRatio / 1.5F;
            return super.m_6972_(pose).m_20390_(widthScale, heightScale);
        } else {
            float fat = 0.0F;
            if (this.isFat()) {
                // Fat ogres are 0.4 wider, so the width factor becomes 1.4.
                fat = 0.4F;
            }

            if (this.m_6162_()) {
                // Children are scaled down by up to 30% in height. A clientChildBiggerHeight of 6
                // gives a ratio of 1 and a height factor of 0.7.
                float childRatio = this.clientChildBiggerHeight / 6.0F;
                float childHeight = 1.0F - childRatio * 0.3F;
                return super.m_6972_(pose).m_20390_(1.0F + fat, childHeight);
            } else {
                return super.m_6972_(pose).m_20390_(1.0F + fat, 1.0F);
            }
        }
    }

    public ItemStack caveOgreTradeItem() {
        // Picks a reward from a roll with bound 100. The bonus is 0 for reputation of 30 or less.
        // From 31 to 300 it is 1 plus a tenth of the reputation, truncated, so 150 gives 16. Above
        // 300 it is a flat 30.
        int random = this.f_19796_.m_188503_(100);
        int bonus = 0;
        if (playerToTalk != null && ConstantsReputation.getPlayerCaveReputation(playerToTalk) > 30 && ConstantsReputation.getPlayerCaveReputation(playerToTalk) < 301) {
            bonus = 1 + (int)(ConstantsReputation.getPlayerCaveReputation(playerToTalk) * 0.1F);
        } else if (playerToTalk != null && ConstantsReputation.getPlayerCaveReputation(playerToTalk) > 300) {
            bonus = 30;
        }

        // Each band uses strict bounds, so rolls of exactly 10, 20, 30, 40, 60 or 92, and any roll
        // of 5 or less, reach the final branch. Most bands add the bonus or a fraction of it to a
        // random base count. For example, stems with bonus 16 come out at 20 to 29.
        if (random > 92) {
            return new ItemStack(this.f_19796_.m_188499_() ? (ItemLike) ModItems.OGRE_HAMMER_BLUEPRINT.get() : (ItemLike) ModItems.SPEAR_BLUEPRINT.get());
        } else if (random > 60 && random < 92) {
            return new ItemStack(this.f_19796_.m_188499_() ? (ItemLike) ModBlocks.BLUE_MUSHROOM_STEM.get() : (ItemLike) ModBlocks.PINK_MUSHROOM_STEM.get(), this.f_19796_.m_188503_(10) + 4 + bonus);
        } else if (random > 40 && random < 60) {
            // Fungus blocks add only a quarter of the bonus, so a bonus of 16 adds 4.
            return new ItemStack(this.f_19796_.m_188499_() ? (ItemLike) ModBlocks.BLUE_FUNGUS_BLOCK.get() : (ItemLike) ModBlocks.PINK_FUNGUS_BLOCK.get(), this.f_19796_.m_188503_(4) + 4 + bonus / 4);
        } else if (random > 30 && random < 40) {
            return new ItemStack(Items.f_151050_, this.f_19796_.m_188503_(10) + 8 + bonus / 2);
        } else if (random > 20 && random < 30) {
            return new ItemStack(Items.f_151051_, this.f_19796_.m_188503_(20) + 12 + bonus);
        } else if (random > 10 && random < 20) {
            return new ItemStack(Items.f_151053_, this.f_19796_.m_188503_(12) + 10 + bonus / 2);
        } else if (random > 5 && random < 10) {
            return new ItemStack(Items.f_42415_, this.f_19796_.m_188503_(5) + 3 + bonus / 3);
        } else {
            return new ItemStack(Blocks.f_152599_, this.f_19796_.m_188503_(3) + 2 + bonus / 2);
        }
    }

    public boolean hasRightWeapon() {
        // True when the stack from m_21205_ is not empty; the animation predicate uses it to pick
        // the weapon clips.
        return !this.m_21205_().m_41619_();
    }

    public boolean hasLeftWeapon() {
        // Same check for the stack from m_21206_.
        return !this.m_21206_().m_41619_();
    }

    public boolean hasBothWeapon() {
        return this.hasRightWeapon() && this.hasLeftWeapon();
    }

    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        // Two GeckoLib controllers run side by side. The main one blends between clips over 10
        // ticks, and the mount one switches instantly.
        AnimationController<CaveOgre> controller = new AnimationController(this, "controller", 10, this::predicate);
        AnimationController<CaveOgre> mountController = new AnimationController(this, "mountController", 0, this::mountingPredicate);
        data.add(new AnimationController[]{controller});
        data.add(new AnimationController[]{mountController});
    }

    private PlayState mountingPredicate(AnimationState<CaveOgre> event) {
        // Plays only when m_20202_ is not null and no long jump is running; attacking then swaps
        // the loop for a one-shot mount attack.
        if (this.m_20202_() != null && this.getLongJumpTicks() == 0) {
            if (this.isAttacking()) {
                event.getController().setAnimation(RawAnimation.begin().then("animation.ogre.mount_attack", LoopType.PLAY_ONCE));
            } else {
                event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.ogre.mount"));
            }

            return PlayState.CONTINUE;
        } else {
            // Otherwise the controller is reset and stopped, so the next mount starts its clip
            // from the beginning.
            event.getController().forceAnimationReset();
            return PlayState.STOP;
        }
    }

    private PlayState predicate(AnimationState<CaveOgre> event) {
        // The main controller stops when m_20202_ is not null, leaving that case to the mount
        // controller.
        if (this.m_20202_() == null) {
            // Walking animations only play while no other action (attack, laugh, trade, jump...) is running
            if (!(this.m_20184_().m_165925_() > 1e-07) || this.isAttacking() || this.isLaughing() || this.getStartBattleTimer() != 0 || this.getTradeTimer() != 0 || this.getLongJumpTicks() != 0) {
                // Non-walking states are checked in a fixed order: start battle, then trade,
                // laugh, attack, idle or talk poses, and finally long jump. An earlier active
                // state hides later ones.
                if (this.getStartBattleTimer() > 0) {
                    if (this.isFat()) {
                        event.getController().setAnimation(RawAnimation.begin().then("animation.ogre.start_battle_fat", LoopType.PLAY_ONCE));
                    } else {
                        event.getController().setAnimation(RawAnimation.begin().then("animation.ogre.start_battle_strong", LoopType.PLAY_ONCE));
                    }
                } else if (this.getTradeTimer() > 0) {
                    event.getController().setAnimation(RawAnimation.begin().then("animation.ogre.stand_trade", LoopType.PLAY_ONCE));
                } else if (this.isLaughing()) {
                    if (this.isFat()) {
                        event.getController().setAnimation(RawAnimation.begin().then("animation.ogre.laugh_fat", LoopType.PLAY_ONCE));
                    } else {
                        event.getController().setAnimation(RawAnimation.begin().then("animation.ogre.laugh_no_fat", LoopType.PLAY_ONCE));
                    }
                } else if (this.isAttacking()) {
                    if (this.hasRightWeapon()) {
                        // Armed attacks pick between two clips by attack ID; unarmed attacks
                        // choose among three, and any ID other than 0 or 1 plays the third.
                        if (this.getAttackID() == 0) {
                            event.getController().setAnimation(RawAnimation.begin().then("animation.ogre.attack_weapon", LoopType.PLAY_ONCE));
                        } else {
                            event.getController().setAnimation(RawAnimation.begin().then("animation.ogre.attack_weapon2", LoopType.PLAY_ONCE));
                        }
                    } else if (this.getAttackID() == 0) {
                        event.getController().setAnimation(RawAnimation.begin().then("animation.ogre.attack_no_weapon", LoopType.PLAY_ONCE));
                    } else if (this.getAttackID() == 1) {
                        event.getController().setAnimation(RawAnimation.begin().then("animation.ogre.attack_no_weapon2", LoopType.PLAY_ONCE));
                    } else {
                        event.getController().setAnimation(RawAnimation.begin().then("animation.ogre.attack_no_weapon3", LoopType.PLAY_ONCE));
                    }
                } else if (this.getLongJumpTicks() == 0) {
                    // Warriors never sit; a sitting ogre switches between the idle and eating sit
                    // loops.
                    if (this.wantsToSit() && !this.isWarrior()) {
                        if (!this.isEating()) {
                            event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.ogre.idle_sit"));
                        } else {
                            event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.ogre.eat_sit"));
                        }
                    } else if (!this.isIssuing() && !this.isReceiver() && this.getTicksOfTalk() == 0) {
                        if (!this.isEating()) {
                            if (this.hasRightWeapon()) {
                                event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.ogre.idle_weapon"));
                            } else {
                                event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.ogre.generic_idle"));
                            }
                        } else {
                            event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.ogre.eat_standing"));
                        }
                    } else if (this.isIssuing()) {
                        event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.ogre.issuing"));
                    } else if (this.isReceiver()) {
                        if (this.isWarrior()) {
                            event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.ogre.warrior_receiver"));
                        } else {
                            event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.ogre.receiver"));
                        }
                    }
                } else {
                    event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.ogre.long_jump"));
                }
            } else if (this.m_21223_() > 12.0F) {
                if (!this.isEating()) {
                    if (this.hasRightWeapon()) {
                        event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.ogre.walk_weapon"));
                    } else if (this.isFat()) {
                        event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.ogre.walk_fat_no_weapon"));
                    } else {
                        event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.ogre.walk_strong_no_weapon"));
                    }
                } else {
                    event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.ogre.eat_walking"));
                }
            } else if (!this.isEating()) {
                event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.ogre.walk_strong_hurt"));
            } else {
                event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.ogre.eat_walking"));
            }

            return PlayState.CONTINUE;
        } else {
            return PlayState.STOP;
        }
    }

    @Override
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        // Structure spawns get the marker position and skip the class rolls. Other non-natural
        // spawns search for a campfire right away, while natural spawns wait for the periodic
        // search in m_8107_.
        RandomSource randomsource = level.m_213780_();
        if (spawnType != MobSpawnType.STRUCTURE) {
            if (spawnType != MobSpawnType.NATURAL) {
                this.findCampfires();
            }

            // Warriors keep their class. Others become common, and adults become fat when a draw
            // bounded by 2 yields 0.
            if (!this.isWarrior()) {
                if (this.isAdult()) {
                    this.setOgreClass(Type.COMMON_OGRE);
                    this.setFat(this.f_19796_.m_188503_(2) == 0);
                } else {
                    this.setOgreClass(Type.COMMON_OGRE);
                }

                // About one in five non-warrior spawns becomes a baby with age -24000.
                if (randomsource.m_188501_() < 0.2F) {
                    this.m_6863_(true);
                    this.m_146762_(-24000);
                } else if (this.isAdult()) {
                }
            }
        } else {
            this.setCampfiresPos(BlockPos.f_121853_);
        }

        // Naturally spawned cave ogres arrive riding a saddled cavern warthog
        if (spawnType == MobSpawnType.NATURAL) {
            // A baby rolled above is turned back into an adult here, so a warthog rider is not a
            // child.
            if (this.m_6162_()) {
                this.m_6863_(false);
            }

            CavernWarthog warthog = (CavernWarthog) ((EntityType) ModEntityTypes.CAVERN_WARTHOG.get()).m_20615_(level.m_6018_());
            if (warthog != null) {
                warthog.m_6027_(this.m_20185_(), this.m_20186_(), this.m_20189_());
                // The warthog runs its own spawn setup as a JOCKEY before its flags are set, so
                // that setup cannot overwrite them.
                warthog.m_6518_(level.m_6018_(), level.m_6436_(warthog.m_20183_()), MobSpawnType.JOCKEY, (SpawnGroupData)null, (CompoundTag)null);
                warthog.setIsJockey(true);
                warthog.m_21530_();
                warthog.setFromStructure(true);
                warthog.setSaddled(true);
                // The ogre mounts the warthog before the warthog is added to the level, so both
                // enter the world already paired.
                this.m_20329_(warthog);
                level.m_7967_(warthog);
            }
        }

        // Parent setup runs last and can still change what was set above.
        return super.m_6518_(level, difficulty, spawnType, spawnData, dataTag);
    }

    @Override
    public void m_6710_(@Nullable LivingEntity attacker) {
        // Player attackers are also passed to m_6598_ before the battle emote is considered.
        if (attacker instanceof Player) {
            this.m_6598_((Player)attacker);
        }

        // The emote needs a non-null attacker, a zero emote cooldown and m_20159_ to be false. It
        // then runs a 60-tick start-battle timer, plays the fat or lean sound at volume 2 and
        // blocks further emotes for 1200.
        if (attacker != null && this.startBattleEmoteCooldown == 0 && !this.m_20159_()) {
            this.setStartBattleTimer(60);
            this.m_5496_(this.isFat() ? ModSounds.OGRE_FAT_START_BATTLE.get() : ModSounds.OGRE_NO_FAT_START_BATTLE.get(), 2.0F, 1.0F);
            this.startBattleEmoteCooldown = 1200;
        }

        super.m_6710_(attacker);
    }

    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.factory;
    }

    // Scans the area around the ogre for a campfire block and stores it as its home
    public void findCampfires() {
        // The ogre's coordinates are cast to int, which truncates toward zero, so an x of -10.7
        // scans around -10 rather than -11.
        Level level = this.f_19853_;
        double x = this.m_20185_();
        double y = this.m_20186_();
        double z = this.m_20189_();
        boolean found = false;
        if (!found) {
            // Covers X and Z offsets from -32 to 32 and Y offsets from -20 to 20. The break leaves
            // only the Z loop, so scanning goes on and each later match replaces the stored
            // position.
            for(int offsetX = -32; offsetX < 33; ++offsetX) {
                for(int offsetY = -20; offsetY < 21; ++offsetY) {
                    for(int offsetZ = -32; offsetZ < 33; ++offsetZ) {
                        BlockPos foundPos = new BlockPos((int)x + offsetX, (int)y + offsetY, (int)z + offsetZ);
                        BlockState foundState = level.m_8055_(foundPos);
                        if (foundState.m_204336_(BlockTags.f_13087_)) {
                            this.setCampfiresPos(foundPos);
                            found = true;
                            break;
                        }
                    }
                }
            }
        }

        if (!found) {
            // With nothing found, the marker is stored and m_8107_ will search again on a later
            // 200-tick boundary.
            this.setCampfiresPos(BlockPos.f_121853_);
        }

    }

    public void setCampfiresPos(BlockPos pos) {
        // Writing through synced data sends the new position to clients.
        this.f_19804_.m_135381_(CAMPFIRES_POS, pos);
    }

    public BlockPos getCampfiresPlace() {
        return (BlockPos)this.f_19804_.m_135370_(CAMPFIRES_POS);
    }

    @Override
    public boolean isAlpha() {
        return false;
    }

    public boolean isEating() {
        // True for any positive counter; eat(true) sets it to 1, not just to a truthy value.
        return (Integer)this.f_19804_.m_135370_(EAT_COUNTER) > 0;
    }

    public void eat(boolean eating) {
        // Turning eating on restarts the counter at 1, so each new meal counts up from the
        // beginning.
        this.f_19804_.m_135381_(EAT_COUNTER, eating ? 1 : 0);
    }

    private int getEatCounter() {
        return (Integer)this.f_19804_.m_135370_(EAT_COUNTER);
    }

    private void setEatCounter(int counter) {
        this.f_19804_.m_135381_(EAT_COUNTER, counter);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(EAT_COUNTER, 0);
        this.f_19804_.m_135372_(CAMPFIRES_POS, BlockPos.f_121853_);
    }

    @Override
    public int maxAttemptsToBeAnger() {
        return 5;
    }

    private void handleEating() {
        // Eating starts only when the ogre is not yet eating, has no target from m_5448_ and holds
        // a cooked thigh. It stops as soon as the thigh leaves the hand or a target appears.
        if (!this.isEating() && this.m_5448_() == null && this.m_6844_(EquipmentSlot.MAINHAND).m_150930_((Item) ModItems.COOKED_THIGH.get())) {
            this.eat(true);
        } else if (!this.m_6844_(EquipmentSlot.MAINHAND).m_150930_((Item)ModItems.COOKED_THIGH.get()) || this.m_5448_() != null) {
            this.eat(false);
        }

        if (isEating()) {
            this.addEatingParticles();
            // On the server, once the counter passes 80, each call has a chance (a draw bounded by
            // 20 yielding 1) to finish the meal. Starting at 1, at least 80 increments pass before
            // finishing can be rolled.
            if (!this.f_19853_.f_46443_ && this.getEatCounter() > 80 && this.f_19796_.m_188503_(20) == 1) {
                if (this.getEatCounter() > 70 && !this.f_19853_.f_46443_) {
                    if (this.m_6844_(EquipmentSlot.MAINHAND).m_150930_((Item)ModItems.COOKED_THIGH.get())) {
                        // Finishing removes one item from the main-hand slot index and one from an
                        // inventory slot, then equips the stack found in that inventory slot.
                        for(int i = 0; i < this.m_35311_().m_6643_(); ++i) {
                            ItemStack cookedMeat = this.m_6844_(EquipmentSlot.MAINHAND);
                            ItemStack swordItem = this.m_35311_().m_8020_(i);
                            if (cookedMeat.m_150930_((Item)ModItems.COOKED_THIGH.get())) {
                                this.m_35311_().m_7407_(EquipmentSlot.MAINHAND.m_20749_(), 1);
                                this.m_35311_().m_7407_(i, 1);
                                this.m_8061_(EquipmentSlot.MAINHAND, swordItem);
                                break;
                            }
                        }
                    }

                    this.m_146850_(GameEvent.f_157806_);
                }

                // Eating ends whether or not a thigh was consumed.
                this.eat(false);
            } else {
                // Until finishing succeeds, the counter rises by one each call, which also paces
                // the particles.
                this.setEatCounter(this.getEatCounter() + 1);
            }
        }

    }

    @Override
    public boolean m_7243_(ItemStack stack) {
        // Accepts raw or cooked thighs and SwordItem stacks, and only when the inventory from
        // m_35311_ also accepts the stack through m_19183_.
        return (COOKED_THIGH.or(RAW_THIGH).test(stack) || stack.m_41720_() instanceof SwordItem) && this.m_35311_().m_19183_(stack);
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        // When both m_7500_ and m_6047_ hold for the player, the current target is written to the
        // log.
        if (player.m_7500_() && player.m_6047_()) {
            OgreCraft.LOGGER.info("Target:{}", this.m_5448_());
        }

        // Only non-warriors without a target react here. A child offered tourmaline is excluded
        // and falls through to the parent handler.
        if (!this.isWarrior() && this.m_5448_() == null && (this.isAdult() || !player.m_21120_(hand).m_150930_((Item)ModItems.TOURMALINE.get()))) {
            int randomInt = this.f_19796_.m_216339_(0, 6);
            if (this.getOgreMovingHeadValue() == 0) {
                // Giving a tourmaline starts a trade: the ogre holds it and later throws a reward
                if (player.m_21120_(hand).m_150930_((Item)ModItems.TOURMALINE.get()) && this.ogreTradeCooldown == 0 && ConstantsReputation.getPlayerCaveReputation(player) > -100) {
                    this.playerToTalk = player;
                    this.isTradeTalk = true;
                    this.talkWithMessageCooldown = 120;
                    this.originalStack = this.m_6844_(EquipmentSlot.MAINHAND).m_41619_() ? ItemStack.f_41583_ : this.m_6844_(EquipmentSlot.MAINHAND).m_41777_();
                    ItemStack tourmaline = player.m_21120_(hand).m_255036_(1);
                    player.m_21120_(hand).m_41774_(1);
                    this.setTradeTimer(110);
                    this.ogreTradeCooldown = 620;
                    this.m_8061_(EquipmentSlot.MAINHAND, tourmaline);
                    ConstantsReputation.changeReputationForPlayerCave(player, ConstantsReputation.DO_TRADES);
                    return InteractionResult.SUCCESS;
                }

                // Offering tourmaline during the cooldown, with no trade running, makes the ogre
                // shake its head for 60 and sends a restock line if reputation is above -10.
                if (player.m_21120_(hand).m_150930_((Item)ModItems.TOURMALINE.get()) && this.ogreTradeCooldown > 0 && this.getTradeTimer() == 0 && this.getOgreMovingHeadValue() == 0) {
                    this.ogreMovingHead = 60;
                    if (player instanceof ServerPlayer && !this.f_19853_.m_5776_() && ConstantsReputation.getPlayerCaveReputation(player) > -10) {
                        this.m_216990_(ModSounds.OGRE_HAPPY_TALK.get());
                        player.m_213846_(Component.m_237110_("over_talk.ogre_craft.restock" + randomInt, new Object[]{this.m_5446_(), player.m_5446_()}).m_130940_(ChatFormatting.LIGHT_PURPLE));
                    }
                } else if (this.m_6162_() && ConstantsReputation.getPlayerCaveReputation(player) > -10) {
                    this.m_216990_(ModSounds.OGRE_HAPPY_TALK.get());
                    player.m_213846_(Component.m_237110_("cave_talk.ogre_craft.kid" + randomInt, new Object[]{this.m_5446_(), player.m_5446_()}).m_130940_(ChatFormatting.DARK_GREEN));
                } else if (super.m_6071_(player, hand) != InteractionResult.SUCCESS && super.m_6071_(player, hand) != InteractionResult.CONSUME && player.m_21120_(hand).m_41720_() != ModItems.OVER_OGRE_SPAWN_EGG.get()) {
                    if (ConstantsReputation.getPlayerCaveReputation(player) < -30) {
                        // Players below -30 reputation get a head shake before any talk starts.
                        this.ogreMovingHead = 60;
                    }

                    // Talk starts only when no talk is pending; setting 120 lets the tick method
                    // send the message when the value reads 118.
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

    private void addEatingParticles() {
        // Runs on every fifth counter value, for example 5, 10 and 15, playing a chew sound at
        // volume 0.5 or 1.0.
        if (this.getEatCounter() % 5 == 0) {
            this.m_5496_(SoundEvents.f_12181_, 0.5F + 0.5F * (float)this.f_19796_.m_188503_(2), (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F + 1.0F);

            for(int i = 0; i < 6; ++i) {
                // Each of six particles gets a small random velocity. It is rotated by the negated
                // angles from m_146909_ and m_146908_, multiplied by 0.017453292 (π/180) to turn
                // degrees into radians.
                Vec3 velocity = new Vec3(((double)this.f_19796_.m_188501_() - 0.5) * 0.1, Math.random() * 0.1 + 0.1, ((double)this.f_19796_.m_188501_() - 0.5) * 0.1);
                velocity = velocity.m_82496_(-this.m_146909_() * 0.017453292F);
                velocity = velocity.m_82524_(-this.m_146908_() * 0.017453292F);
                double yOffset = (double)(-this.f_19796_.m_188501_()) * 0.6 - 0.3;
                // The spawn offset sits about one block ahead, within a small random spread. It is
                // rotated by f_20883_ and moved to one block above the m_20188_ height, so crumbs
                // appear in front of the face.
                Vec3 spawnPos = new Vec3(((double)this.f_19796_.m_188501_() - 0.5) * 0.8, yOffset, 1.0 + ((double)this.f_19796_.m_188501_() - 0.5) * 0.4);
                spawnPos = spawnPos.m_82524_(-this.f_20883_ * 0.017453292F);
                spawnPos = spawnPos.m_82520_(this.m_20185_(), this.m_20188_() + 1.0, this.m_20189_());
                // Particles show the held stack, so they look like whatever is in the main hand;
                // 0.05 is added to the upward speed.
                this.f_19853_.m_7106_(new ItemParticleOption(ParticleTypes.f_123752_, this.m_6844_(EquipmentSlot.MAINHAND)), spawnPos.f_82479_, spawnPos.f_82480_, spawnPos.f_82481_, velocity.f_82479_, velocity.f_82480_ + 0.05, velocity.f_82481_);
            }
        }

    }

    @org.jetbrains.annotations.Nullable
    public AgeableMob m_142606_(ServerLevel level, AgeableMob mob) {
        // The offspring is a new cave ogre set as a baby with age -24000; the partner passed in is
        // not used.
        CaveOgre miniOgre = new CaveOgre((EntityType) ModEntityTypes.CAVE_OGRE.get(), level);
        miniOgre.m_6863_(true);
        miniOgre.m_146762_(-24000);
        return miniOgre;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // The campfire position is stored as three integer keys, which m_7378_ reads back, so the
        // key names must match in both methods.
        tag.m_128405_("campfireX", this.getCampfiresPlace().m_123341_());
        tag.m_128405_("campfireY", this.getCampfiresPlace().m_123342_());
        tag.m_128405_("campfireZ", this.getCampfiresPlace().m_123343_());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        int x = tag.m_128451_("campfireX");
        int y = tag.m_128451_("campfireY");
        int z = tag.m_128451_("campfireZ");
        // The parent load runs first, then the position is rebuilt from the three saved keys and
        // written to synced data.
        this.setCampfiresPos(new BlockPos(x, y, z));
    }
}
