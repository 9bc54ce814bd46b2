/*
 * Defines an animal with three variants that can be saddled and ridden, can produce offspring, and
 * is animated through geckolib. The variant id and the saddle flag are kept in the entity's synced
 * data, so a value set on the server at spawn, at offspring creation or when saved NBT is loaded
 * reaches clients, which read it back through getWarthogType and m_6254_. Interaction lets a
 * player mount a saddled warthog or use the item f_42450_ on it, and m_6688_ hands control only to
 * a passenger that passes canBeControlledBy. A melee hit starts a 10-tick counter on the server
 * and, through entity event 4, on clients; m_8107_ counts it down and m_7575_ returns it.
 */
package net.renverio.ogre_craft.entities.mutated_warthog;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Saddleable;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.monster.hoglin.HoglinBase;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.renverio.ogre_craft.entities.ModEntityTypes;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.IAnimationTickable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class MutatedWarthog extends Animal implements IAnimatable, IAnimationTickable, HoglinBase, Saddleable {
    /**
     * Each instance owns its own animation factory, which geckolib reaches through getFactory.
     */
    private AnimationFactory factory = new AnimationFactory(this);
    /**
     * Ticks left in the attack animation: set to 10 by m_7327_ and by event 4, lowered by one per
     * m_8107_ call until it reaches 0, and never saved to NBT.
     */
    private int attackAnimationRemainingTicks;

    /**
     * Synced variant id, read and written only through getWarthogType and setWarthogType.
     */
    private static final EntityDataAccessor<Integer> DATA_TYPE_ID = SynchedEntityData.m_135353_(MutatedWarthog.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> DATA_SADDLE_ID = SynchedEntityData.m_135353_(MutatedWarthog.class, EntityDataSerializers.f_135035_);

    public MutatedWarthog(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Gives both synced entries their starting values, variant id 0 (BASE) and unsaddled, before
     * spawn or load code overwrites them.
     */
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_TYPE_ID, 0);
        this.f_19804_.m_135372_(DATA_SADDLE_ID, false);
    }

    @Nullable
    public Entity m_6688_() {
        // Only the first passenger is considered, and it gains control only when canBeControlledBy
        // accepts it; otherwise null is returned.
        Entity entity = m_146895_();
        return entity != null && this.canBeControlledBy(entity) ? entity : null;
    }

    private boolean canBeControlledBy(Entity passenger)
    {
        // A passenger can steer only while the warthog is saddled and is neither the entity from
        // m_5448_ nor the one from m_21214_.
        return this.m_6254_() && this.m_5448_() != passenger && this.m_21214_() != passenger;
    }

    @Override
    protected void m_5907_() {
        super.m_5907_();
        // A saddled warthog also drops the item f_42450_, the same item a player can use on it in
        // m_6071_.
        if (this.m_6254_()) {
            this.m_19998_(Items.f_42450_);
        }

    }

    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // The variant is stored by name rather than by id, so the saved data does not depend on
        // the ids given to the enum constants.
        tag.m_128359_("Type", this.getWarthogType().getName());
        tag.m_128379_("WarthogSaddled", this.m_6254_());
    }

    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // A missing or unknown name gives BASE through Type.byName.
        this.setWarthogType(MutatedWarthog.Type.byName(tag.m_128461_("Type")));
        this.setSaddled(tag.m_128471_("WarthogSaddled"));
    }

    public boolean m_6741_() {
        // Uses the same m_6162_ check that stops m_6731_ from applying its knockback helper.
        return this.m_6084_() && !this.m_6162_();
    }

    public void setSaddled(boolean saddled) {
        this.f_19804_.m_135381_(DATA_SADDLE_ID, saddled);
    }

    /**
     * The flag is always set; the sound plays only when a source is given, so passing null saddles
     * the warthog silently.
     */
    public void m_5853_(@Nullable SoundSource source) {
        this.setSaddled(true);
        if (source != null) {
            this.f_19853_.m_6269_((Player)null, this, SoundEvents.f_12236_, source, 0.5F, 1.0F);
        }

    }

    public boolean m_6254_() {
        return (Boolean) f_19804_.m_135370_(DATA_SADDLE_ID);
    }

    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        boolean isFood = this.m_6898_(player.m_21120_(hand));
        // Mounting applies only when the held item fails the m_6898_ check, the warthog is
        // saddled, has no passenger yet, and the m_36341_ check on the player fails. Every other
        // case goes to the parent interaction.
        if (!isFood && this.m_6254_() && !this.m_20160_() && !player.m_36341_()) {
            // Only the server side calls m_20329_ on the player, and both sides return a result
            // built from the same client flag.
            if (!this.f_19853_.f_46443_) {
                player.m_20329_(this);
            }

            return InteractionResult.m_19078_(this.f_19853_.f_46443_);
        } else {
            InteractionResult interactionresult = super.m_6071_(player, hand);
            // If the parent interaction did not consume the click, the held stack gets one more
            // try: the item f_42450_ runs its own interaction on this warthog, and anything else
            // passes.
            if (!interactionresult.m_19077_()) {
                ItemStack itemstack = player.m_21120_(hand);
                return itemstack.m_150930_(Items.f_42450_) ? itemstack.m_41647_(player, this, hand) : InteractionResult.PASS;
            } else {
                return interactionresult;
            }
        }
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @org.jetbrains.annotations.Nullable SpawnGroupData spawnData, @org.jetbrains.annotations.Nullable CompoundTag dataTag) {
        // A random draw picks the variant: 1 gives DESATURATED, 2 gives SATURATED, and any other
        // value gives BASE.
        int type = level.m_213780_().m_188503_(3);
        if (type == 1){
            this.setWarthogType(MutatedWarthog.Type.DESATURATED);
        }
        else if (type == 2){
            this.setWarthogType(MutatedWarthog.Type.SATURATED);
        }
        else {
            this.setWarthogType(MutatedWarthog.Type.BASE);
        }
        return super.m_6518_(level, difficulty, spawnType, spawnData, dataTag);
    }

    protected void m_8099_() {
        // Lower numbers take priority in a goal selector. Wandering and looking go in f_21345_,
        // while the target-side f_21346_ holds the retaliation goal (with the m_26044_ setting for
        // ZombifiedPiglin) and the melee attack.
        this.f_21345_.m_25352_(1, new RandomStrollGoal(this, 1.0D, 60));
        this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_(ZombifiedPiglin.class));
        this.f_21346_.m_25352_(2, new MeleeAttackGoal(this, 1.2D, false));
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        MutatedWarthog mutatedWarthog = new MutatedWarthog(ModEntityTypes.MUTATED_WARTHOG.get(), level);
        // The offspring's variant is drawn at random with the same mapping as in m_6518_, so it
        // does not depend on either parent.
        int type = level.m_213780_().m_188503_(3);
        if (type == 1){
            mutatedWarthog.setWarthogType(MutatedWarthog.Type.DESATURATED);
        }
        else if (type == 2){
            mutatedWarthog.setWarthogType(MutatedWarthog.Type.SATURATED);
        }
        else {
            mutatedWarthog.setWarthogType(MutatedWarthog.Type.BASE);
        }
        mutatedWarthog.m_6863_(true);
        mutatedWarthog.m_146762_(-24000);
        return mutatedWarthog;
    }

    @Override
    public Packet<?> m_5654_() {
        // Uses Forge's spawn packet so a client can create the entity from its registered type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    public void registerControllers(AnimationData data) {
        // A single controller named "controller" runs predicate on every animation tick.
        AnimationController<MutatedWarthog> controller= new AnimationController<>(this, "controller", 15, this::predicate);
        data.addAnimationController(controller);
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event){
        // The walk loop plays while the m_165925_ value of the motion vector is above 1.0E-7, and
        // the idle loop plays otherwise. Returning CONTINUE every time keeps the controller
        // playing.
        if (this.m_20184_().m_165925_() > 1.0E-7D) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.mutated_warthog.walk", true));
        }
        else{
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.mutated_warthog.idle", true));
        }

        return PlayState.CONTINUE;
    }

    @Override
    public AnimationFactory getFactory() {
        return factory;
    }

    @Override
    public int tickTimer() {
        // Hands geckolib the entity's own tick counter f_19797_ as its animation clock.
        return f_19797_;
    }

    public static AttributeSupplier.Builder createAttributes(){
        // Starts from the base mob attributes and overrides six of them with this mob's values.
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.42D);
        builder = builder.m_22268_(Attributes.f_22276_, 30.0D);
        builder = builder.m_22268_(Attributes.f_22284_, 0.5D);
        builder = builder.m_22268_(Attributes.f_22281_, 8.0D);
        builder = builder.m_22268_(Attributes.f_22282_, 1.0D);
        builder = builder.m_22268_(Attributes.f_22278_, 0.95D);
        return builder;
    }

    public boolean m_7327_(Entity target) {
        // A target that is not a LivingEntity is not attacked, and no animation or sound starts.
        if (!(target instanceof LivingEntity)) {
            return false;
        } else {
            this.attackAnimationRemainingTicks = 10;
            // Event 4 tells clients to start the attack animation and sound
            this.f_19853_.m_7605_(this, (byte)4);
            // The attacking side plays the sound here, while clients play it when event 4 arrives
            // in m_7822_. Damage is handed to the HoglinBase helper, and its result becomes the
            // attack result.
            this.m_5496_(SoundEvents.f_11958_, 1.0F, this.m_6100_());
            return HoglinBase.m_34642_(this, (LivingEntity)target);
        }
    }

    public void m_7822_(byte eventId) {
        // Mirrors the server side of m_7327_, so a client's counter and sound start together with
        // the server's. Any other event id goes to the parent handler.
        if (eventId == 4) {
            this.attackAnimationRemainingTicks = 10;
            this.m_5496_(SoundEvents.f_11958_, 1.0F, this.m_6100_());
        } else {
            super.m_7822_(eventId);
        }

    }

    protected void m_6731_(LivingEntity target) {
        if (!this.m_6162_()) {
            HoglinBase.m_34645_(this, target);
        }
    }

    public void m_8107_() {
        // The guard keeps the counter from dropping below 0 between attacks.
        if (this.attackAnimationRemainingTicks > 0) {
            --this.attackAnimationRemainingTicks;
        }

        super.m_8107_();
    }

    public Type getWarthogType() {
        // Decodes the synced id through Type.byId, so callers always get an enum constant rather
        // than a raw int.
        return Type.byId(this.f_19804_.m_135370_(DATA_TYPE_ID));
    }

    private void setWarthogType(Type type) {
        this.f_19804_.m_135381_(DATA_TYPE_ID, type.getId());
    }

    public int m_7575_() {
        return this.attackAnimationRemainingTicks;
    }

    public static enum Type {
        BASE(0, "base"),
        DESATURATED(1, "desaturated"),
        SATURATED(2, "saturated");

        /**
         * Constants are sorted by id, so the array index equals the id for BASE 0, DESATURATED 1
         * and SATURATED 2, and byId can index it directly.
         */
        private static final MutatedWarthog.Type[] BY_ID = Arrays.stream(values()).sorted(Comparator.comparingInt(MutatedWarthog.Type::getId)).toArray((size) -> {
            return new MutatedWarthog.Type[size];
        });
        /**
         * Lookup from saved name to constant, used when NBT is loaded.
         */
        private static final Map<String, MutatedWarthog.Type> BY_NAME = Arrays.stream(values()).collect(Collectors.toMap(MutatedWarthog.Type::getName, (type) -> {
            return type;
        }));
        private final int id;
        private final String name;

        Type(int id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getName() {
            return this.name;
        }

        public int getId() {
            return this.id;
        }

        public static MutatedWarthog.Type byName(String name) {
            // Any name that is not one of the three known names gives BASE instead of null.
            return BY_NAME.getOrDefault(name, BASE);
        }

        public static MutatedWarthog.Type byId(int id) {
            // A negative id is reset to 0, so it gives BASE.
            if (id < 0 || id > BY_ID.length) {
                id = 0;
            }

            return BY_ID[id];
        }
    }
}
