package net.renverio.ogre_craft.entities.ogre.ia;

import net.renverio.ogre_craft.entities.ogre.over.AlphaOverOgre;

public class AlphaOverOgreMeleeGoal extends OverOgreMeleeGoal {
    private final AlphaOverOgre ogre;

    public AlphaOverOgreMeleeGoal(AlphaOverOgre ogre, double speed) {
        super(ogre, speed);
        this.ogre = ogre;
    }
    @Override
    public boolean m_8036_() {
        return super.m_8036_() && this.ogre.getStandUpTimer() == 0 && this.ogre.getRoarTimer() == 0;
    }

    @Override
    public boolean m_8045_() {
        return super.m_8045_() && this.ogre.getStandUpTimer() == 0 && this.ogre.getRoarTimer() == 0;
    }
}
