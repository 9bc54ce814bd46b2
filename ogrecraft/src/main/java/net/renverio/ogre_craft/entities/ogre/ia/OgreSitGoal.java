/*
 * Makes a common-class OverOgre want to sit: once the ogre's talk, target and cooldown checks
 * pass, it marks the ogre as wanting to sit and sets an idle value built from a random count.
 */
package net.renverio.ogre_craft.entities.ogre.ia;

import java.security.SecureRandom;
import java.util.EnumSet;
import java.util.Random;

import net.minecraft.world.entity.ai.goal.Goal;
import net.renverio.ogre_craft.entities.ogre.AbstractOgre;
import net.renverio.ogre_craft.entities.ogre.over.OverOgre;

public class OgreSitGoal extends Goal {

    protected final OverOgre mob;
    protected final double speedModifier;
    protected int sitTicks = 0;
    public Random random = new SecureRandom();

    public OgreSitGoal(OverOgre ogre, double pSpeedModifier) {
        this.mob = ogre;
        this.speedModifier = pSpeedModifier;
        // Registers the MOVE and JUMP flags for this goal.
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.JUMP));
    }

    @Override
    public boolean m_8036_() {
        // Adds two checks beyond the next method: the ogre must not already want to sit, and
        // ticksUntilNextSit must be zero.
        return this.mob.getOgreClass() == AbstractOgre.Type.COMMON_OGRE && !this.mob.isReceiver() && !this.mob.isIssuing() && this.mob.getTicksOfTalk() == 0 && this.mob.m_5448_() == null && mob.isOverOgre() && !this.mob.wantsToSit() && mob.f_19853_.m_46461_() && this.mob.ticksUntilNextSit == 0;
    }

    @Override
    public boolean m_8045_() {
        return this.mob.getOgreClass() == AbstractOgre.Type.COMMON_OGRE && !this.mob.isReceiver() && !this.mob.isIssuing() && this.mob.getTicksOfTalk() == 0 && this.mob.m_5448_() == null && mob.isOverOgre() && mob.f_19853_.m_46461_();
    }

    @Override
    public void m_8056_(){
        this.sitTicks = 0;
        this.mob.setWantsToSit(true);
        // random.nextInt(50) gives 0 to 49, so m_186073_ receives 200 to 249 before its result
        // goes to setIdle.
        this.mob.setIdle(this.m_186073_(200+random.nextInt(50)));
        this.mob.m_6210_();
    }

    @Override
    public void m_8041_(){
        // Clears the counter, but wantsToSit stays as it was set.
        this.sitTicks = 0;
    }
}
