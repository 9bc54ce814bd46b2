// Stand-in for Minecraft: BreedGoal, an animal in love walks to another in love and they make a baby.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.Animal;

public class BreedGoal extends Goal {
    protected final Animal f_25113_;
    private final Class<? extends Animal> partnerClass;
    @Nullable protected Animal f_25115_;
    private int loveTime;
    private final double speedModifier;

    public BreedGoal(Animal animal, double speed) { this(animal, speed, animal.getClass()); }

    public BreedGoal(Animal animal, double speed, Class<? extends Animal> partnerClass) {
        this.f_25113_ = animal; this.speedModifier = speed; this.partnerClass = partnerClass;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    public boolean m_8036_() {
        if (!f_25113_.m_27593_()) return false;
        this.f_25115_ = findPartner();
        return f_25115_ != null;
    }

    public boolean m_8045_() { return f_25115_ != null && f_25115_.m_6084_() && f_25115_.m_27593_() && loveTime < 60; }

    public void m_8041_() { this.f_25115_ = null; this.loveTime = 0; }

    public void m_8037_() {
        f_25113_.m_21563_().m_24960_(f_25115_, 10.0F, f_25113_.m_8132_());
        f_25113_.m_21573_().m_5624_(f_25115_, speedModifier);
        ++loveTime;
        if (loveTime >= m_183277_(60) && f_25113_.m_20280_(f_25115_) < 9.0D) m_8026_();
    }

    @Nullable
    private Animal findPartner() {
        Animal best = null;
        double bestD = Double.MAX_VALUE;
        // Takes any animal of the class inside the box grown by 8, with no targeting conditions;
        // Minecraft's goal also skips those more than 8 blocks away.
        for (Animal a : f_25113_.f_19853_.m_45976_(partnerClass, f_25113_.m_20191_().m_82400_(8.0D))) {
            if (f_25113_.m_7848_(a) && f_25113_.m_20280_(a) < bestD) { best = a; bestD = f_25113_.m_20280_(a); }
        }
        return best;
    }

    /** m_8026_: makes the baby */
    protected void m_8026_() {
        if (f_25113_.f_19853_ instanceof ServerLevel level) f_25113_.m_27563_(level, f_25115_);
    }
}
