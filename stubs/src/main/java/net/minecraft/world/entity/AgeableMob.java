// Stand-in for Minecraft: AgeableMob, a mob that is born a baby and grows up (age below zero is a baby).
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class AgeableMob extends PathfinderMob {
    private static final EntityDataAccessor<Boolean> DATA_BABY_ID = SynchedEntityData.m_135353_(AgeableMob.class, EntityDataSerializers.f_135035_);
    /** f_146733_: age in ticks (below zero: baby; above zero: breeding cooldown) */
    protected int f_146733_;
    /** f_146734_: age forced by feeding */
    protected int f_146734_;

    protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_BABY_ID, false);
    }

    /** m_142606_: the baby two parents make */
    @Nullable
    public abstract AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent);

    @Override
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData groupData, @Nullable CompoundTag tag) {
        return super.m_6518_(level, difficulty, spawnType, groupData, tag);
    }

    /** m_146764_: the age */
    public int m_146764_() { return f_19853_ != null && f_19853_.f_46443_ ? (m_6162_() ? -1 : 1) : f_146733_; }

    /** m_146762_: sets the age */
    public void m_146762_(int age) {
        int old = this.f_146733_;
        this.f_146733_ = age;
        if (old < 0 && age >= 0 || old >= 0 && age < 0) {
            this.f_19804_.m_135381_(DATA_BABY_ID, age < 0);
            m_30232_();
        }
    }

    /** m_146758_: grows by seconds (forced keeps the extra) */
    public void m_146758_(int seconds, boolean forced) {
        int age = m_146764_();
        int old = age;
        age += seconds * 20;
        if (age > 0) age = 0;
        int grown = age - old;
        m_146762_(age);
        if (forced) this.f_146734_ += grown;
    }

    /** m_146740_: grows by seconds */
    public void m_146740_(int seconds) { m_146758_(seconds, false); }

    /** m_6162_: a baby */
    @Override
    public boolean m_6162_() { return this.f_19804_.m_135370_(DATA_BABY_ID); }

    /** m_6863_: makes it a baby (or an adult) */
    public void m_6863_(boolean baby) { m_146762_(baby ? -24000 : 0); }

    /** m_30232_: crossed from baby to adult or back */
    protected void m_30232_() { m_6210_(); }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (m_6084_() && f_19853_ != null && !f_19853_.f_46443_) {
            int age = this.f_146733_;
            if (age < 0) m_146762_(age + 1);
            else if (age > 0) m_146762_(age - 1);
        }
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("Age", m_146764_());
        tag.m_128405_("ForcedAge", f_146734_);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        m_146762_(tag.m_128451_("Age"));
        this.f_146734_ = tag.m_128451_("ForcedAge");
    }
}
