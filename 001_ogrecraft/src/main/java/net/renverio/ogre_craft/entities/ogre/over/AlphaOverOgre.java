package net.renverio.ogre_craft.entities.ogre.over;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.renverio.ogre_craft.entities.ogre.AbstractOgre;
import net.renverio.ogre_craft.entities.ogre.ia.OverOgreMeleeGoal;
import net.renverio.ogre_craft.entities.throne.OgreThrone;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.IAnimationTickable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class AlphaOverOgre extends AbstractOgre implements IAnimatable, IAnimationTickable, NeutralMob {
    private AnimationFactory factory = new AnimationFactory(this);

    private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.m_145020_(20, 39);
    private int remainingPersistentAngerTime;
    @Nullable
    private UUID persistentAngerTarget;

    public AlphaOverOgre(EntityType<? extends AlphaOverOgre> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected boolean isAlpha() {
        return true;
    }

    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.275);
        builder = builder.m_22268_(Attributes.f_22277_, (double)35.0F);
        builder = builder.m_22268_(Attributes.f_22276_, (double)50.0F);
        builder = builder.m_22268_(Attributes.f_22284_, (double)0.5F);
        builder = builder.m_22268_(Attributes.f_22281_, (double)15.0F);
        builder = builder.m_22268_(Attributes.f_22282_, (double)1.0F);
        builder = builder.m_22268_(Attributes.f_22278_, 0.3);
        return builder;
    }

    protected void m_8099_() {
        f_21345_.m_25352_(1, new AlphaRemainsGoal(this));
        f_21345_.m_25352_(2, new OverOgreMeleeGoal(this, 1.2));
        f_21345_.m_25352_(3, new MoveTowardsTargetGoal(this, 0.9, 32.0F));
        f_21345_.m_25352_(4, new EveryOgreRandomWalk(this, 1.0, 100, true));

        f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 8.0F));
        f_21345_.m_25352_(6, new RandomLookAroundGoal(this));

        this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this, new Class[0])).m_26044_(new Class[]{ZombifiedPiglin.class}));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, 10, true, false, this::m_21674_));
        this.f_21346_.m_25352_(3, new ResetUniversalAngerTargetGoal(this, true));

    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType type, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        level.m_213780_();
        return super.m_6518_(level, difficulty, type, spawnData, dataTag);
    }

    public void m_6925_(@Nullable UUID target) {
        this.persistentAngerTarget = target;
    }

    public void m_6825_() {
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

    @Override
    public void m_8107_() {
        if (!this.f_19853_.f_46443_) {
            this.m_21666_((ServerLevel)this.f_19853_, true);
        }

        super.m_8107_();
    }

    public int m_8085_() {
        return this.m_20159_() ? 30 : super.m_8085_();
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Sit on the first nearby throne within the bounding box
        List<OgreThrone> list = this.f_19853_.m_45976_(OgreThrone.class, this.m_20191_());

        for (OgreThrone foundThrone : list) {
            if(this.m_20280_(foundThrone) < 60.0D){
                this.m_20329_(foundThrone);
                break;
            }
        }
    }

    @Override
    public void m_7332_(Entity passenger) {
        super.m_7332_(passenger);

        if(passenger instanceof OgreThrone){
            ((OgreThrone) passenger).yBodyRot = this.f_20883_;
        }
    }

    public boolean m_7998_(Entity entity, boolean force) {
        return super.m_7998_(entity, force);
    }

    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    public void registerControllers(AnimationData data) {
        AnimationController<AlphaOverOgre> controller = new AnimationController<>(this, "controller", 10, this::predicate);
        data.addAnimationController(controller);
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (this.m_20184_().m_165925_() > 1.0E-7D && !this.isAttacking()) {
            event.getController().setAnimation((new AnimationBuilder()).addAnimation("animation.alpha_ogre.walk_chill", true));
        } else if (!this.isAttacking()) {
            if(this.m_20159_()){
                event.getController().setAnimation((new AnimationBuilder()).addAnimation("animation.alpha_ogre.idle_sit", true));
            }else{
                event.getController().setAnimation((new AnimationBuilder()).addAnimation("animation.alpha_ogre.idle", true));
            }
        }
        return PlayState.CONTINUE;
    }

    public AnimationFactory getFactory() {
        return this.factory;
    }

    public int tickTimer() {
        return this.f_19797_;
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        return null;
    }

    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);

        this.m_21678_(tag);
    }

    public void m_7378_(CompoundTag tag) {
        this.m_147285_(this.f_19853_, tag);
        super.m_7378_(tag);
    }
}
