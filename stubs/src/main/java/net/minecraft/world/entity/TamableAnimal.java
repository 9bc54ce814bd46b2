// Stand-in for Minecraft: TamableAnimal, an animal a player can tame, own and order to sit.
package net.minecraft.world.entity;

import java.util.Optional;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal implements OwnableEntity {
    private static final EntityDataAccessor<Byte> DATA_FLAGS_ID = SynchedEntityData.m_135353_(TamableAnimal.class, EntityDataSerializers.f_135027_);
    private static final EntityDataAccessor<Optional<UUID>> DATA_OWNERUUID_ID = SynchedEntityData.m_135353_(TamableAnimal.class, EntityDataSerializers.f_135041_);
    private boolean orderedToSit;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_FLAGS_ID, (byte) 0);
        this.f_19804_.m_135372_(DATA_OWNERUUID_ID, Optional.empty());
    }

    /** m_21824_: tamed */
    public boolean m_21824_() { return (this.f_19804_.m_135370_(DATA_FLAGS_ID) & 4) != 0; }

    /** m_7105_: sets tamed */
    public void m_7105_(boolean tame) {
        byte b = this.f_19804_.m_135370_(DATA_FLAGS_ID);
        this.f_19804_.m_135381_(DATA_FLAGS_ID, (byte) (tame ? b | 4 : b & ~4));
    }

    /** m_21825_: sitting */
    public boolean m_21825_() { return (this.f_19804_.m_135370_(DATA_FLAGS_ID) & 1) != 0; }

    /** m_21837_: sets sitting */
    public void m_21837_(boolean sitting) {
        byte b = this.f_19804_.m_135370_(DATA_FLAGS_ID);
        this.f_19804_.m_135381_(DATA_FLAGS_ID, (byte) (sitting ? b | 1 : b & ~1));
    }

    /** m_21827_: ordered to sit by the owner */
    public boolean m_21827_() { return orderedToSit; }

    /** m_21839_: orders it to sit or stand */
    public void m_21839_(boolean sit) { this.orderedToSit = sit; }

    /** m_21805_: the owner's UUID */
    @Nullable
    public UUID m_21805_() { return this.f_19804_.m_135370_(DATA_OWNERUUID_ID).orElse(null); }

    /** m_21816_: sets the owner's UUID */
    public void m_21816_(@Nullable UUID owner) { this.f_19804_.m_135381_(DATA_OWNERUUID_ID, Optional.ofNullable(owner)); }

    /** m_269323_: the owner, if in the level */
    @Nullable
    public LivingEntity m_269323_() {
        UUID id = m_21805_();
        return id == null || f_19853_ == null ? null : f_19853_.m_46003_(id);
    }

    /** m_21828_: tamed by the player */
    public void m_21828_(Player player) {
        m_7105_(true);
        m_21816_(player.m_20148_());
    }

    /** m_21830_: owned by the entity */
    public boolean m_21830_(LivingEntity entity) { return entity == m_269323_(); }

    /** m_7757_: wants to attack the target on the owner's behalf */
    public boolean m_7757_(LivingEntity target, LivingEntity owner) { return true; }

    @Override
    public boolean m_6779_(LivingEntity target) { return !m_21830_(target) && super.m_6779_(target); }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        if (m_21805_() != null) tag.m_128362_("Owner", m_21805_());
        tag.m_128379_("Sitting", orderedToSit);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128403_("Owner")) {
            m_21816_(tag.m_128342_("Owner"));
            m_7105_(true);
        } else {
            m_21816_(null);
            m_7105_(false);
        }
        this.orderedToSit = tag.m_128471_("Sitting");
        m_21837_(orderedToSit);
    }
}
