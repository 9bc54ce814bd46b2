/*
 * Sends a ridden warthog jockey to a random nearby spot while it has no target. The readiness
 * check picks a candidate position. It rejects the candidate if the block there is
 * PAVING_GRAUWACKE or Blocks.f_152481_, and otherwise stores its coordinates in wantedX, wantedY
 * and wantedZ. The start step then sends the navigation there, and the goal keeps running until
 * the path ends or a target appears.
 */
package net.renverio.ogre_craft.entities.warthog.ia;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.renverio.ogre_craft.blocks.ModBlocks;
import net.renverio.ogre_craft.entities.warthog.AbstractWarthog;

public class RandomPatrolJockeyGoal extends Goal
{
    public final AbstractWarthog warthog;
    /**
     * Holds the last accepted destination, written by m_8036_ and read by m_8056_, so a successful
     * m_8036_ must come before m_8056_ for the coordinates to be current.
     */
    protected double wantedX;
    protected double wantedY;
    protected double wantedZ;
    public RandomPatrolJockeyGoal(AbstractWarthog warthog)
    {
        this.warthog = warthog;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }


    @Override
    public boolean m_8036_()
    {
        Vec3 position = this.getPosition();
        if(position != null)
        {
            // Both lookups use the candidate's coordinates cast to int. A match on either block
            // discards the candidate, so such a block is never picked as the destination.
            if(this.warthog.f_19853_.m_8055_(new BlockPos((int) position.f_82479_, (int) position.f_82480_, (int) position.f_82481_)).m_60713_(ModBlocks.PAVING_GRAUWACKE.get()) || this.warthog.f_19853_.m_8055_(new BlockPos((int)position.f_82479_, (int)position.f_82480_, (int)position.f_82481_)).m_60713_(Blocks.f_152481_))
            {
                position = null;
            }
            else
            {
                this.wantedX = position.f_82479_;
                this.wantedY = position.f_82480_;
                this.wantedZ = position.f_82481_;
            }
        }
        // Even with a usable spot, the warthog must be ridden, be a jockey and have no target, and
        // a bound-3 roll on the level's random source must come out zero. Roughly one check in
        // three passes.
        return this.warthog.m_20160_() && this.warthog.isJockey() && position != null && this.warthog.m_5448_() == null && this.warthog.f_19853_.f_46441_.m_188503_(3) == 0;
    }

    @Nullable
    protected Vec3 getPosition()
    {
        // Searches up to 12 blocks horizontally and 8 vertically, and may return null when no spot
        // is found.
        return DefaultRandomPos.m_148403_(this.warthog, 12, 8);
    }


    @Override
    public boolean m_8045_()
    {
        return !this.warthog.m_21573_().m_26571_() && this.warthog.m_5448_() == null;
    }

    @Override
    public void m_8056_()
    {
        // Walks toward the stored coordinates with a speed modifier of 1.25.
        this.warthog.m_21573_().m_26519_(this.wantedX, this.wantedY, this.wantedZ, 1.25D);
    }

    @Override
    public void m_8041_()
    {
        // Clears the path so the warthog halts once a target appears instead of finishing the
        // walk.
        this.warthog.m_21573_().m_26573_();
        super.m_8041_();
    }
}
