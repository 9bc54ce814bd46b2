// Stand-in for Minecraft: Projectile, a thrown or shot entity with an owner; flies by velocity and reacts to hits.
package net.minecraft.world.entity.projectile;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    @Nullable private UUID ownerUUID;
    @Nullable private Entity cachedOwner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

    /** m_5602_: sets who threw or shot it */
    public void m_5602_(@Nullable Entity owner) {
        this.cachedOwner = owner;
        this.ownerUUID = owner == null ? null : owner.m_20148_();
    }

    /** m_19749_: who threw or shot it */
    @Nullable
    public Entity m_19749_() {
        if (cachedOwner != null && !cachedOwner.m_213877_()) return cachedOwner;
        if (ownerUUID != null && f_19853_ != null) {
            for (Entity e : f_19853_.m_45933_(null, m_20191_().m_82400_(256.0D))) {
                if (ownerUUID.equals(e.m_20148_())) { cachedOwner = e; return e; }
            }
        }
        return null;
    }

    /** m_150171_: thrown by the entity */
    protected boolean m_150171_(Entity entity) { return entity.m_20148_().equals(ownerUUID); }

    /** m_6686_: launches it along a direction at a velocity, with random spread */
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 dir = new Vec3(x, y, z).m_82541_().m_82520_(f_19796_.m_188583_() * 0.0075D * inaccuracy, f_19796_.m_188583_() * 0.0075D * inaccuracy, f_19796_.m_188583_() * 0.0075D * inaccuracy).m_82490_(velocity);
        m_20256_(dir);
        double h = Math.sqrt(dir.f_82479_ * dir.f_82479_ + dir.f_82481_ * dir.f_82481_);
        m_146922_((float) (Math.atan2(dir.f_82479_, dir.f_82481_) * 180.0D / Math.PI));
        m_146926_((float) (Math.atan2(dir.f_82480_, h) * 180.0D / Math.PI));
        this.f_19859_ = m_146908_();
        this.f_19860_ = m_146909_();
    }

    /** m_37251_: launches it the way the shooter looks (pitch, yaw, roll offset), adding the shooter's velocity */
    public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        double r = Math.PI / 180.0D;
        double x = -Math.sin(yRot * r) * Math.cos(xRot * r);
        double y = -Math.sin((xRot + roll) * r);
        double z = Math.cos(yRot * r) * Math.cos(xRot * r);
        m_6686_(x, y, z, velocity, inaccuracy);
        Vec3 sv = shooter.m_20184_();
        m_20256_(m_20184_().m_82520_(sv.f_82479_, shooter.m_20096_() ? 0.0D : sv.f_82480_, sv.f_82481_));
    }

    /** m_6532_: hit something */
    protected void m_6532_(HitResult result) {
        if (result.m_6662_() == HitResult.Type.ENTITY) m_5790_((EntityHitResult) result);
        else if (result.m_6662_() == HitResult.Type.BLOCK) m_8060_((BlockHitResult) result);
    }

    /** m_5790_: hit an entity */
    protected void m_5790_(EntityHitResult result) {}

    /** m_8060_: hit a block */
    protected void m_8060_(BlockHitResult result) {}

    /** m_5603_: may hit the entity */
    protected boolean m_5603_(Entity target) {
        if (target.m_5833_() || !target.m_6084_() || !target.m_6087_()) return false;
        Entity owner = m_19749_();
        return owner == null || !owner.m_20365_(target);
    }

    @Override
    protected void m_7380_(CompoundTag tag) { if (ownerUUID != null) tag.m_128362_("Owner", ownerUUID); }

    @Override
    protected void m_7378_(CompoundTag tag) {
        if (tag.m_128403_("Owner")) { ownerUUID = tag.m_128342_("Owner"); cachedOwner = null; }
    }
}
