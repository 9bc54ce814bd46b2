// Stand-in for Minecraft: LivingEntity, an entity with health, attributes, equipment, effects, walking and death.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public abstract class LivingEntity extends Entity {
    private static final EntityDataAccessor<Float> DATA_HEALTH_ID = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.f_135029_);

    /** f_20883_/f_20884_: body yaw now and at the start of the tick */
    public float f_20883_, f_20884_;
    /** f_20885_/f_20886_: head yaw now and at the start of the tick */
    public float f_20885_, f_20886_;
    /** f_20900_/f_20901_/f_20902_: wanted sideways, vertical and forward movement */
    public float f_20900_, f_20901_, f_20902_;
    /** f_20899_: wants to jump */
    protected boolean f_20899_;
    /** f_20919_: ticks since death */
    public int f_20919_;
    /** f_20916_: ticks of the hurt flash left */
    public int f_20916_;
    /** f_20911_: swinging an arm */
    public boolean f_20911_;
    /** f_20912_: the arm swinging */
    public InteractionHand f_20912_;
    /** f_20890_: dead (death already handled) */
    protected boolean f_20890_;
    /** f_20888_: the player that last hurt it */
    @Nullable protected Player f_20888_;
    /** f_20889_: ticks the last player hit still counts */
    protected int f_20889_;
    /** f_20891_: ticks without anything to do */
    protected int f_20891_;

    private final AttributeMap attributes;
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> lastEquipment = new EnumMap<>(EquipmentSlot.class);
    private ItemStack useItem = ItemStack.f_41583_;
    private int useItemRemaining;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;
    private float speed;
    private float lastHurt;
    private boolean discardFriction;
    @Nullable private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    @Nullable private LivingEntity lastHurtMob;
    private int lastHurtMobTimestamp;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = type == null ? null : DefaultAttributes.m_22297_(type);
        this.attributes = new AttributeMap(supplier != null ? supplier : fallbackAttributes());
        for (EquipmentSlot slot : EquipmentSlot.values()) equipment.put(slot, ItemStack.f_41583_);
        this.f_19804_.m_135381_(DATA_HEALTH_ID, (float) m_21233_());
        this.f_20883_ = this.f_20885_ = m_146908_();
    }

    @Override
    protected void m_8097_() {
        this.f_19804_.m_135372_(DATA_HEALTH_ID, 1.0F);
    }

    /** the attributes used when none were registered for the type */
    protected AttributeSupplier fallbackAttributes() { return m_21183_().m_22265_(); }

    /** m_21183_: the attributes every living entity has */
    public static AttributeSupplier.Builder m_21183_() {
        return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_)
                .m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
    }

    // ---- attributes and health ----

    /** m_21204_: all attribute values */
    public AttributeMap m_21204_() { return attributes; }

    /** m_21051_: one attribute's value holder (null if the entity lacks it) */
    @Nullable public AttributeInstance m_21051_(Attribute attribute) { return attributes.m_22146_(attribute); }

    /** m_21133_: one attribute's current value */
    public double m_21133_(Attribute attribute) { return attributes.m_22181_(attribute); }

    /** m_21172_: one attribute's base value */
    public double m_21172_(Attribute attribute) { return attributes.m_22185_(attribute); }

    /** m_21223_: health */
    public float m_21223_() { return this.f_19804_.m_135370_(DATA_HEALTH_ID); }

    /** m_21153_: sets health, kept within 0..max */
    public void m_21153_(float health) { this.f_19804_.m_135381_(DATA_HEALTH_ID, Mth.m_14036_(health, 0.0F, m_21233_())); }

    /** m_21233_: maximum health */
    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }

    /** m_5634_: heals by the amount */
    public void m_5634_(float amount) {
        float h = m_21223_();
        if (h > 0.0F) m_21153_(h + amount);
    }

    /** m_21224_: health at or below zero */
    public boolean m_21224_() { return m_21223_() <= 0.0F; }

    @Override
    public boolean m_6084_() { return !m_213877_() && m_21223_() > 0.0F; }

    /** m_217043_: the entity's random source */
    public net.minecraft.util.RandomSource m_217043_() { return f_19796_; }

    /** m_6162_: a baby */
    public boolean m_6162_() { return false; }

    /** m_6134_: size factor (half for babies) */
    public float m_6134_() { return m_6162_() ? 0.5F : 1.0F; }

    @Override
    public EntityDimensions m_6972_(Pose pose) { return super.m_6972_(pose).m_20388_(m_6134_()); }

    /** m_6336_: the mob group (for enchantment bonuses) */
    public MobType m_6336_() { return MobType.f_21640_; }

    // ---- equipment and hands ----

    /** m_6844_: the stack in an equipment slot */
    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.get(slot); }

    /** m_8061_: puts a stack in an equipment slot */
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack == null ? ItemStack.f_41583_ : stack); }

    /** m_21205_: the main hand stack */
    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }

    /** m_21206_: the off hand stack */
    public ItemStack m_21206_() { return m_6844_(EquipmentSlot.OFFHAND); }

    /** m_21120_: the stack in a hand */
    public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }

    /** m_21008_: puts a stack in a hand */
    public void m_21008_(InteractionHand hand, ItemStack stack) { m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }

    /** m_21190_: a held item broke (animation only) */
    public void m_21190_(InteractionHand hand) {}

    /** m_21166_: an equipped item broke (animation only) */
    public void m_21166_(EquipmentSlot slot) {}

    /** m_6674_: swings an arm */
    public void m_6674_(InteractionHand hand) { this.f_20911_ = true; this.f_20912_ = hand; }

    /** m_21011_: swings an arm, optionally telling clients */
    public void m_21011_(InteractionHand hand, boolean update) { m_6674_(hand); }

    /** m_21211_: the stack being used (eaten, drawn...) */
    public ItemStack m_21211_() { return useItem; }

    /** m_6117_: using an item */
    public boolean m_6117_() { return !useItem.m_41619_(); }

    /** m_7655_: the hand that is using an item */
    public InteractionHand m_7655_() { return usedHand; }

    /** m_21212_: use ticks left */
    public int m_21212_() { return useItemRemaining; }

    /** m_6672_: starts using the stack in the hand */
    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (!stack.m_41619_() && !m_6117_()) {
            this.useItem = stack;
            this.usedHand = hand;
            this.useItemRemaining = stack.m_41779_();
        }
    }

    /** m_5810_: lets go of the used item (the item gets m_5551_ releaseUsing) */
    public void m_5810_() {
        if (!useItem.m_41619_()) {
            ItemStack stack = useItem;
            int left = useItemRemaining;
            m_5810_stop();
            stack.m_41674_(f_19853_, this, left);
        }
    }

    private void m_5810_stop() { this.useItem = ItemStack.f_41583_; this.useItemRemaining = 0; }

    /** m_21253_: stops using the item without releasing it */
    public void m_21253_() { m_5810_stop(); }

    /** runs the use timer; finishing calls the item's m_5922_ finishUsingItem */
    protected void updatingUsingItem() {
        if (useItem.m_41619_()) return;
        if (useItem != m_21120_(usedHand)) { m_5810_stop(); return; }
        useItem.m_41731_(f_19853_, this, useItemRemaining);
        if (--useItemRemaining <= 0) {
            ItemStack result = useItem.m_41671_(f_19853_, this);
            InteractionHand hand = usedHand;
            m_5810_stop();
            if (result != m_21120_(hand)) m_21008_(hand, result);
        }
    }

    /** m_21254_: raising a shield */
    public boolean m_21254_() { return m_6117_() && useItem.m_41780_() == net.minecraft.world.item.UseAnim.BLOCK; }

    /** m_213824_: its attacks can disable shields */
    public boolean m_213824_() { return false; }

    // ---- effects ----

    /** m_21023_: has the effect */
    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }

    /** m_21124_: the effect instance, if any */
    @Nullable public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }

    /** m_21195_: removes an effect */
    public boolean m_21195_(MobEffect effect) { return effects.remove(effect) != null; }

    /** m_21219_: removes every effect */
    public boolean m_21219_() { boolean had = !effects.isEmpty(); effects.clear(); return had; }

    // ---- combat ----

    /** m_21188_: the mob that hurt it last */
    @Nullable public LivingEntity m_21188_() { return lastHurtByMob; }

    /** m_21213_: tick count when it was last hurt by a mob */
    public int m_21213_() { return lastHurtByMobTimestamp; }

    /** m_6703_: remembers the mob that hurt it */
    public void m_6703_(@Nullable LivingEntity mob) { this.lastHurtByMob = mob; this.lastHurtByMobTimestamp = this.f_19797_; }

    /** m_6598_: remembers the player that hurt it */
    public void m_6598_(Player player) { this.f_20888_ = player; this.f_20889_ = this.f_19797_; }

    /** m_21214_: the mob it hurt last */
    @Nullable public LivingEntity m_21214_() { return lastHurtMob; }

    /** m_21215_: tick count when it last hurt a mob */
    public int m_21215_() { return lastHurtMobTimestamp; }

    /** m_5997_ for attackers: remembers the mob it hurt */
    public void m_21335_(Entity target) {
        if (target instanceof LivingEntity living) { this.lastHurtMob = living; } else { this.lastHurtMob = null; }
        this.lastHurtMobTimestamp = this.f_19797_;
    }

    /** m_21216_: ticks without anything to do */
    public int m_21216_() { return f_20891_; }

    /** m_6779_: may attack the target */
    public boolean m_6779_(LivingEntity target) { return !(target instanceof Player p && (p.m_5833_() || p.m_7500_())) && target.m_6084_(); }

    /** m_142582_: can see the entity (no solid block on the straight line between the eyes) */
    public boolean m_142582_(Entity other) {
        if (other.f_19853_ != this.f_19853_) return false;
        Vec3 from = m_146892_(), to = other.m_146892_();
        double dist = Math.sqrt(from.m_82557_(to));
        if (dist > 128.0D) return false;
        int steps = Math.max(1, (int) Math.ceil(dist * 2.0D));
        for (int i = 1; i < steps; ++i) {
            double t = (double) i / steps;
            BlockPos p = new BlockPos(Mth.m_14107_(from.f_82479_ + (to.f_82479_ - from.f_82479_) * t),
                    Mth.m_14107_(from.f_82480_ + (to.f_82480_ - from.f_82480_) * t), Mth.m_14107_(from.f_82481_ + (to.f_82481_ - from.f_82481_) * t));
            if (f_19853_.m_8055_(p).m_60815_()) return false;
        }
        return true;
    }

    /** m_7327_: hits the target (only mobs do by default) */
    public boolean m_7327_(Entity target) {
        m_21335_(target);
        return false;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_6673_(source)) return false;
        if (f_19853_ != null && f_19853_.f_46443_) return false;
        if (m_21224_()) return false;
        if (!ForgeHooks.onLivingAttack(this, source, amount)) return false;
        this.f_20891_ = 0;
        if (f_19802_ > 10) {
            if (amount <= lastHurt) return false;
            float extra = amount - lastHurt;
            lastHurt = amount;
            amount = extra;
        } else {
            lastHurt = amount;
            f_19802_ = 20;
            f_20916_ = 10;
        }
        Entity attacker = source.m_7639_();
        if (attacker instanceof LivingEntity living) {
            m_6703_(living);
            if (attacker instanceof Player player) m_6598_(player);
            living.m_21335_(this);
        }
        m_5834_();
        m_21153_(m_21223_() - amount);
        Entity direct = source.m_7640_();
        if (direct != null && !source.isNoKnockback()) {
            double dx = direct.m_20185_() - m_20185_(), dz = direct.m_20189_() - m_20189_();
            if (dx * dx + dz * dz < 1.0E-4D) { dx = (Math.random() - Math.random()) * 0.01D; dz = (Math.random() - Math.random()) * 0.01D; }
            m_147240_(0.4D, dx, dz);
        }
        if (m_21224_()) {
            SoundEvent death = m_5592_();
            if (death != null) m_5496_(death, m_6121_(), m_6100_());
            m_6667_(source);
        } else {
            SoundEvent hurt = m_7975_(source);
            if (hurt != null) m_5496_(hurt, m_6121_(), m_6100_());
        }
        return true;
    }

    /** m_147240_: pushed away from a point (strength, direction x/z toward the attacker) */
    public void m_147240_(double strength, double dx, double dz) {
        strength *= 1.0D - m_21133_(Attributes.f_22278_);
        if (strength <= 0.0D) return;
        this.f_19812_ = true;
        double len = Math.sqrt(dx * dx + dz * dz);
        Vec3 v = m_20184_();
        double nx = v.f_82479_ / 2.0D - dx / len * strength, nz = v.f_82481_ / 2.0D - dz / len * strength;
        m_20334_(nx, f_19861_ ? Math.min(0.4D, v.f_82480_ / 2.0D + strength) : v.f_82480_, nz);
    }

    /** m_6731_: its attack was blocked by the entity's shield */
    protected void m_6731_(LivingEntity entity) {}

    /** m_6667_: dies from the damage: posts LivingDeathEvent, drops loot, starts the death animation */
    public void m_6667_(DamageSource source) {
        if (m_213877_() || f_20890_) return;
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
        this.f_20890_ = true;
        Entity killer = source.m_7639_();
        if (killer instanceof LivingEntity living) {
            living.m_5993_(this, 0, source);
            if (f_19853_ instanceof net.minecraft.server.level.ServerLevel level) living.m_214076_(level, this);
        }
        if (f_19853_ != null && !f_19853_.f_46443_) m_6668_(source);
        m_20124_(Pose.DYING);
    }

    /** m_214076_: it killed the entity; true if something happened */
    public boolean m_214076_(net.minecraft.server.level.ServerLevel level, LivingEntity killed) { return true; }

    /** m_182332_: extra jump height from the jump boost effect */
    public float m_182332_() { return 0.0F; }

    /** m_5993_: credited with a kill */
    public void m_5993_(Entity killed, int score, DamageSource source) {}

    /** m_6668_: drops the loot of a death */
    protected void m_6668_(DamageSource source) {
        boolean recentlyHit = f_20888_ != null && f_19797_ - f_20889_ < 100;
        m_7472_(source, 0, recentlyHit);
        m_5907_();
    }

    /** m_7472_: drops the entity's own death loot */
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {}

    /** m_5907_: drops the equipment */
    protected void m_5907_() {}

    /** m_6153_: one tick of being dead; removed after 20 */
    protected void m_6153_() {
        ++this.f_20919_;
        if (this.f_20919_ >= 20 && !m_213877_()) m_142687_(RemovalReason.KILLED);
    }

    /** m_5639_: fall damage for a fall height */
    protected int m_5639_(float distance, float multiplier) { return Mth.m_14167_((distance - 3.0F) * multiplier); }

    @Override
    public boolean m_142535_(float distance, float multiplier, DamageSource source) {
        int damage = m_5639_(distance, multiplier);
        if (damage > 0) {
            m_6469_(source, damage);
            m_21229_();
            return true;
        }
        return false;
    }

    /** m_21229_: plays the sound of the block fallen on */
    protected void m_21229_() {}

    // ---- sounds ----

    /** m_7975_: hurt sound */
    @Nullable protected SoundEvent m_7975_(DamageSource source) { return null; }

    /** m_5592_: death sound */
    @Nullable protected SoundEvent m_5592_() { return null; }

    /** m_6121_: sound volume */
    protected float m_6121_() { return 1.0F; }

    /** m_6100_: voice pitch (higher for babies) */
    public float m_6100_() {
        return m_6162_() ? (f_19796_.m_188501_() - f_19796_.m_188501_()) * 0.2F + 1.5F : (f_19796_.m_188501_() - f_19796_.m_188501_()) * 0.2F + 1.0F;
    }

    // ---- movement ----

    /** m_6113_: walking speed set by the move control */
    public float m_6113_() { return speed; }

    /** m_7910_: sets walking speed */
    public void m_7910_(float speed) { this.speed = speed; }

    /** m_21564_: sets the wanted forward movement (1 = full speed) */
    public void m_21564_(float zza) { this.f_20902_ = zza; }

    /** m_21567_: sets the wanted vertical movement */
    public void m_21567_(float yya) { this.f_20901_ = yya; }

    /** m_21570_: sets the wanted sideways movement */
    public void m_21570_(float xxa) { this.f_20900_ = xxa; }

    /** m_6862_: wants to jump */
    public void m_6862_(boolean jumping) { this.f_20899_ = jumping; }

    /** m_6107_: cannot move (dead) */
    public boolean m_6107_() { return m_21224_(); }

    /** m_6118_: jump speed */
    protected float m_6118_() { return 0.42F * m_20098_(); }

    /** m_6135_: jumps off the ground */
    public void m_6135_() {
        Vec3 v = m_20184_();
        m_20334_(v.f_82479_, m_6118_(), v.f_82481_);
        this.f_19812_ = true;
        ForgeHooks.onLivingJump(this);
    }

    /** m_147244_: ignore ground friction */
    public void m_147244_(boolean discard) { this.discardFriction = discard; }

    /** m_7023_: moves one tick: the wanted walk (x sideways, z forward, at m_6113_ speed along the yaw) plus the velocity, with gravity and friction */
    public void m_7023_(Vec3 input) {
        Vec3 walk = Vec3.f_82478_;
        double len = input.m_82556_();
        if (len > 1.0E-7D) {
            Vec3 in = (len > 1.0D ? input.m_82541_() : input).m_82490_(m_6113_());
            double sin = Math.sin(m_146908_() * Math.PI / 180.0D), cos = Math.cos(m_146908_() * Math.PI / 180.0D);
            walk = new Vec3(in.f_82479_ * cos - in.f_82481_ * sin, 0.0D, in.f_82481_ * cos + in.f_82479_ * sin);
        }
        Vec3 v = m_20184_();
        m_6478_(MoverType.SELF, v.m_82549_(walk));
        double vy = v.f_82480_;
        if (f_19861_ && vy <= 0.0D) vy = 0.0D;
        else if (!m_20068_()) vy = (vy - 0.08D) * 0.98D;
        double friction = discardFriction ? 1.0D : (f_19861_ ? 0.546D : 0.91D);
        double vx = f_19862_ ? 0.0D : v.f_82479_ * friction, vz = f_19862_ ? 0.0D : v.f_82481_ * friction;
        if (Math.abs(vx) < 0.003D) vx = 0.0D;
        if (Math.abs(vz) < 0.003D) vz = 0.0D;
        m_20334_(vx, vy, vz);
    }

    /** m_8107_: the living update: jumping, the AI (mobs), then the move */
    public void m_8107_() {
        if (m_6107_()) {
            this.f_20899_ = false;
            this.f_20900_ = 0.0F;
            this.f_20902_ = 0.0F;
        } else if (m_6109_()) {
            runAi();
        }
        if (this.f_20899_ && this.f_19861_) m_6135_();
        if (!m_20159_()) m_7023_(new Vec3(this.f_20900_, this.f_20901_, this.f_20902_));
        m_6138_();
    }

    /** hook for mobs to run their AI inside m_8107_ */
    void runAi() {}

    /** m_6109_: this side runs the entity (the server side) */
    public boolean m_6109_() { return f_19853_ != null && !f_19853_.f_46443_; }

    /** m_6138_: pushes the entities it touches */
    protected void m_6138_() {
        if (f_19853_ == null) return;
        for (Entity e : f_19853_.m_45933_(this, m_20191_())) {
            if (e.m_6094_()) m_7324_(e);
        }
    }

    /** m_7324_: pushes one entity */
    protected void m_7324_(Entity entity) { entity.m_7334_(this); }

    @Override
    public boolean m_6094_() { return m_6084_() && !m_5833_(); }

    @Override
    public boolean m_6087_() { return !m_213877_(); }

    @Override
    public void m_6075_() {
        super.m_6075_();
        if (f_20916_ > 0) --f_20916_;
        if (m_21224_()) m_6153_();
        effects.values().removeIf(e -> !e.tickDown());
        this.f_20884_ = this.f_20883_;
        this.f_20886_ = this.f_20885_;
    }

    /** applies the attribute modifiers of what is held or worn (the item's m_7167_), once per change */
    protected void updateEquipmentModifiers() {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack now = m_6844_(slot);
            ItemStack before = lastEquipment.getOrDefault(slot, ItemStack.f_41583_);
            if (now == before) continue;
            if (!before.m_41619_()) {
                before.m_41720_().m_7167_(slot).forEach((attr, mod) -> { AttributeInstance i = m_21051_(attr); if (i != null) i.m_22130_(mod); });
            }
            if (!now.m_41619_()) {
                now.m_41720_().m_7167_(slot).forEach((attr, mod) -> { AttributeInstance i = m_21051_(attr); if (i != null && !i.m_22109_(mod)) i.m_22118_(mod); });
            }
            lastEquipment.put(slot, now);
        }
    }

    @Override
    public void m_8119_() {
        updateEquipmentModifiers();
        super.m_8119_();
        updatingUsingItem();
        if (!m_213877_()) m_8107_();
        if (f_20911_) f_20911_ = false;
    }

    @Override
    public void m_5616_(float yHeadRot) { this.f_20885_ = yHeadRot; }

    @Override
    public void m_5618_(float yBodyRot) { this.f_20883_ = yBodyRot; }

    @Override
    public float m_6080_() { return f_20885_; }

    /** m_267651_: updates the walk animation (nothing to animate in the stand-in) */
    protected void m_267651_(boolean flying) {}

    // ---- saving ----

    @Override
    public void m_7380_(CompoundTag tag) {
        tag.m_128350_("Health", m_21223_());
        tag.m_128405_("DeathTime", f_20919_);
        tag.m_128405_("HurtTime", f_20916_);
        CompoundTag eq = new CompoundTag();
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack s = m_6844_(slot);
            if (!s.m_41619_()) eq.m_128365_(slot.m_20751_(), s.m_41739_(new CompoundTag()));
        }
        tag.m_128365_("Equipment", eq);
        tag.m_128365_("Attributes", attributes.save());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        if (tag.m_128441_("Attributes")) attributes.load(tag.m_128469_("Attributes"));
        if (tag.m_128441_("Health")) m_21153_(tag.m_128457_("Health"));
        f_20919_ = tag.m_128451_("DeathTime");
        f_20916_ = tag.m_128451_("HurtTime");
        CompoundTag eq = tag.m_128469_("Equipment");
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            m_8061_(slot, eq.m_128441_(slot.m_20751_()) ? ItemStack.m_41712_(eq.m_128469_(slot.m_20751_())) : ItemStack.f_41583_);
        }
    }
}
