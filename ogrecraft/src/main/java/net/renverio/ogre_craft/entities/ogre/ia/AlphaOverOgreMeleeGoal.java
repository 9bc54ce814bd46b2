/*
 * Narrows the melee chase goal for the alpha ogre so it starts and continues only while its
 * stand-up and roar timers are both zero, and may teleport it toward the target while a path is
 * unfinished.
 */
package net.renverio.ogre_craft.entities.ogre.ia;

import net.renverio.ogre_craft.entities.ogre.over.AlphaOverOgre;

public class AlphaOverOgreMeleeGoal extends OverOgreMeleeGoal {
    private final AlphaOverOgre ogre;
    public AlphaOverOgreMeleeGoal(AlphaOverOgre ogre, double speed) {
        super(ogre, speed);
        this.ogre = ogre;
    }

    public boolean m_8036_() {
        return super.m_8036_() && ogre.getStandUpTimer() == 0 && ogre.getRoarTimer() == 0;
    }

    @Override
    public boolean m_8045_() {
        return super.m_8045_() && ogre.getStandUpTimer() == 0 && ogre.getRoarTimer() == 0;
    }

    public void m_8037_() {
        super.m_8037_();
        if(this.getPath() != null && !this.getPath().m_77403_()) {
            // The teleport fires only when f_19797_ is a multiple of 60, the phase ID is at least
            // 1, a target exists and the path's m_77407_ value is below 250.
            if (this.ogre.f_19797_ % 60 == 0 && ogre.getPhaseID() >= 1 && target != null  && this.getPath().m_77407_() < 250) {
                this.ogre.teleportNearTarget();
            }
        }
    }
}
