/*
 * A cave warthog mob built on AbstractWarthog and animated through GeckoLib. On top of the
 * parent's goals it adds two goals tied to ogres. It accepts food by item tag and breeds only with
 * a matching partner, giving each child a random colour type. It decides who may steer it, and
 * when spawned it can seat a CaveOgre, a villager or a cow on its back. While it is a jockey,
 * m_8119_ keeps pulling nearby CaveOgre instances aboard. When a player kills a structure-born
 * warthog near more than one CaveOgre, m_6667_ lowers that player's cave reputation.
 */
package net.renverio.ogre_craft.entities.warthog.cavern;

import java.util.List;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.renverio.ogre_craft.entities.ModEntityTypes;
import net.renverio.ogre_craft.entities.ogre.caves.CaveOgre;
import net.renverio.ogre_craft.entities.ogre.over.OverOgre;
import net.renverio.ogre_craft.entities.warthog.AbstractWarthog;
import net.renverio.ogre_craft.entities.warthog.ia.FollowOgreOwnerGoal;
import net.renverio.ogre_craft.entities.warthog.ia.PanicWhenFoundByOgresGoal;
import net.renverio.ogre_craft.helpers.ConstantsReputation;
import net.renverio.ogre_craft.items.ModItemTags;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class CavernWarthog extends AbstractWarthog implements GeoEntity {

    public CavernWarthog(EntityType<? extends CavernWarthog> type, Level levelIn) {
        super(type, levelIn);
    }

    /**
     * Calls the parent first so its goals stay in place, then adds the OverOgre panic goal at
     * priority 0, which the goal selector checks ahead of higher numbers, and the CaveOgre follow
     * goal at priority 9.
     */
    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(0, new PanicWhenFoundByOgresGoal<OverOgre>(this, OverOgre.class));
        this.f_21345_.m_25352_(9, new FollowOgreOwnerGoal(this, CaveOgre.class));
    }

    /**
     * Only stacks carrying the FOOD_FOR_CAVERN_WARTHOG tag count; any other item returns false.
     */
    public boolean m_6898_(ItemStack stack) {
        return stack.m_204117_(ModItemTags.FOOD_FOR_CAVERN_WARTHOG);
    }



    /**
     * m_188503_(3) yields 0, 1 or 2, so each colour type has a one-in-three chance: 1 gives
     * DESATURATED, 2 gives SATURATED, and 0 gives BASE.
     */
    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel pLevel, AgeableMob pOtherParent) {
        CavernWarthog warthog = new CavernWarthog(ModEntityTypes.CAVERN_WARTHOG.get(), pLevel);
        int lottery = pLevel.m_213780_().m_188503_(3);
        if (lottery == 1) {
            warthog.setWarthogType(Type.DESATURATED);
        }

        else if (lottery == 2) {
            warthog.setWarthogType(Type.SATURATED);
        }

        else {
            warthog.setWarthogType(Type.BASE);
        }

        // The flag is read only from pOtherParent, but m_7848_ only pairs CavernWarthog partners
        // whose isFromStructure value matches this one, so both parents agree.
        if (((CavernWarthog)pOtherParent).isFromStructure()) {
            warthog.setFromStructure(true);
        }

        // When this parent's m_21805_ is non-null, the child receives that UUID and m_7105_(true);
        // a null UUID leaves both calls out.
        UUID uuid = this.m_21805_();
        if (uuid != null) {
            warthog.m_21816_(uuid);
            warthog.m_7105_(true);
        }

        warthog.m_6863_(true);
        warthog.m_146762_(-24000);
        return warthog;
    }

    /**
     * The branches depend on m_21824_ and isJockey, and every branch also requires m_6254_. A
     * jockey that also satisfies m_21824_ takes the jockey branch, so any CaveOgre or Player
     * qualifies, not just the UUID match. The three conditions cover every combination, so the
     * final return false is never reached.
     */
    @Override
    public boolean canBeControlledBy(Entity entity) {
        if (!this.m_21824_() && !isJockey()) {
            // The rider must not be the entity currently returned by m_5448_.
            return this.m_6254_() && this.m_5448_() != entity && (entity instanceof CaveOgre || entity instanceof Player);
        }
        else if (isJockey()) {
            return this.m_6254_() && (entity instanceof CaveOgre || entity instanceof Player);
        }
        else if (this.m_21824_()) {
            // equals is called on the rider's UUID, so a null m_21805_ gives false instead of
            // throwing.
            return this.m_6254_() && entity.m_20148_().equals(this.m_21805_());
        }
        return false;

    }

    /**
     * Pairing needs a distinct CavernWarthog. Neither warthog may satisfy m_217005_, and both must
     * share the same isFromStructure value, so a structure warthog and a wild one never pair. The
     * partner must not satisfy m_21825_, and both must satisfy m_27593_.
     */
    @Override
    public boolean m_7848_(Animal otherAnimal) {
        if (otherAnimal instanceof CavernWarthog otherWarthog) {
            if (otherAnimal == this) {
                return false;
            }
            else if (otherWarthog.m_217005_() || this.m_217005_()) {
                return false;
            }
            else if (otherWarthog.isFromStructure() && !isFromStructure()) {
                return false;
            }
            else if (!otherWarthog.isFromStructure() && isFromStructure()) {
                return  false;
            }
            else {
                if (otherWarthog.m_21825_()) {
                    return false;
                }
                else {
                    return this.m_27593_() && otherWarthog.m_27593_();
                }
            }
        }
        else {
            return false;
        }
    }

    /**
     * After the parent's handling, long-jump ticks are cleared. The reputation path runs only for
     * structure-born warthogs whose death source resolves through m_7639_ to a player.
     */
    @Override
    public void m_6667_(DamageSource pCause) {
        super.m_6667_(pCause);
        setLongJumpTicks(0);
        if (isFromStructure() && pCause.m_7639_() instanceof Player player) {
            // Searches the bounding box grown by 12 blocks on each horizontal axis and 8
            // vertically.
            List<CaveOgre> list = this.f_19853_.m_45976_(CaveOgre.class, this.m_20191_().m_82377_(12.0D, 8.0D, 12.0D));
            // Needs at least two ogres: with exactly one nearby, no event is broadcast and
            // reputation is unchanged.
            if (list.size() > 1) {
                for (CaveOgre ogre : list) {
                    ogre.f_19853_.m_7605_(ogre, (byte)13);

                }
                ConstantsReputation.changeReputationForPlayerCave(player, ConstantsReputation.KILL_FRIENDLY_MOUNT);
            }
        }
    }

    /**
     * Extra riders are set up before the parent's m_6518_, whose result is returned unchanged. For
     * each rider, m_6027_ places it on this warthog first, so the difficulty passed to its own
     * m_6518_ is looked up at this spot. The rider is then initialised, passed through m_21530_,
     * mounted with m_20329_ and added to the level.
     */
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty, MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
        // A structure spawn adds an ogre only when shouldFindPassenger holds and nothing is riding
        // yet.
        if (pReason == MobSpawnType.STRUCTURE && shouldFindPassenger() && m_20197_().isEmpty()) {
            CaveOgre ogre = ModEntityTypes.CAVE_OGRE.get().m_20615_(pLevel.m_6018_());
            if (ogre != null) {
                ogre.m_6027_(m_20185_(), m_20186_(), m_20189_());
                ogre.m_6518_(pLevel.m_6018_(), pLevel.m_6436_(ogre.m_20183_()), MobSpawnType.STRUCTURE, null, null);
                ogre.m_21530_();
                ogre.m_20329_(this);
                pLevel.m_7967_(ogre);

            }
        }
        // m_188501_ returns a float in [0, 1), so above 0.65 picks a villager about 35% of the
        // time and a cow otherwise. Either rider is still initialised as a STRUCTURE spawn.
        if (pReason == MobSpawnType.JOCKEY && m_20197_().size() < getMaxPassengers()) {
            if (this.f_19796_.m_188501_() > 0.65f) {
                Villager villager = EntityType.f_20492_.m_20615_(pLevel.m_6018_());
                if (villager != null) {
                    villager.m_6027_(m_20185_(), m_20186_(), m_20189_());
                    villager.m_6518_(pLevel.m_6018_(), pLevel.m_6436_(villager.m_20183_()), MobSpawnType.STRUCTURE, null, null);
                    villager.m_21530_();
                    villager.m_20329_(this);
                    pLevel.m_7967_(villager);

                }
            }
            else {
                Cow cow = EntityType.f_20557_.m_20615_(pLevel.m_6018_());
                if (cow != null) {
                    cow.m_6027_(m_20185_(), m_20186_(), m_20189_());
                    cow.m_6518_(pLevel.m_6018_(), pLevel.m_6436_(cow.m_20183_()), MobSpawnType.STRUCTURE, null, null);
                    cow.m_21530_();
                    cow.m_20329_(this);
                    pLevel.m_7967_(cow);

                }
            }
        }
        return super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);
    }

    /**
     * Every third tick, when f_19797_ is divisible by 3, a jockey with a free seat looks for
     * CaveOgre instances within 2 blocks of its box.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.f_19797_ % 3 == 0) {
            if (isJockey() && this.m_20197_().size() < getMaxPassengers()) {
                List<CaveOgre> caveOgres = f_19853_.m_45976_(CaveOgre.class, m_20191_().m_82400_(2));
                for (CaveOgre caveOgre : caveOgres) {
                    // The loop returns at the first ogre that already has a vehicle, or once seats
                    // are full, so later free ogres in the list wait for a later check.
                    if (caveOgre.m_20202_() == null && this.m_20197_().size() < getMaxPassengers()) {
                        caveOgre.m_20329_(this);
                    }
                    else return;
                }
            }
        }
    }
    /**
     * Forge builds the spawn packet so the client-side copy is created through the same entity
     * type.
     */
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }


    /**
     * Holds GeckoLib's per-instance animation state, created for this entity and handed out by
     * getAnimatableInstanceCache.
     */
    private AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);


    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar registrar) {
        // Registers a single controller with a 4-tick transition, which calls predicate on each
        // update.
        AnimationController<CavernWarthog> controller = new AnimationController<CavernWarthog>(this, "controller", 4, this::predicate);
        registrar.add(controller);
    }

    /**
     * The first two branches need horizontal motion above 1.0E-7 and a pose other than
     * LONG_JUMPING. Walk plays when neither m_5912_ nor isJumping holds, or whenever m_217005_
     * holds; run plays when m_5912_ holds without jumping. Otherwise sit or idle is chosen by
     * m_21825_, and any jump plays fast_jump once. The method always returns CONTINUE, so the
     * controller keeps running.
     */
    private PlayState predicate(AnimationState<CavernWarthog> event) {
        if (this.m_20184_().m_165925_() > 1.0E-7D &&
                (!this.m_5912_() && !this.isJumping() || m_217005_()) &&
                this.m_20089_() != Pose.LONG_JUMPING)
        {
            event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.mutated_warthog.walk"));
        }
        else if (this.m_20184_().m_165925_() > 1.0E-7D &&
                !this.isJumping() &&
                this.m_5912_() &&
                this.m_20089_() != Pose.LONG_JUMPING)
        {
            event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.mutated_warthog.run"));
        }
        else
        {
            if (!this.isJumping() && this.m_20089_() != Pose.LONG_JUMPING)
            {
                if (this.m_21825_())
                {
                    event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.mutated_warthog.sit"));
                }
                else
                {
                    event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.mutated_warthog.idle"));
                }
            }
            else
            {
                event.getController().setAnimation(RawAnimation.begin().then("animation.mutated_warthog.fast_jump", Animation.LoopType.PLAY_ONCE));
            }
        }
        return PlayState.CONTINUE;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.factory;
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the Mob.m_21552_ defaults, sets seven attribute values, and returns the
        // builder unbuilt for the caller to finish.
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, (double)0.235);
        builder = builder.m_22268_(Attributes.f_22276_, (double)30.0F);
        builder = builder.m_22268_(Attributes.f_22284_, 0.45);
        builder = builder.m_22268_(Attributes.f_22281_, 5);
        builder = builder.m_22268_(Attributes.f_22282_, 1);
        builder = builder.m_22268_(Attributes.f_22278_, 0.95);
        builder = builder.m_22268_(Attributes.f_22288_, 1.35);
        return builder;
    }
}
