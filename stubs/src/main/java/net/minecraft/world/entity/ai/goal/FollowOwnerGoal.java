// Stand-in for Minecraft: FollowOwnerGoal, a tamed animal walks after its owner when too far, teleporting when very far.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class FollowOwnerGoal extends Goal {
    private final TamableAnimal tamable;
    @Nullable private LivingEntity owner;
    private final double speedModifier;
    private final float stopDistance, startDistance;
    private int timeToRecalcPath;

    /**
     * canFly is ignored here; Minecraft uses it to allow teleporting onto leaves.
     */
    public FollowOwnerGoal(TamableAnimal tamable, double speed, float startDistance, float stopDistance, boolean canFly) {
        this.tamable = tamable; this.speedModifier = speed; this.startDistance = startDistance; this.stopDistance = stopDistance;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    public boolean m_8036_() {
        LivingEntity o = tamable.m_269323_();
        if (o == null || o.m_5833_() || tamable.m_21827_() || tamable.m_20280_(o) < (double) (startDistance * startDistance)) return false;
        this.owner = o;
        return true;
    }

    public boolean m_8045_() {
        return !tamable.m_21573_().m_26571_() && !tamable.m_21827_() && owner != null && tamable.m_20280_(owner) > (double) (stopDistance * stopDistance);
    }

    public void m_8056_() { this.timeToRecalcPath = 0; }

    public void m_8041_() { this.owner = null; tamable.m_21573_().m_26573_(); }

    public void m_8037_() {
        tamable.m_21563_().m_24960_(owner, 10.0F, tamable.m_8132_());
        if (--timeToRecalcPath <= 0) {
            timeToRecalcPath = m_183277_(10);
            if (tamable.m_20280_(owner) >= 144.0D) {
                // Jumps onto the owner's exact spot; Minecraft instead tries random nearby safe
                // spots.
                tamable.m_6027_(owner.m_20185_(), owner.m_20186_(), owner.m_20189_());
                tamable.m_21573_().m_26573_();
            } else {
                tamable.m_21573_().m_5624_(owner, speedModifier);
            }
        }
    }
}
