/*
 * Now and then walks a cave ogre back toward its campfire position after it has strayed a middle
 * distance from it. This happens only while it has no target, does not want to sit, and m_45527_
 * is false for that position. Selection is random, so the ogre drifts home occasionally rather
 * than every time it leaves the range.
 */
package net.renverio.ogre_craft.entities.ogre.ia;

import java.security.SecureRandom;
import java.util.EnumSet;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.goal.Goal;
import net.renverio.ogre_craft.entities.ogre.caves.CaveOgre;

public class GoNearCaveHomeGoal extends Goal {

    public CaveOgre ogre;

    public Random random = new SecureRandom();

    public GoNearCaveHomeGoal(CaveOgre ogre){
        this.ogre = ogre;
        m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public void m_8056_() {
        this.ogre.m_21573_().m_26519_(this.ogre.getCampfiresPlace().m_123341_(), this.ogre.getCampfiresPlace().m_123342_(), this.ogre.getCampfiresPlace().m_123343_(), 1);
    }

    @Override
    public void m_8041_() {
        this.ogre.m_21573_().m_26573_();
    }

    @Override
    public boolean m_8036_() {
        // The position must not be BlockPos.f_121853_ (compared by reference) nor null. The
        // m_20275_ value must lie strictly between 200 and 800, and nextInt(85) == 0 gives a 1 in
        // 85 chance per check.
        return this.ogre.getCampfiresPlace() != BlockPos.f_121853_ && this.ogre.getCampfiresPlace() != null && ogre.m_20275_(this.ogre.getCampfiresPlace().m_123341_(), this.ogre.getCampfiresPlace().m_123342_(), this.ogre.getCampfiresPlace().m_123343_()) < 800d && ogre.m_20275_(this.ogre.getCampfiresPlace().m_123341_(), this.ogre.getCampfiresPlace().m_123342_(), this.ogre.getCampfiresPlace().m_123343_()) > 200d && this.random.nextInt(85) == 0 && ogre.m_5448_() == null && !ogre.wantsToSit() && !(ogre.m_9236_().m_45527_(this.ogre.getCampfiresPlace()));
    }

    @Override
    public boolean m_8045_() {
        // Walking continues until the value drops to 40 or below, a target appears, the ogre wants
        // to sit, or m_26571_ reports true. The stop method then calls m_26573_.
        return ogre.m_20275_(this.ogre.getCampfiresPlace().m_123341_(), this.ogre.getCampfiresPlace().m_123342_(), this.ogre.getCampfiresPlace().m_123343_()) > 40d && ogre.m_5448_() == null && !ogre.wantsToSit() && !ogre.m_21573_().m_26571_();
    }
}
