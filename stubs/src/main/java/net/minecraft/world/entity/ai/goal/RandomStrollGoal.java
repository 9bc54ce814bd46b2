// Stand-in for Minecraft: RandomStrollGoal, now and then walks to a random nearby spot.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.phys.Vec3;

public class RandomStrollGoal extends Goal {
    /** f_25725_: the mob */
    protected final PathfinderMob f_25725_;
    /** f_25726_/f_25727_/f_25728_: the chosen spot */
    protected double f_25726_, f_25727_, f_25728_;
    /** f_25729_: speed modifier */
    protected final double f_25729_;
    /** f_25730_: about one start per this many ticks */
    protected int f_25730_;
    /** f_25731_: start on the next check regardless of chance */
    protected boolean f_25731_;
    private final boolean checkNoActionTime;

    public RandomStrollGoal(PathfinderMob mob, double speed) { this(mob, speed, 120); }

    public RandomStrollGoal(PathfinderMob mob, double speed, int interval) { this(mob, speed, interval, true); }

    public RandomStrollGoal(PathfinderMob mob, double speed, int interval, boolean checkNoActionTime) {
        this.f_25725_ = mob; this.f_25729_ = speed; this.f_25730_ = interval; this.checkNoActionTime = checkNoActionTime;
        m_7021_(EnumSet.of(Flag.MOVE));
    }

    public boolean m_8036_() {
        if (f_25725_.m_20160_()) return false;
        if (!f_25731_) {
            if (checkNoActionTime && f_25725_.m_21216_() >= 100) return false;
            if (f_25725_.m_217043_().m_188503_(m_186073_(f_25730_)) != 0) return false;
        }
        Vec3 v = m_7037_();
        if (v == null) return false;
        f_25726_ = v.f_82479_; f_25727_ = v.f_82480_; f_25728_ = v.f_82481_;
        f_25731_ = false;
        return true;
    }

    /** m_7037_: the random spot (null if none) */
    @Nullable protected Vec3 m_7037_() { return DefaultRandomPos.m_148403_(f_25725_, 10, 7); }

    public boolean m_8045_() { return !f_25725_.m_21573_().m_26571_() && !f_25725_.m_20160_(); }

    public void m_8056_() { f_25725_.m_21573_().m_26519_(f_25726_, f_25727_, f_25728_, f_25729_); }

    public void m_8041_() { f_25725_.m_21573_().m_26573_(); super.m_8041_(); }

    /** m_25751_: start on the next check */
    public void m_25751_() { this.f_25731_ = true; }

    /** m_25746_: sets the interval */
    public void m_25746_(int interval) { this.f_25730_ = interval; }
}
