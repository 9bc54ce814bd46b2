/*
 * A goal that makes an alpha ogre holding a SpearItem in its main hand throw spears at its current
 * target and at every entity in its target list. m_8036_ caches the target in living and checks
 * phase, cooldowns and other running animations. m_8056_ arms a 100-step countdown in spearsTick,
 * m_8037_ consumes it, and m_8045_ keeps the goal going while it is above zero, a target is held
 * and no roar runs.
 */
package net.renverio.ogre_craft.entities.ogre.ia;

import javax.annotation.Nullable;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.renverio.ogre_craft.entities.ogre.AbstractAlphaOgre;
import net.renverio.ogre_craft.helpers.AttackRelatedHelper;
import net.renverio.ogre_craft.items.SpearItem;
import net.renverio.ogre_craft.sounds.ModSounds;

public class SpearsAttack extends Goal {
    public final AbstractAlphaOgre alpha;
    @Nullable
    public LivingEntity living;
    /**
     * Set to 100 in m_8056_ and lowered by one per m_8037_ call; its value picks the sound cue and
     * the throwing window.
     */
    public int spearsTick;

    public SpearsAttack(AbstractAlphaOgre alphaOgre) {
        this.alpha = alphaOgre;
    }

    @Override
    public boolean m_8036_() {
        living = this.alpha.m_5448_();
        return living != null && this.alpha.spearsCooldown == 0 && this.alpha.roarCooldown > 0 && this.alpha.getPhaseID() >= 2 && this.alpha.getSpearsAttackTicks() == 0 && this.alpha.getRoarTimer() == 0 && this.alpha.getChangeWeaponAnimation() == 0 && this.alpha.m_21120_(InteractionHand.MAIN_HAND).m_41720_() instanceof SpearItem;
    }

    public boolean m_8045_() {
        return this.living != null && this.spearsTick > 0 && this.alpha.getRoarTimer() == 0;
    }

    @Override
    public void m_8056_() {
        this.alpha.m_21573_().m_26573_();
        this.alpha.setSpearsAttackTicks(120);
        // The cooldown is written again in m_8041_, so it restarts from when the attack ends.
        this.alpha.spearsCooldown = 600 + this.alpha.f_19853_.f_46441_.m_188503_(100);
        this.spearsTick = 100;
    }

    @Override
    public void m_8041_() {
        this.alpha.setSpearsAttackTicks(0);
        this.alpha.spearsCooldown = 600 + this.alpha.f_19853_.f_46441_.m_188503_(100);
        this.living = null;
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8037_() {
        if (this.spearsTick > 0) {
            // Decrementing first means the first call sees 99, so the window below runs from 99 to
            // 70: thirty calls, and with the even-tick test about fifteen volleys.
            this.spearsTick--;
        }
        // Fires once, on the tenth call, because the counter passes 90 only once.
        if (this.spearsTick == 90) {
            this.alpha.m_5496_(ModSounds.OGRE_WHISPER.get(), 1.0F, 1.0F);
        }

        // Throws spears every other tick while the counter is between 100 and 70
        if (this.spearsTick >= 70 && this.spearsTick <= 100 && this.alpha.f_19797_ % 2 == 0) {
            AttackRelatedHelper.throwSpearAboveHead(this.living, this.alpha);

            if (!this.alpha.getTargetList().isEmpty()) {
                for (LivingEntity entity : this.alpha.getTargetList()) {
                    AttackRelatedHelper.throwSpearAboveHead(entity, this.alpha);
                }
            }

        }
    }
}
