/*
 * Makes a ridden jockey warthog run from the nearest entity of a given AbstractOgre subclass.
 * m_8036_ looks for that entity and, if one is found, stores a target from DefaultRandomPos in
 * posX, posY and posZ. m_8056_ then reads those fields, so it depends on m_8036_ having just
 * returned true. The goal continues while m_26571_ on the m_21573_ object is false.
 */
package net.renverio.ogre_craft.entities.warthog.ia;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.renverio.ogre_craft.entities.ogre.AbstractOgre;
import net.renverio.ogre_craft.entities.warthog.AbstractWarthog;

public class PanicWhenFoundByOgresGoal<T extends AbstractOgre> extends Goal {
    protected final Class<T> escapeFrom;
    public final AbstractWarthog warthog;
    protected double posX;
    protected double posY;
    protected double posZ;

    public PanicWhenFoundByOgresGoal(AbstractWarthog warthog, Class<T> escapeFrom) {
        this.warthog = warthog;
        this.escapeFrom = escapeFrom;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    /**
     * The arguments 10 and 8 and the ogre's position go to m_148407_. On null, the fields keep
     * their old values and false makes m_8036_ fail.
     */
    protected boolean findRandomPosition(Vec3 pos) {
        Vec3 fleePos = DefaultRandomPos.m_148407_(this.warthog, 10, 8, pos);
        if (fleePos == null) {
            return false;
        } else {
            this.posX = fleePos.f_82479_;
            this.posY = fleePos.f_82480_;
            this.posZ = fleePos.f_82481_;
            return true;
        }
    }

    public void m_8056_() {
        // Moves at speed 2.0, twice the speed GoNearOgreHomeGoal uses.
        this.warthog.m_21573_().m_26519_(this.posX, this.posY, this.posZ, 2.0D);
    }

    public boolean m_8045_() {
        return !this.warthog.m_21573_().m_26571_();
    }

    /**
     * The box grows by inflation on X and Z but by a fixed 5 on Y; with 32, it reaches 32 out
     * sideways and 5 up and down.
     */
    protected AABB getTargetSearchArea(double inflation) {
        return this.warthog.m_20191_().m_82377_(inflation, 5.0D, inflation);
    }

    @Override
    public boolean m_8036_() {
        AbstractOgre ogre = null;
        if (warthog.isJockey() && warthog.m_20160_()) {
            // The predicate accepts every entity of the class, so narrowing happens only in the
            // next call.
            List<T> list = this.warthog.f_19853_.m_6443_(escapeFrom, this.getTargetSearchArea(32D), (entity) -> {
                return true;
            });

            // Picks one entity from the list using range-32 conditions, measured from m_20185_,
            // m_20188_ and m_20189_ of the warthog.
            ogre = warthog.f_19853_.m_45982_(list, TargetingConditions.m_148352_().m_26883_(32.0D), warthog, warthog.m_20185_(), warthog.m_20188_(), warthog.m_20189_());
        }
        // findRandomPosition runs only when an ogre was found, and it writes the position fields
        // as a side effect.
        return ogre != null && this.findRandomPosition(ogre.m_20182_());
    }
}
