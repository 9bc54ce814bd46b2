// Stand-in for Minecraft: ItemEntity, a stack of items lying in the level; falls, can be picked up, vanishes after 5 minutes.
package net.minecraft.world.entity.item;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ItemEntity extends Entity {
    private static final EntityDataAccessor<ItemStack> DATA_ITEM = SynchedEntityData.m_135353_(ItemEntity.class, EntityDataSerializers.f_135033_);
    private int age;
    private int pickupDelay;
    private int health = 5;
    @Nullable private UUID thrower;
    @Nullable private UUID target;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this(EntityType.f_20461_, level);
        m_6034_(x, y, z);
        m_146922_(f_19796_.m_188501_() * 360.0F);
        m_20334_(f_19796_.m_188500_() * 0.2D - 0.1D, 0.2D, f_19796_.m_188500_() * 0.2D - 0.1D);
        m_32045_(stack);
    }

    @Override
    protected void m_8097_() { this.f_19804_.m_135372_(DATA_ITEM, ItemStack.f_41583_); }

    /** m_32055_: the stack */
    public ItemStack m_32055_() { return this.f_19804_.m_135370_(DATA_ITEM); }

    /** m_32045_: sets the stack */
    public void m_32045_(ItemStack stack) { this.f_19804_.m_135381_(DATA_ITEM, stack); }

    /** m_32010_: ticks before it can be picked up */
    public void m_32010_(int ticks) { this.pickupDelay = ticks; }

    /** m_32060_: the usual pick-up delay (10 ticks) */
    public void m_32060_() { this.pickupDelay = 10; }

    /** m_32061_: no pick-up delay */
    public void m_32061_() { this.pickupDelay = 0; }

    /** m_32063_: cannot be picked up yet */
    public boolean m_32063_() { return pickupDelay > 0; }

    /** m_32052_: sets who threw it */
    public void m_32052_(@Nullable UUID thrower) { this.thrower = thrower; }

    /** m_32057_: who threw it */
    @Nullable public UUID m_32057_() { return thrower; }

    /** m_32059_: ticks lying */
    public int m_32059_() { return age; }

    @Override
    public void m_8119_() {
        if (m_32055_().m_41619_()) { m_146870_(); return; }
        super.m_8119_();
        if (pickupDelay > 0 && pickupDelay != 32767) --pickupDelay;
        if (!m_20068_()) m_20256_(m_20184_().m_82520_(0.0D, -0.04D, 0.0D));
        m_6478_(MoverType.SELF, m_20184_());
        // Ground friction is fixed at 0.6 here, while the game uses the friction of the block
        // below.
        double f = f_19861_ ? 0.6D * 0.98D : 0.98D;
        Vec3 v = m_20184_();
        m_20334_(v.f_82479_ * f, f_19861_ ? 0.0D : v.f_82480_ * 0.98D, v.f_82481_ * f);
        // Unlike the game's item entities, these never merge with nearby stacks or float in water.
        if (age != -32768) ++age;
        if (!f_19853_.f_46443_ && age >= 6000) m_146870_();
    }

    @Override
    public void m_6123_(Player player) {
        if (f_19853_.f_46443_ || pickupDelay > 0) return;
        if (target != null && !target.equals(player.m_20148_())) return;
        ItemStack stack = m_32055_();
        int count = stack.m_41613_();
        ItemStack copy = stack.m_41777_();
        // Unlike the game, this stub never calls the player's take animation or awards the pickup
        // statistic.
        if (player.m_150109_().m_36054_(copy)) {
            stack.m_41764_(copy.m_41613_());
            if (stack.m_41619_()) m_146870_();
        }
        if (copy.m_41613_() == count) return;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_6673_(source)) return false;
        m_5834_();
        this.health = (int) (health - amount);
        if (health <= 0) m_146870_();
        return true;
    }

    @Override
    public boolean m_6087_() { return false; }

    @Override
    protected void m_7380_(CompoundTag tag) {
        tag.m_128405_("Health", health);
        tag.m_128405_("Age", age);
        tag.m_128405_("PickupDelay", pickupDelay);
        // This stub does not save the pickup target, while the game also writes it under Owner.
        if (thrower != null) tag.m_128362_("Thrower", thrower);
        if (!m_32055_().m_41619_()) tag.m_128365_("Item", m_32055_().m_41739_(new CompoundTag()));
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        this.health = tag.m_128451_("Health");
        this.age = tag.m_128451_("Age");
        if (tag.m_128441_("PickupDelay")) this.pickupDelay = tag.m_128451_("PickupDelay");
        this.thrower = tag.m_128403_("Thrower") ? tag.m_128342_("Thrower") : null;
        m_32045_(ItemStack.m_41712_(tag.m_128469_("Item")));
        if (m_32055_().m_41619_()) m_146870_();
    }
}
