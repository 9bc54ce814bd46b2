/*
 * Alpha ogre of the cave variant, built on AbstractAlphaOgre with GeckoLib animation support.
 * createAttributes supplies its base stats. The goal setup first runs AlphaRemainsGoal, melee,
 * approach and idle behaviours, and it targets attackers, players and over-ogres, picking alpha
 * over-ogres ahead of plain ones.
 */
package net.renverio.ogre_craft.entities.ogre.caves;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.renverio.ogre_craft.entities.ogre.AbstractAlphaOgre;
import net.renverio.ogre_craft.entities.ogre.AbstractOgre;
import net.renverio.ogre_craft.entities.ogre.ia.CaveOgreNearestOverOgreGoal;
import net.renverio.ogre_craft.entities.ogre.ia.OgreHurtByTargetGoal;
import net.renverio.ogre_craft.entities.ogre.ia.OverOgreMeleeGoal;
import net.renverio.ogre_craft.entities.ogre.over.AlphaOverOgre;
import net.renverio.ogre_craft.entities.ogre.over.OverOgre;

import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.util.GeckoLibUtil;

public class AlphaCaveOgre extends AbstractAlphaOgre {
    /**
     * GeckoLib keeps per-entity animation state in this cache, and it is returned through
     * getAnimatableInstanceCache.
     */
    private AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);
    public AlphaCaveOgre(EntityType<? extends AlphaCaveOgre> entityType, Level level) {
        super(entityType, level);
        // Set after super() so the variant is stored in state the parent constructor has already
        // created.
        this.setOgreVariant(AbstractOgre.Variant.CAVE_OGRE);
    }
    /**
     * Starts from Mob.m_21552_ defaults and overrides seven attributes with this ogre's base
     * values, such as 500 and 12. Each m_22268_ call returns the same builder.
     */
    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder attributes = Mob.m_21552_();
        attributes = attributes.m_22268_(Attributes.f_22279_, 0.275);
        attributes = attributes.m_22268_(Attributes.f_22277_, 35);
        attributes = attributes.m_22268_(Attributes.f_22276_, 500);
        attributes = attributes.m_22268_(Attributes.f_22284_, 0.5);
        attributes = attributes.m_22268_(Attributes.f_22281_, 12);
        attributes = attributes.m_22268_(Attributes.f_22282_, 1);
        attributes = attributes.m_22268_(Attributes.f_22278_, 1);
        return attributes;
    }

    /**
     * Two selectors are filled: the first takes the movement and idle goals (1 to 7), the second
     * the target-choosing goals. The lower number in each selector is considered first.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new AlphaRemainsGoal(this));
        this.f_21345_.m_25352_(2, new OverOgreMeleeGoal(this, 1.2));
        this.f_21345_.m_25352_(3, new MoveTowardsTargetGoal(this, 0.9, 32.0F));
        this.f_21345_.m_25352_(4, new EveryOgreRandomWalk(this, 1.0D, 100, true));
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(7, new FloatGoal(this));
        // Reacts to whoever hurt it; the class array passed to m_26044_ names ZombifiedPiglin as
        // an exception to that response.
        this.f_21346_.m_25352_(1, new OgreHurtByTargetGoal(this)
                .m_26044_(new Class[]{ZombifiedPiglin.class}));
        // The arguments are the random check interval (10), a requirement to see the target
        // (true), no requirement to reach it (false), and m_21674_ as the filter on candidate
        // players.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, this::m_21674_));
        // Added before the alpha entry but given priority 4, so an AlphaOverOgre (priority 3) is
        // chosen ahead of a plain OverOgre when both are in range.
        this.f_21346_.m_25352_(4, new CaveOgreNearestOverOgreGoal<>(this, OverOgre.class, 5, false, false, (p_25747_) -> p_25747_ instanceof OverOgre));
        this.f_21346_.m_25352_(3, new CaveOgreNearestOverOgreGoal<>(this, AlphaOverOgre.class, 5, false, false, (p_25747_) -> p_25747_ instanceof AlphaOverOgre));
        this.f_21346_.m_25352_(5, new ResetUniversalAngerTargetGoal<>(this, true));
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Forge's spawning packet is used so the client can build this modded entity type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return factory;
    }
}
