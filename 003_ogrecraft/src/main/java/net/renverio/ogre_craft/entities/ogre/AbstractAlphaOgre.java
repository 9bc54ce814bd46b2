package net.renverio.ogre_craft.entities.ogre;

import io.netty.buffer.Unpooled;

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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.renverio.ogre_craft.entities.throne.OgreThrone;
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

    private static final EntityDataAccessor<Integer> STAND_UP_TIMER = SynchedEntityData.m_135353_(AbstractAlphaOgre.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> ROAR_TIMER = SynchedEntityData.m_135353_(AbstractAlphaOgre.class, EntityDataSerializers.f_135028_);
    private static final Predicate<Entity> IS_ALIVE = (entity) -> {
        return entity.m_6084_();
    };
    private final ServerBossEvent bossEvent;
    public int roarCooldown;
    public int lowPulseAnimation;
    public int lowPulseAnimation0;

    public AbstractAlphaOgre(EntityType<? extends AbstractOgre> entityType, Level level) {
        super(entityType, level);
        this.setOgreClass(Type.ALPHA_OGRE);
        this.bossEvent = new ServerBossEvent(Component.m_237113_(this.m_5446_().getString())
                .m_130946_(" - Phase ").m_130946_(String.valueOf(getPhaseID())), BossEvent.BossBarColor.GREEN, BossEvent.BossBarOverlay.NOTCHED_6);

    }
    @Override
    protected boolean m_7341_(Entity entity) {
        return entity instanceof OgreThrone;
    }
    @Override
    public boolean isAlpha() {
        return true;
    }
    public boolean m_6673_(DamageSource pSource) {
        return this.getRoarTimer() != 0 && !pSource.m_19378_() || super.m_6673_(pSource);
    }
    public int getPhaseID() {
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

    public boolean m_6469_(DamageSource pSource, float pAmount) {
        boolean flag = super.m_6469_(pSource, pAmount);
        if (getPhaseID() != 0 && this.m_5448_() != null) {
            if (roarCooldown == 0) {
                roar();
            }

        }
        if (getRoarTimer() > 0 && pSource.m_19360_() && getPhaseID() > 1) {
            return false;
        } else {
            return flag;
        }
    }
    public void roar() {
        this.setRoarTimer(105);
        this.m_21573_().m_26573_();
        this.roarCooldown = 800 + f_19796_.m_188503_(200);
    }

    @Override
    public void m_8107_() {
        if (this.getStandUpTimer() > 0) {
            this.setStandUpTimer(this.getStandUpTimer() -1);
        }
        if (this.getRoarTimer() > 0) {
            this.setRoarTimer(this.getRoarTimer() -1);
        }
        if (this.roarCooldown > 0) {
            this.roarCooldown--;
        }
        super.m_8107_();
    }

    @Override
    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        return this.m_20159_() ? super.m_6431_(pPose, pSize) * 0.4F : super.m_6431_(pPose, pSize);
    }
    public int m_8085_() {
        return this.m_20159_() ? 10 : super.m_8085_();
    }
    public int m_8132_() {
        return this.m_20159_() ? 30 : super.m_8132_();
    }
    public InteractionResult m_6071_(Player pPlayer, InteractionHand pHand) {
        if (this.m_5448_() == null) {
            if (pPlayer instanceof ServerPlayer serverPlayer) {
            AbstractAlphaOgre ogre = this;
                serverPlayer.m_5893_(new MenuProvider() {
                    @Override
                    public Component m_5446_() {
                        return Component.m_237113_("Alpha");
                    }
                    public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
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
        return Mth.m_14179_(pPartialTick, (float)this.lowPulseAnimation0, (float)this.lowPulseAnimation) / 10.0F;
    }

    public void m_8119_() {
        super.m_8119_();
        if (this.f_19853_.m_5776_() && this.m_6084_()) {
            if (f_19797_ % 160 == 0) {
                lowPulseAnimation = 80;
            }
            this.lowPulseAnimation0 = this.lowPulseAnimation;
            if (this.lowPulseAnimation > 0) {
            this.lowPulseAnimation--;
            }
        }

        if (this.getStandUpTimer() == 25) {
            m_8127_();

        }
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


        if (this.getRoarTimer() == 100) {
            this.m_5496_(ModSounds.ALPHA_ROAR.get(), 1.0F, 1.0F);

            this.m_21573_().m_26573_();

        }
        if (this.getRoarTimer() >= 20 && this.getRoarTimer() <= 65) {
            this.roarAndPush();
            if (this.getRoarTimer() == 60) {
                boolean flag = false;
                AABB aabb = this.m_20191_().m_82400_(6.0D);

                for(BlockPos blockpos : BlockPos.m_121976_(Mth.m_14107_(aabb.f_82288_), Mth.m_14107_(aabb.f_82289_), Mth.m_14107_(aabb.f_82290_), Mth.m_14107_(aabb.f_82291_), Mth.m_14107_(aabb.f_82292_), Mth.m_14107_(aabb.f_82293_))) {
                    BlockState blockstate = this.f_19853_.m_8055_(blockpos);
                    Block block = blockstate.m_60734_();
                    if (block instanceof LeavesBlock) {
                        flag = this.f_19853_.m_46953_(blockpos, true, this) || flag;
                    }
                }

            }
        }
    }

    @Override
    protected boolean m_213824_() {
        return this.getPhaseID() > 1;
    }

    public void m_5634_(float pHealAmount) {
        super.m_5634_(pHealAmount);

        this.f_19853_.m_7605_(this, (byte)12);
    }

    public boolean m_214076_(ServerLevel level, LivingEntity entity) {
        boolean flag = super.m_214076_(level, entity);
        if (this.wantsToAttack(entity)) {
            float f = 0.0F;
            if (entity instanceof AbstractAlphaOgre) {
                f = 147.0F;
            }
            this.m_5634_(f + 5.0F);
        }
        return flag;
    }

    private void strongKnockback(Entity pEntity) {
        double d0 = pEntity.m_20185_() - this.m_20185_();
        double d1 = pEntity.m_20189_() - this.m_20189_();
        double d2 = Math.max(d0 * d0 + d1 * d1, 0.001D);
        pEntity.m_5997_(d0 / d2 * 3.25D, 0.40D, d1 / d2 * 3.25D);
    }
    public void roarAndPush() {
        for(LivingEntity livingentity : this.f_19853_.m_6443_(LivingEntity.class, this.m_20191_().m_82400_(6.0D), IS_ALIVE)) {
            if (livingentity.m_142582_(this)) {
                if (this.wantsToAttack(livingentity))
                    livingentity.m_6469_(DamageSource.m_19370_(this), 6.0F);
                if (livingentity != this)
                    strongKnockback(livingentity);

            }
        }

        Vec3 vec3 = this.m_20191_().m_82399_();

        for(int i = 0; i < 4; ++i) {
            double d0 = this.f_19796_.m_188583_() * 0.2D;
            double d1 = this.f_19796_.m_188583_() * 0.2D;
            double d2 = this.f_19796_.m_188583_() * 0.2D;
            this.f_19853_.m_7106_(ParticleTypes.f_123759_, vec3.f_82479_, vec3.f_82480_, vec3.f_82481_, d0, d1, d2);
        }

        this.m_146850_(GameEvent.f_223709_);
    }
    public void m_6710_(@Nullable LivingEntity pTarget) {
        if (this.m_20159_() && this.getStandUpTimer() == 0 && pTarget != null)
            setStandUpTimer(30);
        super.m_6710_(pTarget);
    }

    public boolean m_6094_() {
        return !this.m_20159_() && super.m_6094_();
    }

    public void m_7332_(Entity pPassenger) {
        super.m_7332_(pPassenger);
        if (pPassenger instanceof OgreThrone) {
            ((OgreThrone)pPassenger).yBodyRot = this.f_20883_;
        }
    }

    public boolean m_7998_(Entity pEntity, boolean force) {
        return super.m_7998_(pEntity, force);
    }

    @Nullable
    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        return null;
    }

    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(STAND_UP_TIMER, 0);
        this.f_19804_.m_135372_(ROAR_TIMER, 0);
    }
    public int maxAttemptsToBeAnger() {
        return 3;
    }

    public int getStandUpTimer() {
        return this.f_19804_.m_135370_(STAND_UP_TIMER);
    }

    public void setStandUpTimer(int pStandUpTimer) {
        this.f_19804_.m_135381_(STAND_UP_TIMER, pStandUpTimer);
    }

    public int getRoarTimer() {
        return this.f_19804_.m_135370_(ROAR_TIMER);
    }

    public void setRoarTimer(int pStandUpTimer) {
        this.f_19804_.m_135381_(ROAR_TIMER, pStandUpTimer);
    }

   public void m_6457_(ServerPlayer pPlayer) {
        super.m_6457_(pPlayer);
        this.bossEvent.m_6543_(pPlayer);
    }

    public void m_6452_(ServerPlayer pPlayer) {
        super.m_6452_(pPlayer);
        this.bossEvent.m_6539_(pPlayer);
    }
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128405_("stand_up", this.getStandUpTimer());
        pCompound.m_128405_("roarTimer", this.getRoarTimer());
    }
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        this.setStandUpTimer(pCompound.m_128451_("stand_up"));
        this.setRoarTimer(pCompound.m_128451_("roarTimer"));
        this.bossEvent.m_6456_(Component.m_237113_(this.m_5446_().getString()).m_130946_(" - Phase ").m_130946_(String.valueOf(getPhaseID())));
    }

    protected void m_8024_() {
        if (this.getPhaseID() == 0) {
            float k = (this.m_21223_() - 400.0F) / 100.0F;
            this.bossEvent.m_142711_(k);
        }
        else if (this.getPhaseID() == 1) {
            float k = (this.m_21223_() - 300.0F) / 100.0F;
            this.bossEvent.m_142711_(k);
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

    @Nullable
    protected SoundEvent m_7515_() {
        return this.getRoarTimer() == 0 ? super.m_7515_() : null;
    }
    public boolean m_6107_() {
        return super.m_6107_() && this.getStandUpTimer() == 0 && this.getRoarTimer() == 0;
    }

    public void m_6593_(@Nullable Component pName) {
        super.m_6593_(pName);
        this.bossEvent.m_6456_(Component.m_237113_(this.m_5446_().getString()).m_130946_(" - Phase ").m_130946_(String.valueOf(getPhaseID())));

    }
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        AnimationController<AbstractAlphaOgre> controller = new AnimationController<>(this, "controller", 4, this::predicate);
        AnimationController<AbstractAlphaOgre> controller2 = new AnimationController<>(this, "roarController", 0, this::roarPredicate);

        data.add(controller);
    }
    public PlayState roarPredicate (AnimationState<AbstractAlphaOgre> event) {
            if (this.getRoarTimer() > 0) {
                event.getController().setAnimation(RawAnimation.begin().thenWait(5).then("animation.alpha_ogre.roar", Animation.LoopType.PLAY_ONCE));
                return PlayState.CONTINUE;
            }
        return PlayState.CONTINUE;
    }
    public PlayState predicate (AnimationState<AbstractAlphaOgre> event) {
        if (this.m_20184_().m_165925_() > 1.0E-7D && !this.isAttacking() && this.getRoarTimer() == 0) {
            event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.alpha_ogre.walk_chill"));
        }

        else if  (this.getRoarTimer() > 0) {
            event.getController().setAnimation(RawAnimation.begin().then("animation.alpha_ogre.roar", Animation.LoopType.PLAY_ONCE));
        }

        else if (this.isAttacking() && this.getRoarTimer() == 0){
           if (this.getAttackID() == 0) {
               event.getController().setAnimation(RawAnimation.begin().then("animation.alpha_ogre.attack_no_weapon", Animation.LoopType.PLAY_ONCE));
           }

           else if (this.getAttackID() == 1){
            event.getController().setAnimation(RawAnimation.begin().then("animation.alpha_ogre.attack_no_weapon_2", Animation.LoopType.PLAY_ONCE));

           } else {
               event.getController().setAnimation(RawAnimation.begin().then("animation.alpha_ogre.attack_no_weapon_3", Animation.LoopType.PLAY_ONCE));
           }
        }
        else if (!this.m_20159_() && isLaughing()) {
            event.getController().setAnimation(RawAnimation.begin().then("animation.alpha_ogre.laugh", Animation.LoopType.PLAY_ONCE));

        }
        else if (this.getRoarTimer() == 0){
           if (this.m_20159_() && this.getStandUpTimer() == 0) {
               if (this.isLaughing()) {
                   event.getController().setAnimation(RawAnimation.begin().then("animation.alpha_ogre.laugh_sit", Animation.LoopType.PLAY_ONCE));
               } else {
                   event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.alpha_ogre.idle_sit"));
               }
            } else if (this.getStandUpTimer() > 0){
               event.getController().setAnimation(RawAnimation.begin().then("animation.alpha_ogre.stand_up", Animation.LoopType.PLAY_ONCE));
            }
            else {
               event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.alpha_ogre.idle"));
           }
        }
        return PlayState.CONTINUE;
    }
}
