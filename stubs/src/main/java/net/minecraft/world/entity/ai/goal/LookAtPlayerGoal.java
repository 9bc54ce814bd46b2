// Stand-in for Minecraft: LookAtPlayerGoal, now and then looks at the nearest entity of a class in range.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;

public class LookAtPlayerGoal extends Goal {
    protected final Mob f_25512_;
    @Nullable protected Entity f_25513_;
    protected final float f_25514_;
    private int lookTime;
    protected final float f_25516_;
    protected final Class<? extends LivingEntity> f_25517_;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float range) { this(mob, lookAtType, range, 0.02F); }

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float range, float probability) {
        this.f_25512_ = mob; this.f_25517_ = lookAtType; this.f_25514_ = range; this.f_25516_ = probability;
        m_7021_(EnumSet.of(Flag.LOOK));
    }

    public boolean m_8036_() {
        if (f_25512_.m_217043_().m_188501_() >= f_25516_) return false;
        if (f_25512_.m_5448_() != null) this.f_25513_ = f_25512_.m_5448_();
        if (f_25517_ == Player.class) {
            this.f_25513_ = f_25512_.f_19853_.m_45930_(f_25512_, f_25514_);
        } else {
            LivingEntity best = null;
            double bestD = Double.MAX_VALUE;
            // Takes the nearest other entity of the class in the box by feet distance, with no
            // range check; Minecraft's goal also skips any beyond the range and measures to the
            // mob's eyes.
            List<? extends LivingEntity> list = f_25512_.f_19853_.m_45976_(f_25517_, f_25512_.m_20191_().m_82377_(f_25514_, 3.0D, f_25514_));
            for (LivingEntity e : list) {
                if (e == f_25512_) continue;
                double d = e.m_20280_(f_25512_);
                if (d < bestD) { bestD = d; best = e; }
            }
            this.f_25513_ = best;
        }
        return f_25513_ != null;
    }

    public boolean m_8045_() {
        if (f_25513_ == null || !f_25513_.m_6084_()) return false;
        if (f_25512_.m_20280_(f_25513_) > (double) (f_25514_ * f_25514_)) return false;
        return lookTime > 0;
    }

    public void m_8056_() { this.lookTime = m_183277_(40 + f_25512_.m_217043_().m_188503_(40)); }

    public void m_8041_() { this.f_25513_ = null; }

    public void m_8037_() {
        if (f_25513_ != null && f_25513_.m_6084_()) {
            f_25512_.m_21563_().m_24946_(f_25513_.m_20185_(), f_25513_.m_20188_(), f_25513_.m_20189_());
            --lookTime;
        }
    }
}
