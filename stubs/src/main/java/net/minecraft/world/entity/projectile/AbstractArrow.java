// Stand-in for Minecraft: AbstractArrow, an arrow-like projectile: flies with gravity, hurts what it hits, sticks in blocks, can be picked up.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
    /** who may pick it up */
    public enum Pickup { DISALLOWED, ALLOWED, CREATIVE_ONLY }

    /** f_36703_: stuck in a block */
    protected boolean f_36703_;
    /** f_36704_: ticks stuck in a block */
    protected int f_36704_;
    /** f_36705_: who may pick it up */
    public Pickup f_36705_ = Pickup.DISALLOWED;
    private double baseDamage = 2.0D;
    private int knockback;
    private int life;
    private boolean noPhysics;
    /**
     * m_7239_ gives null in this stub, so an arrow plays no hit sound unless a subclass overrides
     * it, unlike Minecraft, whose default is the arrow hit sound.
     */
    private SoundEvent soundEvent = m_7239_();

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
        this(type, level);
        m_6034_(x, y, z);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1D, shooter.m_20189_(), level);
        m_5602_(shooter);
        if (shooter instanceof Player) this.f_36705_ = Pickup.ALLOWED;
    }

    @Override
    protected void m_8097_() {}

    /** m_7941_: the item given back when picked up */
    protected abstract ItemStack m_7941_();

    /** m_36781_: sets the base damage */
    public void m_36781_(double damage) { this.baseDamage = damage; }

    /** m_36789_: the base damage */
    public double m_36789_() { return baseDamage; }

    /** m_36735_: sets knockback strength */
    public void m_36735_(int knockback) { this.knockback = knockback; }

    /** m_150123_: knockback strength */
    public int m_150123_() { return knockback; }

    /** m_36790_: passes through blocks (returning to the owner) */
    public void m_36790_(boolean noPhysics) { this.noPhysics = noPhysics; }

    /** m_36797_: passes through blocks */
    public boolean m_36797_() { return noPhysics; }

    /** m_7239_: sound when it hits the ground */
    @Nullable protected SoundEvent m_7239_() { return null; }

    /** m_6882_: how much speed it keeps in water */
    protected float m_6882_() { return 0.6F; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 v = m_20184_();
        BlockPos pos = m_20183_();
        if (!noPhysics && f_19853_.m_8055_(pos).m_60815_()) this.f_36703_ = true;
        // Once set, the stuck flag stays set here, unlike Minecraft, where an arrow starts falling
        // again when its block is gone.
        if (f_36703_ && !noPhysics) {
            ++f_36704_;
            m_6901_();
            return;
        }
        this.f_36704_ = 0;
        Vec3 from = m_20182_();
        Vec3 to = from.m_82549_(v);
        HitResult hit = null;
        if (!noPhysics) {
            double len = v.m_82553_();
            int steps = Math.max(1, (int) Math.ceil(len * 4.0D));
            for (int i = 1; i <= steps && hit == null; ++i) {
                Vec3 p = from.m_82549_(v.m_82490_((double) i / steps));
                BlockPos bp = new BlockPos(Mth.m_14107_(p.f_82479_), Mth.m_14107_(p.f_82480_), Mth.m_14107_(p.f_82481_));
                if (f_19853_.m_8055_(bp).m_60815_()) {
                    // Every block hit reports the top face in this stub, unlike Minecraft, which
                    // gives the face actually struck.
                    hit = new BlockHitResult(p, net.minecraft.core.Direction.UP, bp, false);
                    to = p;
                }
            }
        }
        EntityHitResult entityHit = m_6351_(from, to);
        if (entityHit != null) hit = entityHit;
        if (hit != null && !noPhysics) {
            m_6532_(hit);
            this.f_19812_ = true;
        }
        if (m_213877_()) return;
        v = m_20184_();
        m_6034_(m_20185_() + v.f_82479_, m_20186_() + v.f_82480_, m_20189_() + v.f_82481_);
        double h = Math.sqrt(v.f_82479_ * v.f_82479_ + v.f_82481_ * v.f_82481_);
        m_146922_((float) (Math.atan2(v.f_82479_, v.f_82481_) * 180.0D / Math.PI));
        m_146926_((float) (Math.atan2(v.f_82480_, h) * 180.0D / Math.PI));
        float inertia = m_20072_() ? m_6882_() : 0.99F;
        Vec3 nv = v.m_82490_(inertia);
        if (!m_20068_() && !noPhysics) nv = nv.m_82520_(0.0D, -0.05D, 0.0D);
        m_20256_(nv);
    }

    /** m_6351_: the first entity on the way from start to end (null if none) */
    @Nullable
    protected EntityHitResult m_6351_(Vec3 start, Vec3 end) {
        Entity best = null;
        double bestD = Double.MAX_VALUE;
        Vec3 d = end.m_82546_(start);
        double len = Math.max(d.m_82553_(), 1.0E-4D);
        for (Entity e : f_19853_.m_45933_(this, m_20191_().m_82383_(d).m_82400_(1.0D))) {
            if (!m_5603_(e)) continue;
            int steps = Math.max(1, (int) Math.ceil(len * 4.0D));
            for (int i = 0; i <= steps; ++i) {
                Vec3 p = start.m_82549_(d.m_82490_((double) i / steps));
                if (e.m_20191_().m_82400_(0.3D).m_82390_(p)) {
                    double dist = start.m_82557_(p);
                    if (dist < bestD) { bestD = dist; best = e; }
                    break;
                }
            }
        }
        return best == null ? null : new EntityHitResult(best, best.m_20182_());
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        Entity target = result.m_82443_();
        // No critical bonus, piercing or fire is applied here, unlike Minecraft's arrow.
        int damage = Mth.m_14165_(Mth.m_14008_(m_20184_().m_82553_() * baseDamage, 0.0D, 2.147483647E9D));
        Entity owner = m_19749_();
        DamageSource source = f_19853_.m_269111_().m_269418_(this, owner == null ? this : owner);
        if (target.m_6469_(source, (float) damage)) {
            if (target instanceof LivingEntity living) {
                if (knockback > 0) {
                    // Knockback here ignores the target's knockback resistance, which Minecraft's
                    // arrow scales it by.
                    Vec3 k = m_20184_().m_82542_(1.0D, 0.0D, 1.0D).m_82541_().m_82490_(knockback * 0.6D);
                    living.m_5997_(k.f_82479_, 0.1D, k.f_82481_);
                }
                m_7761_(living);
            }
            m_5496_(soundEvent, 1.0F, 1.2F / (f_19796_.m_188501_() * 0.2F + 0.9F));
            m_146870_();
        } else {
            m_20256_(m_20184_().m_82490_(-0.1D));
            m_146922_(m_146908_() + 180.0F);
        }
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        Vec3 d = result.m_82450_().m_82546_(m_20182_());
        m_20256_(d);
        m_6034_(result.m_82450_().f_82479_, result.m_82450_().f_82480_, result.m_82450_().f_82481_);
        m_5496_(soundEvent, 1.0F, 1.2F / (f_19796_.m_188501_() * 0.2F + 0.9F));
        this.f_36703_ = true;
        m_20256_(Vec3.f_82478_);
    }

    /** m_7761_: after hurting a living entity */
    protected void m_7761_(LivingEntity target) {}

    /** m_6901_: counts down while stuck; gone after a minute */
    protected void m_6901_() {
        ++life;
        if (life >= 1200) m_146870_();
    }

    @Override
    public void m_6123_(Player player) {
        if (f_19853_.f_46443_ || !f_36703_ && !noPhysics || f_36704_ <= 0 && !noPhysics) return;
        if (m_142470_(player)) m_146870_();
    }

    /** m_142470_: a player picks it up; true if taken */
    protected boolean m_142470_(Player player) {
        return switch (f_36705_) {
            case ALLOWED -> player.m_150109_().m_36054_(m_7941_());
            case CREATIVE_ONLY -> player.m_150110_().f_35937_;
            default -> false;
        };
    }

    @Override
    public boolean m_6087_() { return false; }

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Only these four keys are saved, unlike Minecraft's arrow, which also saves its shake
        // time, critical flag, pierce level, sound and block.
        tag.m_128405_("life", life);
        tag.m_128379_("inGround", f_36703_);
        tag.m_128347_("damage", baseDamage);
        tag.m_128405_("pickup", f_36705_.ordinal());
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        life = tag.m_128451_("life");
        f_36703_ = tag.m_128471_("inGround");
        if (tag.m_128441_("damage")) baseDamage = tag.m_128459_("damage");
        f_36705_ = Pickup.values()[Math.max(0, Math.min(2, tag.m_128451_("pickup")))];
    }
}
