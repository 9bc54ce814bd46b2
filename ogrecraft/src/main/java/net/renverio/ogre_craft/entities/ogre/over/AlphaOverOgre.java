/*
 * Defines the over variant of the alpha ogre. The constructor tags each instance with that
 * variant. A static builder supplies base attribute values, and one method fills two
 * priority-ordered goal lists: one with movement, looking and attack behaviours, the other with
 * goals that pick players and cave ogres as targets. Spawn setup, targeting and damage handling
 * pass straight to the parent class. The spawn packet comes from Forge's network hooks, and
 * GeckoLib gets its animation cache here.
 */
package net.renverio.ogre_craft.entities.ogre.over;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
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
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.renverio.ogre_craft.entities.ogre.AbstractAlphaOgre;
import net.renverio.ogre_craft.entities.ogre.AbstractOgre;
import net.renverio.ogre_craft.entities.ogre.caves.AlphaCaveOgre;
import net.renverio.ogre_craft.entities.ogre.caves.CaveOgre;
import net.renverio.ogre_craft.entities.ogre.ia.AlphaOverOgreMeleeGoal;
import net.renverio.ogre_craft.entities.ogre.ia.OgreHurtByTargetGoal;
import net.renverio.ogre_craft.entities.ogre.ia.OverOgreNearestCaveOgreGoal;
import net.renverio.ogre_craft.entities.ogre.ia.SpearsAttack;

import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.util.GeckoLibUtil;

public class AlphaOverOgre extends AbstractAlphaOgre {
    /**
     * Per-entity GeckoLib animation state, created once with the entity and handed back by
     * getAnimatableInstanceCache.
     */
    private AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);

    public AlphaOverOgre(EntityType<? extends AlphaOverOgre> entityType, Level level) {
        super(entityType, level);
        // Runs right after the parent constructor, so every instance built through this
        // constructor carries the OVER_OGRE variant.
        setOgreVariant(Variant.OVER_OGRE);
    }

    /**
     * Starts from the Mob base builder and sets seven attribute values, reassigning builder after
     * each call so the returned object carries all seven.
     */
    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.275D);
        builder = builder.m_22268_(Attributes.f_22277_, 35.0D);
        builder = builder.m_22268_(Attributes.f_22276_, 500.0D);
        builder = builder.m_22268_(Attributes.f_22284_, 0.5D);
        builder = builder.m_22268_(Attributes.f_22281_, 12.0D);
        builder = builder.m_22268_(Attributes.f_22282_, 1.0D);
        builder = builder.m_22268_(Attributes.f_22278_, 1.0D);
        return builder;
    }

    /**
     * In each list a lower number means higher priority, so the alpha-remains goal at 1 outranks
     * melee at 2, and SpearsAttack at 8 is ranked last.
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new AbstractOgre.AlphaRemainsGoal(this));
        this.f_21345_.m_25352_(2, new AlphaOverOgreMeleeGoal(this, 1.2D));
        this.f_21345_.m_25352_(3, new MoveTowardsTargetGoal(this, 0.9D, 32.0F));
        this.f_21345_.m_25352_(4, new AbstractOgre.EveryOgreRandomWalk(this, 1.0D, 100, true));
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(7, new FloatGoal(this));
        this.f_21345_.m_25352_(8, new SpearsAttack(this));

        // Target choice runs from whoever hurt the ogre, with ZombifiedPiglin passed to that goal,
        // to players, to AlphaCaveOgre, to CaveOgre, and finally to resetting universal anger.
        this.f_21346_.m_25352_(1, (new OgreHurtByTargetGoal(this)).m_26044_(new Class[]{ZombifiedPiglin.class}));
        // Scans for players with an interval argument of 10, requiring sight (true) but not
        // reachability (false), filtered by this entity's own m_21674_ check.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, 10, true, false, this::m_21674_));
        this.f_21346_.m_25352_(3, new OverOgreNearestCaveOgreGoal<>(this, AlphaCaveOgre.class, 5, false, false, (entity) -> entity instanceof AlphaCaveOgre));
        // Plain cave ogres are picked only when m_6162_ returns false for them, and only after no
        // AlphaCaveOgre target was chosen at priority 3.
        this.f_21346_.m_25352_(4, new OverOgreNearestCaveOgreGoal<>(this, CaveOgre.class, 5, false, false, (entity) -> entity instanceof CaveOgre && !entity.m_6162_()));
        this.f_21346_.m_25352_(5, new ResetUniversalAngerTargetGoal<>(this, true));
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType type, @Nullable SpawnGroupData spawnGroupData, @Nullable CompoundTag dataTag) {
        level.m_213780_();
        // The parent's spawn data is returned unchanged, so group data set up there still reaches
        // the spawner.
        return super.m_6518_(level, difficulty, type, spawnGroupData, dataTag);
    }

    @Override
    public void m_6703_(@Nullable LivingEntity pTarget) {
        super.m_6703_(pTarget);
    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // Whether damage landed is decided entirely by the parent, and that result is returned as
        // is.
        boolean wasHurt = super.m_6469_(pSource, pAmount);
        return wasHurt;
    }

    /**
     * Creates the packet that spawns this entity on clients
     */
    public Packet<ClientGamePacketListener> m_5654_() {
        // Forge builds the spawn packet so clients can create this modded entity type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.factory;
    }


}
