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
import net.renverio.ogre_craft.entities.ogre.AbstractOgre;

public class OverOgreMeleeGoal extends Goal {

    private final AbstractOgre ogre;
    private LivingEntity target;
    private final PathNavigation navigation;
    private int timeToRecalcPath;
    private int ticksToAttack;
    private final double speedModifier;
    public final Random random = new SecureRandom();

    public OverOgreMeleeGoal(AbstractOgre ogre, double speed) {
        this.ogre = ogre;
        this.navigation = ogre.m_21573_();
        this.speedModifier = speed;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    public double getRange(){
        return this.ogre.m_21133_(Attributes.f_22277_) * this.ogre.m_21133_(Attributes.f_22277_);
    }

    @Override
    public boolean m_8036_() {
        LivingEntity livingentity = this.ogre.m_5448_();
        if (livingentity == null) {
            return false;
        } else if (!livingentity.m_5833_() && !(livingentity instanceof ServerPlayer ply && ply.m_7500_())) {
            this.target = this.ogre.m_5448_();
            return !this.ogre.wantsToSit() && this.ogre.m_20280_(this.target) < 600.0D;
        } else {
            return false;
        }
    }

    @Override
    public boolean m_8045_() {
        LivingEntity livingentity = this.target;

        if (livingentity != null && livingentity.m_6084_()) {
            if (livingentity instanceof ServerPlayer ply && (livingentity.m_5833_() || ply.m_7500_())) {
                return false;
            } else {
                return this.ogre.m_20280_(this.target) <= 600.0D;
            }
        } else {
            return false;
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
        this.ogre.m_21561_(true);
        this.timeToRecalcPath = 0;
        this.ticksToAttack = 0;

        if (this.target instanceof ServerPlayer) {
           this.navigation.m_5624_(this.target, this.speedModifier);
        }
    }

    /**
     * Reset the task's internal state. Called when this task is interrupted by another one
     */
    @Override
    public void m_8041_() {
        LivingEntity livingentity = this.target;
        this.ticksToAttack = 0;
        this.ogre.m_21561_(false);
        this.ogre.setIsAttacking(false);
    }

    /**
     * Keep ticking a continuous task that has already been started
     */
    @Override
    public void m_8037_() {
        this.ogre.m_21563_().m_24960_(this.target, 30.0F, 30.0F);
        double distanceSq = this.ogre.m_20275_(this.target.m_20185_(), this.target.m_20186_(), this.target.m_20189_());

        if (distanceSq <= this.getAttackReachSqr(this.target) && this.ticksToAttack == 0) {
            this.ticksToAttack = this.m_183277_(38);
        }

        if(this.ticksToAttack > 0){
            this.ticksToAttack--;
        }

        if(this.ticksToAttack > 20 && this.ticksToAttack < 30){
            this.ogre.setIsAttacking(true);
        }

        if (this.ticksToAttack > 10 && this.ticksToAttack < 15) {
            this.ogre.m_6674_(InteractionHand.MAIN_HAND);
            this.ogre.m_7327_(this.target);
            this.ogre.setIsAttacking(true);
        }

        if(this.ticksToAttack == 0){
            this.ogre.setIsAttacking(false);
        }

        if (--this.timeToRecalcPath <= 0) {
            if (this.ogre.m_20280_(this.target) <= 600.0D) {
                if(distanceSq >= this.getAttackReachSqr(this.target)){
                    this.navigation.m_5624_(this.target, this.speedModifier);
                }
            }
            this.timeToRecalcPath = this.m_183277_(10);
        }

        if(this.target != null){
            if(this.target.m_21224_()){
                this.ogre.m_6710_(null);
            }
        }
    }

    protected double getAttackReachSqr(LivingEntity attackTarget) {
        return (double)(this.ogre.m_20205_() * 2.5F * this.ogre.m_20205_() * 2.5F + attackTarget.m_20205_());
    }
}
