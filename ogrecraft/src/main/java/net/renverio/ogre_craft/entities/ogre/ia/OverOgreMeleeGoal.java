/*
 * Runs an ogre's melee fight against one living entity. The start check reads the entity returned
 * by m_5448_ and caches it in target. The start hook may path toward it. The per-tick method runs
 * a countdown through a wind-up window, where it picks an attack ID, and a hit window, where it
 * calls m_7327_, and it re-paths every few ticks. The fields target, path, ticksToAttack and
 * timeToRecalcPath carry state between these methods, and the start and stop hooks reset the
 * counters. Entry needs an m_20280_ value below 380, while continuing allows up to 400, so a
 * target that drifts slightly farther keeps the fight going.
 */
package net.renverio.ogre_craft.entities.ogre.ia;

import java.security.SecureRandom;
import java.util.EnumSet;
import java.util.Random;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.pathfinder.Path;
import net.renverio.ogre_craft.entities.ogre.AbstractOgre;

public class OverOgreMeleeGoal extends Goal {
    private final AbstractOgre ogre;
    public LivingEntity target;
    private final PathNavigation navigation;
    private int timeToRecalcPath;
    private int ticksToAttack;
    private final double speedModifier;
    public final Random random = new SecureRandom();
    public Path path;

    public OverOgreMeleeGoal(AbstractOgre ogre, double speed) {
        this.ogre = ogre;
        this.navigation = ogre.m_21573_();
        this.speedModifier = speed;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    /**
     * Squares the ogre's f_22277_ attribute value, so a value of 16 gives 256.
     */
    public double getRange() {
        return this.ogre.m_21133_(Attributes.f_22277_) * this.ogre.m_21133_(Attributes.f_22277_);
    }

    @Override
    public boolean m_8036_() {
        LivingEntity livingEntity = this.ogre.m_5448_();
        if (livingEntity == null) {
            return false;
        } else if (!livingEntity.m_5833_() && (!(livingEntity instanceof ServerPlayer) || !((ServerPlayer)livingEntity).m_7500_())) {
            this.target = this.ogre.m_5448_();

            // Starting also needs wantsToSit false, getStartBattleTimer at zero, m_6162_ false and
            // an m_20280_ value below 380. target is assigned before these checks, so it is
            // updated even when this returns false.
            return !this.ogre.wantsToSit() && this.ogre.m_20280_(target) < 380.0 && this.ogre.getStartBattleTimer() == 0 && !this.ogre.m_6162_();
        } else {
            return false;
        }
    }

    @Override
    public boolean m_8045_() {
        LivingEntity livingEntity = this.target;
        // Continuing uses the cached target instead of reading m_5448_ again. It fails at once if
        // that entity is null or m_6084_ is false.
        if (livingEntity == null || !livingEntity.m_6084_()) {
            return false;
        } else {
            // Any entity that is not a ServerPlayer only has to stay within 400. A ServerPlayer
            // must also have m_5833_ and m_7500_ both false, whereas the start check rejects
            // m_5833_ for every kind of target.
            return (!(livingEntity instanceof ServerPlayer) || !livingEntity.m_5833_() && !((ServerPlayer)livingEntity).m_7500_())  && this.ogre.m_20280_(this.target) <= 400.0;
        }
    }

    /**
     * Ticks this goal on every game tick
     */
    @Override
    public boolean m_183429_() {
        return true;
    }

    /**
     * Execute a one shot task or start executing a continuous task
     */
    @Override
    public void m_8056_() {
        // m_21561_ is set true here and set false again in the stop hook.
        this.ogre.m_21561_(true);
        // With timeToRecalcPath at zero, the first tick decrements it to -1, which passes the
        // re-path test immediately.
        this.timeToRecalcPath = 0;
        this.ticksToAttack = 0;

        // Only a ServerPlayer target gets a path here, and only while m_20159_ is false. Other
        // targets get their first path from the tick's re-path step.
        if(this.target instanceof ServerPlayer && !this.ogre.m_20159_()) {
            this.path = this.ogre.m_21573_().m_6570_(target, 0);
            if(this.path != null) {
                this.navigation.m_26536_(this.path, this.speedModifier);
            }
        }

        // Draws a random attack ID with bound 3 so each engagement starts with a fresh ID.
        this.ogre.setAttackID(ogre.m_217043_().m_188503_(3));
    }

    /**
     * Reset the task's internal state. Called when this task is interrupted by another one
     */
    @Override
    public void m_8041_() {
        LivingEntity livingEntity = this.target;
        this.ticksToAttack = 0;
        this.ogre.m_21561_(false);
        this.ogre.setIsAttacking(false);
        // Draws a new attack ID in the same way as the start hook, after the attacking flag and
        // countdown have been cleared.
        this.ogre.setAttackID(ogre.m_217043_().m_188503_(3));
    }

    public Path getPath() {
        return this.path;
    }

    /**
     * Keep ticking a continuous task that has already been started
     */
    @Override
    public void m_8037_() {
        this.ogre.m_21563_().m_24960_(this.target, 30.0F, 30.0F);
        // This squared distance to the target's position drives both the reach test that starts a
        // cycle and the wider hit test.
        double distanceSqr = (double)this.ogre.m_20275_(this.target.m_20185_(), this.target.m_20186_(), this.target.m_20189_());
        // A new ID is drawn on every tick, so the ID can change on each tick of the wind-up
        // window.
        int randomInt = ogre.m_217043_().m_188503_(3);

        // A new cycle starts only when the countdown is exactly zero and the target is within
        // reach, so an ongoing cycle is never restarted.
        if (distanceSqr <= this.getAttackReachSqr(this.target) && this.ticksToAttack == 0) {
            this.ticksToAttack = m_183277_(45);
            this.ogre.setAttackID(randomInt);
        }

        if (this.ticksToAttack > 0) this.ticksToAttack -= 1;
        // After the decrement, values 36 to 44 form the wind-up window. On each of those ticks the
        // attack ID is redrawn and the ogre is flagged as attacking.
        if (this.ticksToAttack > 35 && this.ticksToAttack < 45) {
            this.ogre.setAttackID(randomInt);
            this.ogre.setIsAttacking(true);
        }

        // Values 11 to 14 form the hit window. On each of those ticks, while the target is within
        // twice the reach value, the ogre swings and calls m_7327_, so one cycle can call it up to
        // four times.
        if (this.ticksToAttack > 10 && this.ticksToAttack < 15 && distanceSqr <= (this.getAttackReachSqr(this.target) * 2)) {
            this.ogre.m_6674_(InteractionHand.MAIN_HAND);
            this.ogre.m_7327_(target);
            this.ogre.setIsAttacking(true);
        }

        // Once the countdown reaches zero the attacking flag is cleared, and the next tick can
        // start a new cycle if the target is in reach.
        if (this.ticksToAttack == 0) {
            this.ogre.setIsAttacking(false);
        }

        this.timeToRecalcPath--;

        if (this.timeToRecalcPath <= 0 && !this.ogre.m_20159_())
        {
            if (this.ogre.m_20280_(this.target) <= 400) {
                // Inside reach no new path is requested, so whatever path the navigation already
                // holds is left alone.
                if (distanceSqr < getAttackReachSqr(this.target)) {
                } else {
                    this.path = this.navigation.m_6570_(this.target, 0);

                    if (this.path != null) {
                        this.navigation.m_26536_(this.path, this.speedModifier);
                    }
                }
            }

            // The interval restarts at m_183277_(15) whether or not a path was requested.
            this.timeToRecalcPath = m_183277_(15);
        }

        // m_6710_(null) clears the target on the ogre only. This goal's own target field keeps the
        // entity until another check stops the goal.
        if (target != null && target.m_21224_()) {
            this.ogre.m_6710_(null);
        }
    }

    /**
     * Reach is the square of the ogre's m_20205_ times a factor, plus the target's m_20205_
     * without squaring. The factor is 2.35, or 2.8 when the target is more than 2 above the ogre,
     * and m_20159_ adds 1 to either. Example: an ogre value of 2 with m_20159_ false gives (2 ×
     * 2.35)² = 22.09, and a target value of 0.6 raises this to 22.69.
     */
    protected double getAttackReachSqr(LivingEntity attackTarget) {
        float mountAddition = this.ogre.m_20159_() ? 1.0F : 0.0F;

        if (attackTarget.m_20186_() > this.ogre.m_20186_() + 2) {
            return this.ogre.m_20205_() * (2.8F + mountAddition) * this.ogre.m_20205_() * (2.8F + mountAddition) + attackTarget.m_20205_();
        }

        return this.ogre.m_20205_() * (2.35F + mountAddition) * this.ogre.m_20205_() * (2.35F + mountAddition) + attackTarget.m_20205_();
    }
}
