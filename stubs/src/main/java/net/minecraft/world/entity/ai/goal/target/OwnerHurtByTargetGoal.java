// Stand-in for Minecraft: OwnerHurtByTargetGoal, a tamed animal targets whoever hurt its owner.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class OwnerHurtByTargetGoal extends TargetGoal {
    private final TamableAnimal tameAnimal;
    @Nullable private LivingEntity ownerLastHurtBy;
    private int timestamp;

    public OwnerHurtByTargetGoal(TamableAnimal animal) {
        super(animal, false);
        this.tameAnimal = animal;
        m_7021_(EnumSet.of(Flag.TARGET));
    }

    public boolean m_8036_() {
        if (!tameAnimal.m_21824_() || tameAnimal.m_21827_()) return false;
        LivingEntity owner = tameAnimal.m_269323_();
        if (owner == null) return false;
        this.ownerLastHurtBy = owner.m_21188_();
        return owner.m_21213_() != timestamp && m_26150_(ownerLastHurtBy, TargetingConditions.f_26872_) && tameAnimal.m_7757_(ownerLastHurtBy, owner);
    }

    public void m_8056_() {
        f_26135_.m_6710_(ownerLastHurtBy);
        LivingEntity owner = tameAnimal.m_269323_();
        if (owner != null) this.timestamp = owner.m_21213_();
        super.m_8056_();
    }
}
