// Stand-in for Minecraft: TargetGoal, a target goal: keeps the mob's target while it is valid and in range.
package net.minecraft.world.entity.ai.goal.target;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public abstract class TargetGoal extends Goal {
    protected final Mob f_26135_;
    protected final boolean f_26136_;
    @Nullable protected LivingEntity f_26137_;
    protected int f_26138_ = 60;
    private int unseenTicks;

    public TargetGoal(Mob mob, boolean mustSee) { this(mob, mustSee, false); }

    public TargetGoal(Mob mob, boolean mustSee, boolean mustReach) { this.f_26135_ = mob; this.f_26136_ = mustSee; }

    public boolean m_8045_() {
        LivingEntity t = f_26135_.m_5448_();
        if (t == null) t = f_26137_;
        if (t == null || !f_26135_.m_6779_(t)) return false;
        double range = m_7623_();
        if (f_26135_.m_20280_(t) > range * range) return false;
        if (f_26136_) {
            if (f_26135_.m_142582_(t)) unseenTicks = 0;
            else if (++unseenTicks > m_183277_(f_26138_)) return false;
        }
        f_26135_.m_6710_(t);
        return true;
    }

    /** m_7623_: how far targets are followed */
    protected double m_7623_() { return f_26135_.m_21133_(Attributes.f_22277_); }

    public void m_8056_() { this.unseenTicks = 0; }

    public void m_8041_() {
        f_26135_.m_6710_(null);
        this.f_26137_ = null;
    }

    /** m_26150_: the entity is a fit target */
    protected boolean m_26150_(@Nullable LivingEntity target, TargetingConditions conditions) {
        return target != null && conditions.m_26885_(f_26135_, target) && f_26135_.m_6549_(target.m_6095_());
    }

    /** m_26146_: sets how long an unseen target is kept */
    public TargetGoal m_26146_(int ticks) { this.f_26138_ = ticks; return this; }
}
