// Stand-in for Minecraft: LookControl, turns a mob's head toward a point or entity.
package net.minecraft.world.entity.ai.control;

import java.util.Optional;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.behavior.PositionTracker;
import net.minecraft.world.phys.Vec3;

public class LookControl {
    protected final Mob f_24937_;
    protected float f_24938_, f_24939_;
    protected int f_186068_;
    protected double f_24941_, f_24942_, f_24943_;

    public LookControl(Mob mob) { this.f_24937_ = mob; }

    /** m_24964_: looks at a point */
    public void m_24964_(Vec3 pos) { m_24946_(pos.f_82479_, pos.f_82480_, pos.f_82481_); }

    /** m_148051_: looks at an entity */
    public void m_148051_(Entity entity) { m_24946_(entity.m_20185_(), entity instanceof LivingEntity ? entity.m_20188_() : entity.m_20186_() + entity.m_20206_() / 2.0D, entity.m_20189_()); }

    /** m_24960_: looks at an entity, turning at most the given degrees per tick */
    public void m_24960_(Entity entity, float yMax, float xMax) {
        m_24950_(entity.m_20185_(), entity instanceof LivingEntity ? entity.m_20188_() : entity.m_20186_() + entity.m_20206_() / 2.0D, entity.m_20189_(), yMax, xMax);
    }

    /** m_24946_: looks at a point at the mob's head speeds */
    public void m_24946_(double x, double y, double z) { m_24950_(x, y, z, f_24937_.m_8085_(), f_24937_.m_8132_()); }

    /** m_24950_: looks at a point, turning at most the given degrees per tick */
    public void m_24950_(double x, double y, double z, float yMax, float xMax) {
        this.f_24941_ = x; this.f_24942_ = y; this.f_24943_ = z;
        this.f_24938_ = yMax; this.f_24939_ = xMax;
        this.f_186068_ = 2;
    }

    /** m_8128_: one tick: turns the head */
    public void m_8128_() {
        // Minecraft also resets pitch to 0 first and afterwards keeps head yaw within the body's
        // turn limit; this stub does neither.
        if (f_186068_ > 0) {
            --f_186068_;
            Optional<Float> yaw = m_180896_();
            yaw.ifPresent(y -> f_24937_.f_20885_ = m_24956_(f_24937_.f_20885_, y, f_24938_));
            m_180897_().ifPresent(x -> f_24937_.m_146926_(m_24956_(f_24937_.m_146909_(), x, f_24939_)));
        } else {
            f_24937_.f_20885_ = m_24956_(f_24937_.f_20885_, f_24937_.f_20883_, 10.0F);
        }
    }

    /** m_186069_: still looking at something */
    public boolean m_186069_() { return f_186068_ > 0; }

    /** m_24969_/m_24970_/m_24971_: the point looked at */
    public double m_24969_() { return f_24941_; }
    public double m_24970_() { return f_24942_; }
    public double m_24971_() { return f_24943_; }

    protected Optional<Float> m_180896_() {
        double dx = f_24941_ - f_24937_.m_20185_(), dz = f_24943_ - f_24937_.m_20189_();
        return Math.abs(dx) < 1.0E-5D && Math.abs(dz) < 1.0E-5D ? Optional.empty() : Optional.of((float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F);
    }

    protected Optional<Float> m_180897_() {
        double dx = f_24941_ - f_24937_.m_20185_(), dy = f_24942_ - f_24937_.m_20188_(), dz = f_24943_ - f_24937_.m_20189_();
        double h = Math.sqrt(dx * dx + dz * dz);
        return Math.abs(dy) < 1.0E-5D && h < 1.0E-5D ? Optional.empty() : Optional.of((float) (-(Math.atan2(dy, h) * 180.0D / Math.PI)));
    }

    protected float m_24956_(float from, float to, float maxStep) {
        float d = ((to - from) % 360.0F + 540.0F) % 360.0F - 180.0F;
        return from + Math.max(-maxStep, Math.min(maxStep, d));
    }
}
