package net.renverio.ogre_craft.entities.throne;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.renverio.ogre_craft.entities.ogre.over.AlphaOverOgre;
import net.renverio.ogre_craft.items.ModItems;

public class OgreThrone extends Entity {

    private static final EntityDimensions MARKER_DIMENSIONS = new EntityDimensions(0.0f, 0.0f, true);
    private static final EntityDataAccessor<Integer> DATA_ID_HURT = SynchedEntityData.m_135353_(OgreThrone.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> DATA_ID_HURTDIR = SynchedEntityData.m_135353_(OgreThrone.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Float> DATA_ID_DAMAGE = SynchedEntityData.m_135353_(OgreThrone.class, EntityDataSerializers.f_135029_);

    public float yBodyRot;

    public OgreThrone(EntityType<?> entitydType, Level level) {
        super(entitydType, level);
        this.f_19850_ = true;
    }

    protected OgreThrone(EntityType<?> entitydType, Level level, double x, double y, double z) {
        this(entitydType, level);
        this.m_6034_(x, y, z);
        this.f_19854_ = x;
        this.f_19855_ = y;
        this.f_19856_ = z;
    }


    @Override
    protected void m_8097_() {
        this.f_19804_.m_135372_(DATA_ID_HURT, 0);
        this.f_19804_.m_135372_(DATA_ID_HURTDIR, 1);
        this.f_19804_.m_135372_(DATA_ID_DAMAGE, 0.0f);
    }

    @Override
    public boolean m_6000_(double p_20296_, double p_20297_, double p_20298_) {
        double d0 = this.m_20185_() - p_20296_;
        double d1 = this.m_20186_() - p_20297_;
        double d2 = this.m_20189_() - p_20298_;
        double d3 = d0 * d0 + d1 * d1 + d2 * d2;
        return this.m_6783_(d3 * (double)1.15);
    }

    public boolean removeWhenFarAway(double p_20272_) {
        return false;
    }

    @Override
    public void m_7378_(CompoundTag p_20052_) {
    }

    @Override
    public void m_7380_(CompoundTag p_20139_) {
    }

    @Override
    public final InteractionResult m_6096_(Player player, InteractionHand interactionHand) {
        InteractionResult interactionresult = super.m_6096_(player, interactionHand);
        if (interactionresult.m_19077_()) {
            return interactionresult;
        }
        if (player.m_36341_()) {
            return InteractionResult.PASS;
        }
        if (this.m_20160_()) {
            return InteractionResult.PASS;
        }
        if (!this.f_19853_.f_46443_) {
            return player.m_20329_(this) ? InteractionResult.CONSUME : InteractionResult.PASS;
        }
        return InteractionResult.SUCCESS;
    }


    public boolean m_6094_() {
        return false;
    }

    public void destroy(DamageSource source) {
        this.m_6074_();
        if (this.f_19853_.m_46469_().m_46207_(GameRules.f_46137_)) {
            ItemStack itemstack = new ItemStack(ModItems.OVER_OGRE_THRONE.get());
            if (this.m_8077_()) {
                itemstack.m_41714_(this.m_7770_());
            }
            this.m_19983_(itemstack);
        }
    }

    public void m_6053_() {
        this.setHurtDir(-this.getHurtDir());
        this.setHurtTime(10);
        this.setDamage(this.getDamage() + this.getDamage() * 10.0f);
    }

    @Override
    public boolean m_6469_(DamageSource damageSource, float amount) {
        if (this.f_19853_.f_46443_ || this.m_213877_()) {
            return true;
        }
        if (this.m_6673_(damageSource)) {
            return false;
        }
        this.setHurtDir(-this.getHurtDir());
        this.setHurtTime(10);
        this.m_5834_();
        this.setDamage(this.getDamage() + amount * 10.0f);
        this.m_146852_(GameEvent.f_223706_, damageSource.m_7639_());
        boolean creativeAttacker = damageSource.m_7639_() instanceof Player && ((Player)damageSource.m_7639_()).m_150110_().f_35937_;
        if (creativeAttacker || this.getDamage() > 40.0f) {
            this.m_20153_();
            if (creativeAttacker && !this.m_8077_()) {
                this.m_146870_();
            } else {
                this.destroy(damageSource);
            }
        }
        return true;
    }

    @Override
    protected MovementEmission m_142319_() {
        return Entity.MovementEmission.NONE;
    }

    @Override
    public void m_7334_(Entity entity) {
        
    }

    @Override
    public boolean m_6087_() {
        return !this.m_213877_();
    }

    @Override
    public boolean m_5829_() {
        return this.m_6084_();
    }

    @Override
    public void m_7332_(Entity entity) {
        super.m_7332_(entity);
        if (entity instanceof AlphaOverOgre) {
            AlphaOverOgre alphaOgre = (AlphaOverOgre)entity;
            alphaOgre.f_20883_ = this.m_146908_();
        }
    }

    @Override
    public void m_8119_() {
        if (this.getHurtTime() > 0) {
            this.setHurtTime(this.getHurtTime() - 1);
        }
        if (this.getDamage() > 0.0f) {
            this.setDamage(this.getDamage() - 1.0f);
        }
        this.m_146871_();
        this.m_20157_();
    }

    public void setDamage(float damage) {
        this.f_19804_.m_135381_(DATA_ID_DAMAGE, Float.valueOf(damage));
    }

    public float getDamage() {
        return ((Float)this.f_19804_.m_135370_(DATA_ID_DAMAGE)).floatValue();
    }

    public void setHurtTime(int hurtTime) {
        this.f_19804_.m_135381_(DATA_ID_HURT, hurtTime);
    }

    public int getHurtTime() {
        return (Integer)this.f_19804_.m_135370_(DATA_ID_HURT);
    }

    public void setHurtDir(int hurtDir) {
        this.f_19804_.m_135381_(DATA_ID_HURTDIR, hurtDir);
    }

    public int getHurtDir() {
        return (Integer)this.f_19804_.m_135370_(DATA_ID_HURTDIR);
    }

    public Packet<?> m_5654_() {
        return new ClientboundAddEntityPacket(this);
    }

    @Override
    public double m_6048_() {
        return 1.0;
    }

    @Override
    public ItemStack m_142340_() {
        return new ItemStack(ModItems.OVER_OGRE_THRONE.get());
    }
}
