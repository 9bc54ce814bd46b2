/*
 * Sends a structure-spawned warthog back toward its campfire place when it has wandered into a
 * middle distance band, using only the MOVE flag. m_8036_ checks the band, a random roll and the
 * warthog's state; m_8056_ passes the campfire coordinates to the m_21573_ object at speed 1.0;
 * m_8045_ keeps the goal running above a closer threshold; and m_8041_ calls m_26573_ on that same
 * object.
 */
package net.renverio.ogre_craft.entities.warthog.ia;

import java.security.SecureRandom;
import java.util.EnumSet;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.goal.Goal;
import net.renverio.ogre_craft.entities.warthog.AbstractWarthog;

public class GoNearOgreHomeGoal extends Goal {

    /**
     * The warthog whose campfire place is read and whose m_21573_ object is driven.
     */
    public AbstractWarthog ogre;
    /**
     * Consumed only by the 85-way roll in m_8036_.
     */
    public Random random = new SecureRandom();

    public GoNearOgreHomeGoal(AbstractWarthog ogre){
        this.ogre = ogre;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public void m_8056_() {
        this.ogre.m_21573_().m_26519_(ogre.getCampfiresPlace().m_123341_(), ogre.getCampfiresPlace().m_123342_(),ogre.getCampfiresPlace().m_123343_(), 1.0D);
    }

    @Override
    public void m_8041_() {
        this.ogre.m_21573_().m_26573_();
    }

    @Override
    public boolean m_8036_() {
        // The value from m_20275_ must lie strictly between 200 and 1200. The f_121853_ test
        // compares references, so an equal but distinct BlockPos still passes. Because of
        // short-circuiting, the roll (true about once in 85 calls) is drawn only after the
        // distance checks pass.
        return ogre.getCampfiresPlace() != BlockPos.f_121853_ && ogre.getCampfiresPlace() != null
                && ogre.m_20275_(ogre.getCampfiresPlace().m_123341_(), ogre.getCampfiresPlace().m_123342_(), ogre.getCampfiresPlace().m_123343_()) < 1200.0D
                && ogre.m_20275_(ogre.getCampfiresPlace().m_123341_(), ogre.getCampfiresPlace().m_123342_(), ogre.getCampfiresPlace().m_123343_()) > 200.0D
                && random.nextInt(85) == 0
                && ogre.m_5448_() == null
                && !ogre.m_21824_()
                && !ogre.isJockey()
                && ogre.isFromStructure();
    }

    @Override
    public boolean m_8045_() {
        // There is no upper bound or roll here, so once started, the goal runs until the value
        // drops to 60 or below, m_26571_ turns true, or m_5448_ or m_21824_ changes.
        return ogre.m_20275_(ogre.getCampfiresPlace().m_123341_(), ogre.getCampfiresPlace().m_123342_(), ogre.getCampfiresPlace().m_123343_()) > 60.0D
                && ogre.m_5448_() == null
                && !ogre.m_21573_().m_26571_()
                && !ogre.m_21824_();
    }
}
