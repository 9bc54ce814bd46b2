// Stand-in for Minecraft: PanicGoal, runs to a random spot fast after being hurt.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.phys.Vec3;

public class PanicGoal extends Goal {
    protected final PathfinderMob f_25684_;
    protected final double f_25685_;
    protected double f_25686_, f_25687_, f_25688_;
    protected boolean f_25689_;

    public PanicGoal(PathfinderMob mob, double speed) {
        this.f_25684_ = mob; this.f_25685_ = speed;
        m_7021_(EnumSet.of(Flag.MOVE));
    }

    public boolean m_8036_() {
        if (!m_202729_()) return false;
        return m_25702_();
    }

    /** m_202729_: has a reason to panic (hurt recently) */
    protected boolean m_202729_() { return f_25684_.m_21188_() != null && f_25684_.f_19797_ - f_25684_.m_21213_() < 100; }

    /** m_25702_: picks where to run; false if nowhere */
    protected boolean m_25702_() {
        Vec3 v = DefaultRandomPos.m_148403_(f_25684_, 5, 4);
        if (v == null) return false;
        f_25686_ = v.f_82479_; f_25687_ = v.f_82480_; f_25688_ = v.f_82481_;
        return true;
    }

    /** m_25703_: running */
    public boolean m_25703_() { return f_25689_; }

    public void m_8056_() {
        f_25684_.m_21573_().m_26519_(f_25686_, f_25687_, f_25688_, f_25685_);
        this.f_25689_ = true;
    }

    public void m_8041_() { this.f_25689_ = false; }

    public boolean m_8045_() { return !f_25684_.m_21573_().m_26571_(); }
}
