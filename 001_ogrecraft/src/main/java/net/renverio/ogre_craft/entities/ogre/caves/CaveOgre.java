package net.renverio.ogre_craft.entities.ogre.caves;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.renverio.ogre_craft.OgreCraft;
import net.renverio.ogre_craft.entities.ModEntityTypes;
import net.renverio.ogre_craft.entities.ogre.AbstractOgre;
import net.renverio.ogre_craft.entities.ogre.ia.OverOgreMeleeGoal;
import net.renverio.ogre_craft.items.ModItems;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.IAnimationTickable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class CaveOgre extends AbstractOgre implements IAnimatable, IAnimationTickable {
    private AnimationFactory factory = new AnimationFactory(this);

    private static final EntityDataAccessor<Integer> EAT_COUNTER = SynchedEntityData.m_135353_(CaveOgre.class, EntityDataSerializers.f_135028_);

    public static final Predicate<ItemStack> COOKED_THIGH = item -> item.m_150930_(ModItems.COOKED_THIGH.get());
    public static final Predicate<ItemStack> RAW_THIGH = item -> item.m_150930_(ModItems.RAW_THIGH.get());
    public static final Predicate<ItemEntity> THIGH = item -> item.m_32055_().m_150930_(ModItems.RAW_THIGH.get()) || item.m_32055_().m_150930_(ModItems.COOKED_THIGH.get());
    public static final Predicate<Item> IS_SWORD = item -> item instanceof SwordItem;

    public CaveOgre(EntityType<? extends CaveOgre> entityType, Level level) {
        super(entityType, level);
        this.setOgreVariant(Variant.CAVE_OGRE);
    }

    @Override
    protected float m_6431_(Pose pPose, EntityDimensions pDimensions) {
        return super.m_6431_(pPose, pDimensions) * 1.1F;
    }

    @Override
    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, (double)0.278);
        builder = builder.m_22268_(Attributes.f_22277_, (double)35);
        builder = builder.m_22268_(Attributes.f_22276_, (double)60);
        builder = builder.m_22268_(Attributes.f_22284_, (double)0.5);
        builder = builder.m_22268_(Attributes.f_22281_, (double)18);
        builder = builder.m_22268_(Attributes.f_22282_, (double)1);
        builder = builder.m_22268_(Attributes.f_22278_, (double)(0.3));
        return builder;
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new OverOgreMeleeGoal(this, 1.2));
        this.f_21345_.m_25352_(2, new MoveTowardsTargetGoal(this, 0.9, 32.0F));
        this.f_21345_.m_25352_(3, new EveryOgreRandomWalk(this, 1, 100, true));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_(ZombifiedPiglin.class));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    protected void m_30232_() {
        if (this.f_19796_.m_188503_(4) == 0) {
            this.setOgreClass(Type.WARRIOR_OGRE);
            this.m_6210_();
        } else {
            this.setOgreClass(Type.COMMON_OGRE);
            this.setFat(this.f_19796_.m_188503_(3) == 0);
        }
    }

    @Override
    public EntityDimensions m_6972_(Pose pose) {
        if(this.clientSideSitAnimation > 0) {
            float scalingFactor= this.clientSideSitAnimation/6f;
            float heightFactor = 1f - scalingFactor;
            float widthFactor = 1f + (scalingFactor/1.5f);
            return super.m_6972_(pose).m_20390_(widthFactor, heightFactor);
        }

        if(this.clientWarriorHeight > 0) {
            float warriorHeight = this.clientWarriorHeight/6f;
            float heightFactor = 1f + warriorHeight;
            float warriorWidth = this.clientWarriorWidth/6f;
            float widthFactor = 1f + warriorWidth;
            return super.m_6972_(pose).m_20390_(widthFactor, heightFactor * 1f);
        }

        if (this.clientFatWidth > 0) {
            float scalingFactor = this.clientFatWidth/6f;
            float widthFactor = 1f + scalingFactor;

            if(this.m_6162_()) {
                float refinedScalingFactor = this.clientChildBiggerHeight/6f;
                float refinedHeightFactor = 1f - refinedScalingFactor;
                return super.m_6972_(pose).m_20390_(widthFactor, refinedHeightFactor);
            }
            return super.m_6972_(pose).m_20390_(widthFactor, 1f);
        }

        if(this.m_6162_()) {
            float scalingFactor= this.clientChildBiggerHeight/6f;
            float heightFactor = 1f - scalingFactor;
            return super.m_6972_(pose).m_20390_(1f, heightFactor);
        }

        return super.m_6972_(pose);
    }

    public boolean hasRightWeapon() {
        return !this.m_21205_().m_41619_();
    }

    public boolean hasLeftWeapon() {
        return !this.m_21206_().m_41619_();
    }

    public boolean hasBothWeapon() {
        return hasRightWeapon() && hasLeftWeapon();
    }

    @Override
    public void registerControllers(AnimationData data) {
        AnimationController<CaveOgre> controller = new AnimationController(this, "controller",
                10, this::predicate);
        data.addAnimationController(controller);
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (this.m_20184_().m_165925_() > 0.0000001 && !this.isAttacking()) {
            if(!this.isEating()) {
                if (this.hasRightWeapon()) {
                    event.getController().setAnimation(new AnimationBuilder()
                            .addAnimation("animation.ogre.walk_weapon", true));
                } else {
                    if(this.isFat()) {
                        event.getController().setAnimation(new AnimationBuilder()
                                .addAnimation("animation.ogre.walk_fat_no_weapon", true));
                    } else {
                        event.getController().setAnimation(new AnimationBuilder()
                                .addAnimation("animation.ogre.walk_strong_no_weapon", true));
                    }
                }
            } else {
                event.getController().setAnimation(new AnimationBuilder()
                        .addAnimation("animation.ogre.eat_walking", true));
            }
        } else if (this.isAttacking()) {
            if (this.hasRightWeapon()) {
                event.getController().setAnimation(
                        new AnimationBuilder()
                                .addAnimation("animation.ogre.attack_weapon", false));
            } else {
                event.getController().setAnimation(
                        new AnimationBuilder()
                                .addAnimation("animation.ogre.attack_no_weapon",false));
            }
        } else if(!this.isIssuing() && !this.isReceiver() && this.getTicksOfTalk() == 0) {
            if (!this.isEating()) {
                if (this.hasRightWeapon()) {
                    event.getController().setAnimation(new AnimationBuilder()
                            .addAnimation("animation.ogre.idle_weapon", true));
                } else {
                    event.getController().setAnimation(new AnimationBuilder()
                            .addAnimation("animation.ogre.generic_idle", true));
                }
            } else {
                event.getController().setAnimation(new AnimationBuilder()
                        .addAnimation("animation.ogre.eat_standing", true));
            }
        } else if(this.isIssuing()) {
            event.getController().setAnimation(new AnimationBuilder()
                    .addAnimation("animation.ogre.issuing", true));
        } else if(this.isReceiver()) {
            if(this.isWarrior()) {
                event.getController().setAnimation(new AnimationBuilder()
                        .addAnimation("animation.ogre.warrior_receiver", true));
            } else {
                event.getController().setAnimation(new AnimationBuilder()
                        .addAnimation("animation.ogre.receiver", true));
            }
        }
        return PlayState.CONTINUE;
    }

    @Override
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty, MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
        RandomSource randomsource = pLevel.m_213780_();

        if (pReason != MobSpawnType.STRUCTURE) {
            if (randomsource.m_188501_() < 0.2F) {
                this.m_6863_(true);
                this.m_146762_(-24000);
            } else if (this.isAdult()) {
            }
        }

        if (this.isAdult()) {
            if (this.f_19796_.m_188503_(4) == 0) {
                this.setOgreClass(Type.WARRIOR_OGRE);
            } else {
                this.setOgreClass(Type.COMMON_OGRE);
                this.setFat(this.f_19796_.m_188503_(2) == 0);
            }
        } else {
            this.setOgreClass(Type.COMMON_OGRE);
        }

        this.m_213945_(randomsource, pDifficulty);
        this.m_213946_(randomsource, pDifficulty);
        this.m_6210_();
        return super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);
    }

    public AnimationFactory getFactory() {
        return this.factory;
    }

    public int tickTimer() {
        return this.f_19797_;
    }

    @Override
    protected boolean isAlpha() {
        return false;
    }

    public boolean isEating() {
        return this.f_19804_.m_135370_(EAT_COUNTER) > 0;
    }

    public void eat(boolean pEat) {
        this.f_19804_.m_135381_(EAT_COUNTER, pEat ? 1 : 0);
    }

    private int getEatCounter() {
        return this.f_19804_.m_135370_(EAT_COUNTER);
    }

    private void setEatCounter(int pEatCounter) {
        this.f_19804_.m_135381_(EAT_COUNTER, pEatCounter);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(EAT_COUNTER, 0);
    }

    private void handleEating() {
        if (!this.isEating() && this.m_5448_() == null && this.m_6844_(EquipmentSlot.MAINHAND).m_150930_(ModItems.COOKED_THIGH.get())) {
            this.eat(true);
        } else if (!this.m_6844_(EquipmentSlot.MAINHAND).m_150930_(ModItems.COOKED_THIGH.get()) || this.m_5448_() != null) {
            this.eat(false);
        }

        if (this.isEating()) {
            this.addEatingParticles();
            if (!this.f_19853_.f_46443_ && this.getEatCounter() > 80 && this.f_19796_.m_188503_(20) == 1) {
                if (this.getEatCounter() > 70 && !f_19853_.f_46443_) {
                    if (this.m_6844_(EquipmentSlot.MAINHAND).m_150930_(ModItems.COOKED_THIGH.get())) {
                        for (int i = 0; i < this.m_35311_().m_6643_(); i++) {
                            ItemStack cookedMeat = this.m_6844_(EquipmentSlot.MAINHAND);
                            ItemStack swordItem = this.m_35311_().m_8020_(i);
                            if (cookedMeat.m_150930_(ModItems.COOKED_THIGH.get())) {
                                this.m_35311_().m_7407_(EquipmentSlot.MAINHAND.m_20749_(), 1);
                                this.m_35311_().m_7407_(i, 1);
                                this.m_8061_(EquipmentSlot.MAINHAND, swordItem);
                                break;
                            }
                        }
                    }
                    this.m_146850_(GameEvent.f_157806_);
                }
                this.eat(false);

            } else {
                this.setEatCounter(this.getEatCounter() + 1);
            }
        }
    }

    @Override
    public boolean m_7243_(ItemStack stack) {
        return (COOKED_THIGH.or(RAW_THIGH).test(stack) || stack.m_41720_() instanceof SwordItem) && this.m_35311_().m_19183_(stack);
    }

    @org.jetbrains.annotations.Nullable
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob pOtherParent) {
        CaveOgre miniOgre = new CaveOgre(ModEntityTypes.CAVE_OGRE.get(), serverLevel);
        miniOgre.m_6863_(true);
        miniOgre.m_146762_(-24000);
        return miniOgre;
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        OgreCraft.LOGGER.info("Target:{}", this.m_5448_());
        OgreCraft.LOGGER.info("IsOgre:{}", this.getCaveOrOver());
        return super.m_6071_(player, hand);
    }

    private void addEatingParticles() {
        if (getEatCounter() % 5 == 0) {
            this.m_5496_(SoundEvents.f_12181_, 0.5F + 0.5F * this.f_19796_.m_188503_(2), (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F + 1.0F);

            for (int i = 0; i < 6; ++i) {
                Vec3 vec3 = new Vec3(((double) this.f_19796_.m_188501_() - 0.5D) * 0.1D, Math.random() * 0.1D + 0.1D, ((double) this.f_19796_.m_188501_() - 0.5D) * 0.1D);
                vec3 = vec3.m_82496_(-this.m_146909_() * ((float) Math.PI / 180F));
                vec3 = vec3.m_82524_(-this.m_146908_() * ((float) Math.PI / 180F));
                double d0 = (double) (-this.f_19796_.m_188501_()) * 0.6D - 0.3D;
                Vec3 vec31 = new Vec3(((double) this.f_19796_.m_188501_() - 0.5D) * 0.8D, d0, 1.0D + ((double) this.f_19796_.m_188501_() - 0.5D) * 0.4D);
                vec31 = vec31.m_82524_(-this.f_20883_ * ((float) Math.PI / 180F));
                vec31 = vec31.m_82520_(this.m_20185_(), this.m_20188_() + 1.0D, this.m_20189_());
                this.f_19853_.m_7106_(new ItemParticleOption(ParticleTypes.f_123752_, this.m_6844_(EquipmentSlot.MAINHAND)), vec31.f_82479_, vec31.f_82480_, vec31.f_82481_, vec3.f_82479_, vec3.f_82480_ + 0.05D, vec3.f_82481_);
            }

        }
    }
}
