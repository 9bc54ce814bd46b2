/*
 * Wraps the nearest-attackable-target goal so an ogre riding a MutatedWarthog whose isJockey is
 * true never starts targeting, and an ogre with m_6162_ true is vetoed as well; otherwise the
 * parent's check decides.
 */
package net.renverio.ogre_craft.entities.ogre.ia;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.renverio.ogre_craft.entities.ogre.AbstractOgre;
import net.renverio.ogre_craft.entities.warthog.mutated.MutatedWarthog;

public class OverOgreNearestCaveOgreGoal<T extends LivingEntity> extends NearestAttackableTargetGoal<T> {
    private final AbstractOgre ogre;

    public OverOgreNearestCaveOgreGoal(AbstractOgre mob, Class<T> classType, int randomInterval, boolean mustSee, boolean mustReach, @Nullable Predicate<LivingEntity> predicate) {
        super(mob, classType, randomInterval, mustSee, mustReach, predicate);
        ogre = mob;
    }

    @Override
    public boolean m_8036_()
    {
        // Only a MutatedWarthog mount can block targeting here; any other mount, or none, falls
        // through to the parent's check.
        if((ogre.m_20202_() != null) && (ogre.m_20202_() instanceof MutatedWarthog warthog)) {
            if(warthog.isJockey()) {
                return false;
            }
        }
        // The parent's check runs first and its result is then vetoed when m_6162_ is true.
        return super.m_8036_() && !ogre.m_6162_();
    }
}
