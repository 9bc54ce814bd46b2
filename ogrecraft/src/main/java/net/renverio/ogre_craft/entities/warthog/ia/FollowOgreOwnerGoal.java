/*
 * A goal for a warthog with no m_21824_ flag that comes from a structure or is a jockey: it finds
 * the nearest entity of the given type within 25 blocks and heads toward it while the m_20280_
 * value is above 6.0. m_8036_ does the search and stores target. m_8056_ and m_8037_ then steer
 * toward target at factor 1.1 through m_21573_, and m_8041_ clears it.
 */
package net.renverio.ogre_craft.entities.warthog.ia;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.renverio.ogre_craft.entities.warthog.AbstractWarthog;

public class FollowOgreOwnerGoal<T extends LivingEntity> extends Goal {
    public final AbstractWarthog warthog;
    private static final TargetingConditions OGRE_OWNER = TargetingConditions.m_148353_().m_26883_(25.0D).m_148355_();
    protected final Class<T> targetType;

    @Nullable
    protected LivingEntity target;


    public FollowOgreOwnerGoal(AbstractWarthog warthog, Class<T> targetType) {
        this.warthog = warthog;
        this.targetType = targetType;
    }


    @Override
    public void m_8037_() {
        if (target != null) {
            this.warthog.m_21573_().m_5624_(this.target, 1.1D);
        }
    }

    @Override
    public boolean m_8036_() {
        // The search covers the warthog's box grown by 25.0 on each side, uses the OGRE_OWNER
        // conditions, and leaves target null when nothing matches.
        this.target = (LivingEntity) this.warthog.f_19853_.m_45963_(this.targetType, OGRE_OWNER, warthog, this.warthog.m_20185_(), this.warthog.m_20186_(), this.warthog.m_20189_(), this.warthog.m_20191_().m_82400_(25.0D));
        // Any other warthog gets false here on every check, so for it the goal never starts.
        if (!warthog.m_21824_() && (warthog.isFromStructure() || warthog.isJockey())) {
            return target != null && target.m_20280_(warthog) > 6.0 && !warthog.m_217005_();
        }
        return false;
    }

    @Override
    public void m_8056_() {
        if (target != null) {
            this.warthog.m_21573_().m_5624_(this.target, 1.1D);
        }
    }


    @Override
    public void m_8041_() {
        // With target null, m_8037_ does nothing until the next m_8036_ search fills it again.
        this.target = null;
    }
}
