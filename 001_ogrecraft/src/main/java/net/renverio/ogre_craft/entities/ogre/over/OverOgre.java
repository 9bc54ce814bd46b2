package net.renverio.ogre_craft.entities.ogre.over;

import java.util.UUID;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.renverio.ogre_craft.OgreCraft;
import net.renverio.ogre_craft.entities.ModEntityTypes;
import net.renverio.ogre_craft.entities.ogre.AbstractOgre;
import net.renverio.ogre_craft.entities.ogre.ia.CatchThighGoal;
import net.renverio.ogre_craft.entities.ogre.ia.GoAndCookThighGoal;
import net.renverio.ogre_craft.entities.ogre.ia.GoNearHomeGoal;
import net.renverio.ogre_craft.entities.ogre.ia.OgreSitGoal;
import net.renverio.ogre_craft.entities.ogre.ia.OverOgreMeleeGoal;
import net.renverio.ogre_craft.items.ModItems;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.IAnimationTickable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class OverOgre extends AbstractOgre  implements IAnimatable, IAnimationTickable,NeutralMob {

    private final int POCKET_ID = 11;
    private AnimationFactory factory = new AnimationFactory(this);
    private static final EntityDataAccessor<Integer> EAT_COUNTER = SynchedEntityData.m_135353_(OverOgre.class,
            EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<BlockPos> CAMPFIRES_POS = SynchedEntityData.m_135353_(OverOgre.class,
            EntityDataSerializers.f_135038_);
    private static final EntityDataAccessor<Integer> ID_JOB = SynchedEntityData.m_135353_(OverOgre.class,
            EntityDataSerializers.f_135028_);

    public static final Predicate<ItemStack> COOKED_THIGH = (item) -> {
        return item.m_150930_(ModItems.COOKED_THIGH.get());
    };
    public static final Predicate<ItemStack> RAW_THIGH = (item) -> {
        return item.m_150930_(ModItems.RAW_THIGH.get());
    };
    public static final Predicate<ItemEntity> THIGH = (item) -> {
        return item.m_32055_().m_150930_(ModItems.RAW_THIGH.get()) || item.m_32055_().m_150930_(ModItems.COOKED_THIGH.get());
    };
    public static final Predicate<Item> IS_SWORD = (item) -> {
        return item instanceof SwordItem;
    };
    private final static UniformInt PERSISTENT_ANGER_TIME = TimeUtil.m_145020_(20, 39);
    private int remainingPersistentAngerTime;
    @Nullable private UUID persistentAngerTarget;

    public int ticksWantsSit;
    public int ticksUntilNextSit;

    public OverOgre(EntityType<? extends OverOgre> entityType,
                    Level level) {
        super(entityType, level);
    }

    @Override
    protected boolean isAlpha(){
        return false;
    }

    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder attribBuilder = Mob.m_21552_();
        attribBuilder = attribBuilder.m_22268_(Attributes.f_22279_, 0.275d);
        attribBuilder = attribBuilder.m_22268_(Attributes.f_22277_, 35d);
        attribBuilder = attribBuilder.m_22268_(Attributes.f_22276_, 50d);
        attribBuilder = attribBuilder.m_22268_(Attributes.f_22284_, 0.5d);
        attribBuilder = attribBuilder.m_22268_(Attributes.f_22281_, 15d);
        attribBuilder = attribBuilder.m_22268_(Attributes.f_22282_, 1d);
        attribBuilder = attribBuilder.m_22268_(Attributes.f_22278_, 0.3d);
        return attribBuilder;
    }

    protected void m_8099_() {
        this.f_21345_.m_25352_(3, new GoNearHomeGoal(this));
        this.f_21345_.m_25352_(1, new OverOgreMeleeGoal(this, 1.2D));
        this.f_21345_.m_25352_(2, new MoveTowardsTargetGoal(this, 0.9, 32));
        this.f_21345_.m_25352_(4, new GoAndCookThighGoal(this));
        this.f_21345_.m_25352_(5, new CatchThighGoal(this, THIGH));
        this.f_21345_.m_25352_(6, new EveryOgreRandomWalk(this, 1.00D, 100, true));
        this.f_21345_.m_25352_(7, new OgreSitGoal(this,0.9f));
        this.f_21345_.m_25352_(8, new OgreTalksAboutPlayer(this,1.2d));
        this.f_21345_.m_25352_(9, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(10, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1,
                (new HurtByTargetGoal(this)).m_26044_(ZombifiedPiglin.class));
        this.f_21346_.m_25352_(2,
                new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false,
                        this::m_21674_));
        this.f_21346_.m_25352_(3, new ResetUniversalAngerTargetGoal<>(this, true));

    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        handleEating();
        if(getCampfiresPlace() == BlockPos.f_121853_ || getCampfiresPlace() == null
                || !f_19853_.m_8055_(getCampfiresPlace()).m_204336_(BlockTags.f_13087_)) {
            if (f_19797_ % 2 == 0) {
                findCampfires();
            }
        }

    }
    @Override
    public boolean m_7327_(Entity p_21372_) {
        boolean flag = p_21372_.m_6469_(DamageSource.m_19370_(this), (int)this.m_21133_(Attributes.f_22281_));
        if (flag) {
            this.m_19970_(this, p_21372_);
        }
        return flag;
    }

    @Override
    public void m_6925_(@Nullable UUID angerTarget) {
        this.persistentAngerTarget = angerTarget;
    }


    public void m_6825_() {
        this.m_7870_(PERSISTENT_ANGER_TIME.m_214085_(this.f_19796_));
    }

    @Override
    public void m_7870_(int ticksTime) {
        this.remainingPersistentAngerTime = ticksTime;
    }

    @Override
    public int m_6784_() {
        return this.remainingPersistentAngerTime;
    }
    @Nullable
    @Override
    public UUID m_6120_() {
        return this.persistentAngerTarget;
    }

    protected void m_30232_(){
        if(f_19796_.m_188503_(4) == 0){
            setOgreClass(AbstractOgre.Type.WARRIOR_OGRE);
            m_6210_();
        }else{
            setOgreClass(AbstractOgre.Type.COMMON_OGRE);
            this.setFat(f_19796_.m_188503_(3) == 0);
        }
    }

    @Override
    protected void m_8024_() {
        this.m_21051_(Attributes.f_22279_);
        super.m_8024_();
    }

    @Override
    public void m_8107_() {
        if(!f_19853_.f_46443_){
            m_21666_((ServerLevel) this.f_19853_, true);
        }
        if (this.wantsToSit() && this.ticksWantsSit == 0) {
            this.ticksWantsSit = 200 + this.f_19796_.m_188503_(60);
        }
        if (this.ticksWantsSit == 1) {
            this.setWantsToSit(false);
            this.ticksUntilNextSit = 420 + this.f_19796_.m_188503_(150);
        }
        if (this.ticksUntilNextSit > 0) {
            this.ticksUntilNextSit--;
        }
        if (this.ticksWantsSit > 0) {
            this.ticksWantsSit--;
        }
        super.m_8107_();
    }

    @Override
    public void m_6710_(@Nullable LivingEntity target) {
        if(target instanceof Player)
            m_6598_((Player) target);
        super.m_6710_(target);
    }

    @Override
    public EntityDimensions m_6972_(Pose pDimensions) {
        if(this.clientSideSitAnimation > 0){
            float stretch = this.clientSideSitAnimation / 6f;
            float squash = 1f - stretch;
            stretch = 1f + stretch / 1.5f;
            return super.m_6972_(pDimensions).m_20390_(stretch,squash);
        }else if(this.clientWarriorHeight > 0){
            float biggerYScale = 1f +  this.clientWarriorHeight / 6f;
            float biggerZYScale = 1f +  this.clientWarriorWidth / 6f;
            return super.m_6972_(pDimensions).m_20390_(biggerZYScale,biggerYScale);
        } else if(this.clientFatWidth > 0){
            float scale = 1f +  this.clientFatWidth / 6f;
            if(this.m_6162_() ){
                float biggerYScale = 1f +  this.clientChildBiggerHeight / 6f * 0.5f;
                return super.m_6972_(pDimensions).m_20390_(scale,biggerYScale);
            }
            return super.m_6972_(pDimensions).m_20390_(scale,1f);
        }else if(this.m_6162_() ){
            float biggerYScale = 1f +  this.clientChildBiggerHeight / 6f * 0.5f;
            return super.m_6972_(pDimensions).m_20390_(1f,biggerYScale);
        }
        return super.m_6972_(pDimensions);
    }

    @Override
    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        return super.m_6431_(pPose, pSize) * 1.1f;
    }

    public boolean hasRightWeapon(){
        return !this.m_21205_().m_41619_();
    }

    public boolean hasLeftWeapon(){
        return !this.m_21206_().m_41619_();
    }

    public boolean hasBothWeapon(){
        return this.hasRightWeapon() && this.hasLeftWeapon();
    }

    // Scans a box extending in the positive directions from the ogre's position
    public void findCampfires(){
        Level level = this.f_19853_;
        double x = this.m_20185_();
        double y = this.m_20186_();
        double z = this.m_20189_();
        boolean found = false;
        if(!found){
        for (int xI = 0; xI < 64; xI++) {
            for (int yI = 0; yI < 46; yI++) {
                for (int zI = 0; zI < 64; zI++) {
                    BlockPos blockPos;
                    BlockState blockState;
                    blockPos = new BlockPos(x + xI, y + yI, z + zI);
                    blockState = level.m_8055_(blockPos);
                    if(blockState.m_204336_(BlockTags.f_13087_)){
                        setCampfiresPos(blockPos);
                        found = true;
                        break;
                    }
                }
            }
        }
        }
        if(!found){
            setCampfiresPos(BlockPos.f_121853_);
        }
    }


    @Override
    public @Nullable SpawnGroupData m_6518_(ServerLevelAccessor p_21434_, DifficultyInstance p_21435_,
                                                  MobSpawnType p_21436_, @Nullable SpawnGroupData p_21437_, @Nullable CompoundTag p_21438_) {
        RandomSource randomsource = p_21434_.m_213780_();
        if(p_21436_ != MobSpawnType.STRUCTURE){
            this.findCampfires();
            this.m_213945_(randomsource, p_21435_);
            this.m_213946_(randomsource, p_21435_);
            m_6210_();
            this.ticksUntilNextSit = 360 + this.f_19796_.m_188503_(120);
            if(this.isWithoutJob()) {
                int i = randomsource.m_188503_(4);
                setJobId(i);
            }
            if(isAdult()){
                if(f_19796_.m_188503_(4) == 0){
                    setOgreClass(AbstractOgre.Type.WARRIOR_OGRE);
                }else{
                    setOgreClass(AbstractOgre.Type.COMMON_OGRE);
                    this.setFat(f_19796_.m_188503_(2) == 0);
                }
            }else{
                setOgreClass(AbstractOgre.Type.COMMON_OGRE);
            }
            if (randomsource.m_188501_() < 0.2F) {
                this.m_6863_(true);
                this.m_146762_(-24000);
            }else if(isAdult()) {

            }
        }else{
            this.setCampfiresPos(BlockPos.f_121853_);
        }
        return super.m_6518_(p_21434_, p_21435_, p_21436_, p_21437_, p_21438_);
    }

    public Packet<?> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    public void registerControllers(AnimationData data) {
        AnimationController<OverOgre> controller = new AnimationController<>(this, "controller",
                10, this::predicate);
        data.addAnimationController(controller);
    }

    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (m_20184_().m_165925_() > 1.0E-7D && !isAttacking()) {
            if (!isEating()) {
                if (hasRightWeapon()){
                    event.getController().setAnimation(new AnimationBuilder().addAnimation(
                            "animation.ogre.walk_weapon", true));
                }else if (isFat()){
                    event.getController().setAnimation(new AnimationBuilder().addAnimation(
                            "animation.ogre.walk_fat_no_weapon", true));
                }else{
                    event.getController().setAnimation(new AnimationBuilder().addAnimation(
                            "animation.ogre.walk_strong_no_weapon", true));
                }
            }
            else {
                event.getController().setAnimation(new AnimationBuilder().addAnimation(
                        "animation.ogre.eat_walking", true));
            }
        } else {
            if (isAttacking()) {
                if(hasRightWeapon()){
                    event.getController().setAnimation(new AnimationBuilder().addAnimation(
                            "animation.ogre.attack_weapon", false));
                }else{
                    event.getController().setAnimation(new AnimationBuilder().addAnimation(
                            "animation.ogre.attack_no_weapon", false));
                }
            } else if (this.wantsToSit() && !isWarrior()) {
                if (!isEating()) {
                    event.getController().setAnimation(new AnimationBuilder().addAnimation(
                            "animation.ogre.idle_sit", true));
                } else {
                    event.getController().setAnimation(new AnimationBuilder().addAnimation(
                            "animation.ogre.eat_sit", true));
                }
            } else if (!isIssuing() && !isReceiver() && getTicksOfTalk() == 0){
                if (!isEating()) {
                    if (hasRightWeapon()) {
                        event.getController().setAnimation(new AnimationBuilder().addAnimation(
                                "animation.ogre.idle_weapon", true));
                    } else {
                        event.getController().setAnimation(new AnimationBuilder().addAnimation(
                                "animation.ogre.generic_idle", true));
                    }
                } else {
                    event.getController().setAnimation(new AnimationBuilder().addAnimation(
                            "animation.ogre.eat_standing", true));
                }
            }else if(isIssuing()){
                event.getController().setAnimation(new AnimationBuilder().addAnimation(
                        "animation.ogre.issuing", true));
            }else if(isReceiver()){
                if(isWarrior()) {
                    event.getController().setAnimation(new AnimationBuilder().addAnimation(
                            "animation.ogre.warrior_receiver", true));
                }else {
                    event.getController().setAnimation(new AnimationBuilder().addAnimation(
                            "animation.ogre.receiver", true));
                }
            }
        }
        return PlayState.CONTINUE;
    }

    public AnimationFactory getFactory() {
        return this.factory;
    }

    @Override
    public int tickTimer() {
        return this.f_19797_;
    }

    @Override
    public boolean m_6107_() {
        return super.m_6107_() && !this.wantsToSit();
    }

    @org.jetbrains.annotations.Nullable
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob ageableMob) {
        OverOgre miniOgre = new OverOgre(ModEntityTypes.OVER_OGRE.get(), serverLevel);
        miniOgre.m_6863_(true);
        miniOgre.m_146762_(-24000);
        return miniOgre;
    }


    public boolean isEating() {
        return this.f_19804_.m_135370_(EAT_COUNTER) > 0;
    }

    public void eat(boolean pEating) {
        this.f_19804_.m_135381_(EAT_COUNTER, pEating ? 1 : 0);
    }

    private int getEatCounter() {
        return this.f_19804_.m_135370_(EAT_COUNTER);
    }

    private void setEatCounter(int pTicks) {
        this.f_19804_.m_135381_(EAT_COUNTER, pTicks);
    }

    public void setCampfiresPos(BlockPos posIn) {
        this.f_19804_.m_135381_(CAMPFIRES_POS, posIn);
    }

    public BlockPos getCampfiresPlace() {
        return this.f_19804_.m_135370_(CAMPFIRES_POS);
    }

    public int getJobId() {
        return this.f_19804_.m_135370_(ID_JOB);
    }

    public void setJobId(int posIn) {
        this.f_19804_.m_135381_(ID_JOB, posIn);
    }

    public boolean isWithoutJob(){
        return this.getJobId() >= 0 && this.getJobId() < 4;
    }

    public boolean isGardener(){
        return this.getJobId() == 4;
    }

    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(EAT_COUNTER, 0);
        this.f_19804_.m_135372_(ID_JOB, 0);
        this.f_19804_.m_135372_(CAMPFIRES_POS, BlockPos.f_121853_);
    }


    private void handleEating() {
        if (!this.isEating() && this.m_5448_() == null && (this.m_6844_(EquipmentSlot.MAINHAND)
                .m_150930_(ModItems.COOKED_THIGH.get()))) {
            this.eat(true);
        } else if(!this.m_6844_(EquipmentSlot.MAINHAND).m_150930_(ModItems.COOKED_THIGH.get()) || this.m_5448_() != null) {
            this.eat(false);
        }
        if (this.isEating()) {
            this.addEatingParticles();
            if (!this.f_19853_.f_46443_ && this.getEatCounter() > 80 && this.f_19796_.m_188503_(20) == 1) {
                if (this.getEatCounter() > 70 && !this.f_19853_.f_46443_) {
                    if (this.m_6844_(EquipmentSlot.MAINHAND).m_150930_(ModItems.COOKED_THIGH.get())){
                        for(int i = 0;i<this.m_35311_().m_6643_();i++) {
                            ItemStack cookedMeat = this.m_6844_(EquipmentSlot.MAINHAND);

                            ItemStack swordItem = this.m_35311_().m_8020_(i);
                            if (cookedMeat.m_150930_(ModItems.COOKED_THIGH.get())) {
                                this.m_35311_().m_7407_(EquipmentSlot.MAINHAND.m_20749_(), 1);
                                this.m_35311_().m_7407_(i, 1);
                                this.m_8061_(EquipmentSlot.MAINHAND, swordItem);
                                break;
                            }
                        }
                    }
                    this.m_146850_(GameEvent.f_157806_);
                }
                this.eat(false);
            } else {
                this.setEatCounter(this.getEatCounter() + 1);
            }
        }
    }
    public boolean m_7243_(ItemStack pStack) {
        return (COOKED_THIGH.or(RAW_THIGH).test(pStack) || pStack.m_41720_() instanceof SwordItem) && this.m_35311_().m_19183_(pStack);
    }

    @Override
    public InteractionResult m_6071_(Player pPlayer, InteractionHand pHand) {
        if(pPlayer.m_7500_()) {
            if (pPlayer.m_6047_()){
                OgreCraft.LOGGER.info("Campfire Pos:{}",this.getCampfiresPlace());
            }
            if (pPlayer.m_21120_(pHand).m_150930_(Items.f_42618_)){
                this.setJobId(4);
            }
        }
        return super.m_6071_(pPlayer, pHand);
    }

    private void addEatingParticles() {
        if (this.getEatCounter() % 5 == 0) {
            this.m_5496_(SoundEvents.f_12181_, 0.5f + 0.5f * (float)this.f_19796_.m_188503_(2),
                    (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2f + 1.0f);
            for (int i = 0; i < 6; ++i) {
                Vec3 vec3 = new Vec3(((double)this.f_19796_.m_188501_() - 0.5) * 0.1,
                        Math.random() * 0.1 + 0.1, ((double)this.f_19796_.m_188501_() - 0.5) * 0.1);
                vec3 = vec3.m_82496_(-this.m_146909_() * ((float)Math.PI / 180));
                vec3 = vec3.m_82524_(-this.m_146908_() * ((float)Math.PI / 180));
                double d0 = (double)(-this.f_19796_.m_188501_()) * 0.6 - 0.3;
                Vec3 vec31 = new Vec3(((double)this.f_19796_.m_188501_() - 0.5) * 0.8, d0, 1.0 + ((double)this.f_19796_.m_188501_() - 0.5) * 0.4);
                vec31 = vec31.m_82524_(-this.f_20883_ * ((float)Math.PI / 180));
                vec31 = vec31.m_82520_(this.m_20185_(), this.m_20188_() + 1.0, this.m_20189_());
                this.f_19853_.m_7106_(new ItemParticleOption(ParticleTypes.f_123752_,
                        this.m_6844_(EquipmentSlot.MAINHAND)), vec31.f_82479_, vec31.f_82480_, vec31.f_82481_,
                        vec3.f_82479_, vec3.f_82480_ + 0.05, vec3.f_82481_);
            }
        }
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {

        super.m_7380_(pCompound);
        pCompound.m_128405_("campfireX", this.getCampfiresPlace().m_123341_());
        pCompound.m_128405_("campfireY", this.getCampfiresPlace().m_123342_());
        pCompound.m_128405_("campfireZ", this.getCampfiresPlace().m_123343_());
        pCompound.m_128405_("jobId", this.getJobId());
        this.m_21678_(pCompound);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {

        int i = pCompound.m_128451_("campfireX");
        int j = pCompound.m_128451_("campfireY");
        int k = pCompound.m_128451_("campfireZ");
        this.setCampfiresPos(new BlockPos(i, j, k));
        this.m_147285_(this.f_19853_, pCompound);
        this.setJobId(pCompound.m_128451_("jobId"));
        super.m_7378_(pCompound);
    }
}
