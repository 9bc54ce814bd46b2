/*
 * Panic goal for ogres that picks a flee destination, preferring a nearby warrior ogre of the
 * mob's own kind (cave or over) that has no m_5448_() target, otherwise a random spot. m_202729_
 * narrows when the parent's panic applies, and m_25702_ writes the inherited f_25686_, f_25687_,
 * f_25688_ destination and reports whether one was found.
 */
package net.renverio.ogre_craft.entities.ogre.ia;

import java.util.List;

import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.phys.Vec3;
import net.renverio.ogre_craft.entities.ogre.AbstractOgre;

public class OgrePanicGoal extends PanicGoal {
    private final AbstractOgre mob;

    public OgrePanicGoal(AbstractOgre entity, double speed) {
        super(entity, speed);
        mob = entity;
    }

    @Override
    protected boolean m_202729_() {
        // Panic is allowed only when the parent's check passes and m_6162_() is true for this
        // ogre.
        return super.m_202729_() && this.mob.m_6162_();
    }

    @Override
    protected boolean m_25702_() {
        // Candidates are ogres inside the mob's m_20191_() box grown by 26.
        List<AbstractOgre> ogreList = this.mob.f_19853_.m_45976_(AbstractOgre.class, this.mob.m_20191_().m_82400_(26));
        boolean foundProtector = false;
        for (AbstractOgre foundOgre : ogreList) {
            // If this test fails for any reason, the else branch then checks whether the mob is an
            // over ogre.
            if (this.mob.isCaveOgre() && foundOgre.isCaveOgre() && foundOgre.m_5448_() == null) {
                if (foundOgre.getOgreClass() == AbstractOgre.Type.WARRIOR_OGRE) {
                    // x and z are shifted by a draw from m_188503_(2) while y is the warrior's
                    // own.
                    this.f_25686_ = foundOgre.m_20185_() - this.mob.m_217043_().m_188503_(2);
                    this.f_25687_ = foundOgre.m_20186_();
                    this.f_25688_ = foundOgre.m_20189_() - this.mob.m_217043_().m_188503_(2);
                    foundProtector = true;
                    // The first matching warrior in list order wins.
                    break;
                }
            } else if (this.mob.isOverOgre()) {
                if (foundOgre.isOverOgre() && foundOgre.m_5448_() == null) {
                    if (foundOgre.getOgreClass() == AbstractOgre.Type.WARRIOR_OGRE) {
                        this.f_25686_ = foundOgre.m_20185_() - this.mob.m_217043_().m_188503_(2);
                        this.f_25687_ = foundOgre.m_20186_();
                        this.f_25688_ = foundOgre.m_20189_() - this.mob.m_217043_().m_188503_(2);
                        foundProtector = true;
                        break;
                    }
                }
            }
        }
        if (foundProtector) {
            return true;
        } else {
            // Fallback when no warrior qualifies; a null position means no destination, so false
            // is returned.
            Vec3 vec3 = DefaultRandomPos.m_148403_(this.mob, 5, 4);
            if (vec3 == null) {
                return false;
            } else {
                this.f_25686_ = vec3.f_82479_;
                this.f_25687_ = vec3.f_82480_;
                this.f_25688_ = vec3.f_82481_;
                return true;
            }
        }
    }
}
