/*
 * Defines a warthog mob that adds an owner-following goal and decides which entities may steer it.
 * It reacts when a player kills one that came from a structure, breeds kits with a random colour
 * type, and gains an OverOgre rider when spawned in a structure. It also picks its GeckoLib
 * animation from its motion and jump state. Structure origin links several paths: breeding needs
 * both parents to share the same isFromStructure value, and kits inherit it from the partner.
 */
package net.renverio.ogre_craft.entities.warthog.mutated;

import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.renverio.ogre_craft.entities.ModEntityTypes;
import net.renverio.ogre_craft.entities.ogre.over.OverOgre;
import net.renverio.ogre_craft.entities.warthog.AbstractWarthog;
import net.renverio.ogre_craft.entities.warthog.ia.FollowOgreOwnerGoal;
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

public class MutatedWarthog extends AbstractWarthog implements GeoEntity
{
    /**
     * Created once per entity and returned by getAnimatableInstanceCache, where GeckoLib keeps
     * this entity's animation state.
     */
    private AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);

    public MutatedWarthog(EntityType<? extends MutatedWarthog> animal, Level level) {
        super(animal, level);
    }

    public static boolean canSpawn(EntityType<MutatedWarthog> entityType, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        return m_218104_(entityType, level, spawnType, pos, random);
    }


    @Override
    protected void m_8099_()
    {
        super.m_8099_();
        // Added after the parent's goals at priority 9; the goal follows OverOgre owners.
        this.f_21345_.m_25352_(9, new FollowOgreOwnerGoal<>(this, OverOgre.class));
    }

    @Override
    public boolean canBeControlledBy(Entity entity) {
        // Three cases, each also requiring m_6254_. With neither m_21824_ nor isJockey, an
        // OverOgre or Player may steer unless it is the entity returned by m_5448_. With isJockey,
        // any OverOgre or Player may steer. With m_21824_ alone, only the entity whose m_20148_
        // equals m_21805_ may steer.
        if (!m_21824_() && !isJockey()) {
            return m_6254_() && this.m_5448_() != entity && (entity instanceof OverOgre || entity instanceof Player);
        } else if (isJockey()) {
            return m_6254_() && (entity instanceof OverOgre || entity instanceof Player);
        } else if (m_21824_()) {
            return m_6254_() && entity.m_20148_().equals(this.m_21805_());
        }
        return false;
    }

    @Override
    public void m_6667_(DamageSource source) {
        super.m_6667_(source);
        // Long-jump ticks are cleared so that predicate no longer selects the fast_jump animation.
        this.setLongJumpTicks(0);
        // Only a structure warthog whose damage source's m_7639_ is a Player triggers this. More
        // than one OverOgre must be inside the box grown by 12, 8 and 12; with one or none nearby,
        // nothing happens. Each ogre found gets event byte 13 through its level, and the player's
        // reputation then changes once by KILL_FRIENDLY_MOUNT.
        if (this.isFromStructure() && source.m_7639_() instanceof Player player) {
            List<OverOgre> list = f_19853_.m_45976_(OverOgre.class, m_20191_().m_82377_(12D, 8D, 12D));
            if (list.size() > 1) {
                for (OverOgre ogre : list) {
                    ogre.f_19853_.m_7605_(ogre, (byte) 13);
                }
                ConstantsReputation.changeReputationForPlayerOver(player, ConstantsReputation.KILL_FRIENDLY_MOUNT);
            }
        }
    }

    @Override
    public boolean m_6898_(ItemStack stack) {
        // Food for breeding is whatever the FOOD_FOR_MUTATED_WARTHOG item tag contains.
        return stack.m_204117_(ModItemTags.FOOD_FOR_MUTATED_WARTHOG);
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob mob) {
        MutatedWarthog warthog = new MutatedWarthog(ModEntityTypes.MUTATED_WARTHOG.get(), level);
        // A draw of 1 gives DESATURATED, 2 gives SATURATED, and any other value gives BASE.
        int random = level.m_213780_().m_188503_(3);
        if (random == 1) {
            warthog.setWarthogType(Type.DESATURATED);
        } else if (random == 2) {
            warthog.setWarthogType(Type.SATURATED);
        } else {
            warthog.setWarthogType(Type.BASE);
        }
        // Structure origin comes from the partner passed in, not from this parent. The cast relies
        // on the partner being a MutatedWarthog, which m_7848_ requires for mating.
        if (((MutatedWarthog) mob).isFromStructure()) {
            warthog.setFromStructure(true);
        }
        // Ownership is copied from this parent only; when m_21805_ is null the kit is left without
        // an owner.
        UUID uuid = this.m_21805_();
        if (uuid != null) {
            warthog.m_21816_(uuid);
            warthog.m_7105_(true);
        }
        warthog.m_6863_(true);
        warthog.m_146762_(-24000);
        return warthog;
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance diff, MobSpawnType spawnType, @javax.annotation.Nullable SpawnGroupData groupData, @javax.annotation.Nullable CompoundTag dataTag) {
        // Only structure spawns that want a passenger and have none get one. An OverOgre is
        // created in the same level, moved to this position, given its own STRUCTURE spawn setup,
        // put through m_21530_, made to ride this warthog, and then added to the level.
        if (spawnType == MobSpawnType.STRUCTURE && this.shouldFindPassenger() && this.m_20197_().isEmpty()) {

            OverOgre ogre = ModEntityTypes.OVER_OGRE.get().m_20615_(level.m_6018_());
            // If m_20615_ returns null, the warthog spawns alone and the parent setup still runs.
            if (ogre != null) {
                ogre.m_6027_(m_20185_(), m_20186_(), m_20189_());
                ogre.m_6518_(level.m_6018_(), level.m_6436_(ogre.m_20183_()), MobSpawnType.STRUCTURE, null, null);
                ogre.m_21530_();

                ogre.m_20329_(this);
                level.m_7967_(ogre);
            }
        }

        return super.m_6518_(level, diff, spawnType, groupData, dataTag);
    }

    @Override
    public boolean m_7848_(Animal otherAnimal) {
        // Mating needs a different MutatedWarthog, m_217005_ false on both, the same
        // isFromStructure value on both, m_21825_ false on the partner, and m_27593_ true on both.
        if (!(otherAnimal instanceof MutatedWarthog)) {
            return false;
        } else if (otherAnimal == this) {
            return false;
        } else {
            MutatedWarthog otherWarthog = (MutatedWarthog) otherAnimal;
            if (!otherWarthog.m_217005_() && (!this.m_217005_())) {
                if (otherWarthog.isFromStructure() && !this.isFromStructure()) {
                    return false;
                } else if (!otherWarthog.isFromStructure() && this.isFromStructure()) {
                    return false;
                } else if (otherWarthog.m_21825_()) {
                    return false;
                } else {
                    return this.m_27593_() && otherWarthog.m_27593_();
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Forge's spawning packet lets the client create this mod's entity type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        // A single controller named controller, with a transition time of 4 ticks between
        // animations.
        AnimationController<MutatedWarthog> controller = new AnimationController<>(this, "controller", 4, this::predicate);
        data.add(controller);
    }

    private PlayState predicate(AnimationState<MutatedWarthog> event) {
        // The tests run in order. Motion above 1.0E-7 with no long jump gives walk when m_217005_
        // is true or when neither m_5912_ nor isJumping holds. Motion with m_5912_ true and not
        // jumping gives run. Otherwise, with no jump and no long jump, the result is sit when
        // m_21825_ is true and idle when it is false. Everything else plays fast_jump once.
        // Example: moving with m_5912_ and m_217005_ both true gives walk, because the first test
        // already matches.
        if (this.m_20184_().m_165925_() > 1.0E-7D && (!this.m_5912_() && !this.isJumping() || this.m_217005_()) && getLongJumpTicks() == 0) {
            event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.mutated_warthog.walk"));
        } else if (this.m_20184_().m_165925_() > 1.0E-7D && !this.isJumping() && this.m_5912_() && getLongJumpTicks() == 0) {
            event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.mutated_warthog.run"));
        } else if (!this.isJumping() && getLongJumpTicks() == 0) {
            if (this.m_21825_()) {
                event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.mutated_warthog.sit"));
            } else {
                event.getController().setAnimation(RawAnimation.begin().thenLoop("animation.mutated_warthog.idle"));
            }
        } else {
            event.getController().setAnimation(RawAnimation.begin().then("animation.mutated_warthog.fast_jump", Animation.LoopType.PLAY_ONCE));
        }

        // Always returns CONTINUE, so one of the four animations is set on every call.
        return PlayState.CONTINUE;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.factory;
    }

    /**
     * Sets seven attribute base values on top of the defaults from Mob.m_21552_. Each m_22268_
     * call returns the builder that is reassigned to builder.
     */
    public static AttributeSupplier.Builder createAttributes(){
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.235D);
        builder = builder.m_22268_(Attributes.f_22276_, 30.0D);
        builder = builder.m_22268_(Attributes.f_22284_, 0.45D);
        builder = builder.m_22268_(Attributes.f_22281_, 5.0D);
        builder = builder.m_22268_(Attributes.f_22282_, 1.0D);
        builder = builder.m_22268_(Attributes.f_22278_, 0.95D);
        builder = builder.m_22268_(Attributes.f_22288_, 1.35D);

        return builder;
    }


}
