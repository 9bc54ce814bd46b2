/*
 * Target goal for ogres that keeps HurtByTargetGoal's behaviour but lets an ogre retaliate only
 * when it has no pending anger attempts and is not laughing.
 */
package net.renverio.ogre_craft.entities.ogre.ia;

import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.renverio.ogre_craft.entities.ogre.AbstractOgre;

public class OgreHurtByTargetGoal extends HurtByTargetGoal {
    private final AbstractOgre ogre;
    public OgreHurtByTargetGoal(AbstractOgre ogre, Class<?>... toIgnoreDamage) {
        super(ogre, toIgnoreDamage);
        this.ogre = ogre;
    }

    @Override
    public boolean m_8036_() {
        // Any nonzero getAttemptsToBeAnger() blocks the goal even when the parent's m_8036_
        // passes.
        return super.m_8036_() && ogre.getAttemptsToBeAnger() == 0 && !ogre.isLaughing();
    }
}
