// Stand-in for Minecraft: Mob, a living entity with an AI (goal and target selectors, navigation, controls), a target, loot pick-up and leashes.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.JumpControl;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

public abstract class Mob extends LivingEntity {
    /** f_21345_: the goals (what to do) */
    public final GoalSelector f_21345_ = new GoalSelector();
    /** f_21346_: the target goals (whom to attack) */
    public final GoalSelector f_21346_ = new GoalSelector();
    /** f_21344_: the navigation */
    protected PathNavigation f_21344_;
    /** f_21342_: the move control */
    protected MoveControl f_21342_;
    /** f_21343_: the jump control */
    protected JumpControl f_21343_;
    /** f_21365_: the look control */
    protected LookControl f_21365_;
    /** f_21364_: experience dropped on death */
    protected int f_21364_;
    /** f_21363_: ticks until the next ambient sound */
    public int f_21363_;

    @Nullable private LivingEntity target;
    private boolean persistenceRequired;
    private boolean canPickUpLoot;
    private boolean noAi;
    private boolean aggressive;
    private boolean leftHanded;
    private final Map<EquipmentSlot, Float> dropChances = new EnumMap<>(EquipmentSlot.class);
    private final Map<BlockPathTypes, Float> pathfindingMalus = new java.util.HashMap<>();
    @Nullable private Entity leashHolder;
    @Nullable private UUID leashHolderId;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        for (EquipmentSlot slot : EquipmentSlot.values()) dropChances.put(slot, 0.085F);
        this.f_21342_ = new MoveControl(this);
        this.f_21343_ = new JumpControl(this);
        this.f_21365_ = new LookControl(this);
        this.f_21344_ = m_6037_(level);
        if (level != null && !level.f_46443_) m_8099_();
    }

    /** m_8099_: adds the goals */
    protected void m_8099_() {}

    /** m_21552_: the attributes every mob has */
    public static AttributeSupplier.Builder m_21552_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0D).m_22266_(Attributes.f_22282_);
    }

    @Override
    protected AttributeSupplier fallbackAttributes() { return m_21552_().m_22265_(); }

    /** m_6037_: makes the navigation */
    protected PathNavigation m_6037_(Level level) { return new GroundPathNavigation(this, level); }

    /** m_21573_: the navigation */
    public PathNavigation m_21573_() { return f_21344_; }

    /** m_21563_: the look control */
    public LookControl m_21563_() { return f_21365_; }

    /** m_21566_: the move control */
    public MoveControl m_21566_() { return f_21342_; }

    /** m_21569_: the jump control */
    public JumpControl m_21569_() { return f_21343_; }

    /** m_8132_: how far the head may pitch */
    public int m_8132_() { return 40; }

    /** m_8085_: how far the head may turn from the body */
    public int m_8085_() { return 75; }

    /** m_8081_: how fast the head turns */
    public int m_8081_() { return 10; }

    // ---- target ----

    /** m_5448_: the attack target */
    @Nullable public LivingEntity m_5448_() { return target; }

    /** m_6710_: sets the attack target */
    public void m_6710_(@Nullable LivingEntity target) { this.target = target; }

    /** m_6549_: may attack entities of the type */
    public boolean m_6549_(EntityType<?> type) { return true; }

    /** m_21561_: sets the aggressive (attacking) look */
    public void m_21561_(boolean aggressive) { this.aggressive = aggressive; }

    /** m_5912_: aggressive */
    public boolean m_5912_() { return aggressive; }

    /** m_7327_: hits the target with the attack damage attribute */
    @Override
    public boolean m_7327_(Entity target) {
        updateEquipmentModifiers();
        float damage = m_21051_(Attributes.f_22281_) != null ? (float) m_21133_(Attributes.f_22281_) : 0.0F;
        double knockback = m_21051_(Attributes.f_22282_) != null ? m_21133_(Attributes.f_22282_) : 0.0D;
        boolean hurt = target.m_6469_(f_19853_.m_269111_().m_269333_(this), damage);
        if (hurt) {
            if (knockback > 0.0D && target instanceof LivingEntity living) {
                double s = Math.sin(m_146908_() * Math.PI / 180.0D), c = Math.cos(m_146908_() * Math.PI / 180.0D);
                living.m_147240_(knockback * 0.5D, s, -c);
            }
            m_21335_(target);
        }
        return hurt;
    }

    // ---- AI ----

    /** m_21525_: the AI is off */
    public boolean m_21525_() { return noAi; }

    /** m_21557_: turns the AI off or on */
    public void m_21557_(boolean noAi) { this.noAi = noAi; }

    @Override
    void runAi() {
        ++this.f_20891_;
        if (noAi) return;
        f_21346_.m_25373_();
        f_21345_.m_25373_();
        f_21344_.m_7638_();
        m_8024_();
        f_21342_.m_8126_();
        f_21365_.m_8128_();
        f_21343_.m_8124_();
    }

    /** m_8024_: the mob's own server AI step after the goals */
    protected void m_8024_() {}

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (canPickUpLoot && m_6084_() && f_19853_ != null && !f_19853_.f_46443_) {
            for (ItemEntity item : f_19853_.m_45976_(ItemEntity.class, m_20191_().m_82377_(1.0D, 0.0D, 1.0D))) {
                if (!item.m_213877_() && !item.m_32055_().m_41619_() && !item.m_32063_() && m_7243_(item.m_32055_())) m_7581_(item);
            }
        }
    }

    @Override
    public void m_6075_() {
        super.m_6075_();
        if (m_6084_() && f_19796_.m_188503_(1000) < f_21363_++) {
            f_21363_ = -m_8100_();
            SoundEvent s = m_7515_();
            if (s != null) m_5496_(s, m_6121_(), m_6100_());
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!f_19853_.f_46443_) m_6119_();
    }

    /** m_8100_: ticks between ambient sounds */
    public int m_8100_() { return 80; }

    /** m_7515_: ambient sound */
    @Nullable protected SoundEvent m_7515_() { return null; }

    /** m_21439_: cost of walking through a kind of block */
    public float m_21439_(BlockPathTypes type) { return pathfindingMalus.getOrDefault(type, type.m_77124_()); }

    /** m_21441_: sets the cost of walking through a kind of block */
    public void m_21441_(BlockPathTypes type, float malus) { pathfindingMalus.put(type, malus); }

    // ---- items ----

    /** m_21553_: may pick up items */
    public void m_21553_(boolean canPickUpLoot) { this.canPickUpLoot = canPickUpLoot; }

    /** m_21531_: picks up items */
    public boolean m_21531_() { return canPickUpLoot; }

    /** m_7243_: wants to pick up the stack */
    public boolean m_7243_(ItemStack stack) { return m_7252_(stack); }

    /** m_7252_: can hold the stack */
    public boolean m_7252_(ItemStack stack) { return true; }

    /** m_7808_: a new stack is better than the one held */
    protected boolean m_7808_(ItemStack newStack, ItemStack oldStack) { return oldStack.m_41619_(); }

    /** m_7581_: picks up an item entity into the main hand */
    protected void m_7581_(ItemEntity item) {
        ItemStack stack = item.m_32055_();
        ItemStack current = m_6844_(EquipmentSlot.MAINHAND);
        if (m_7808_(stack, current) && m_7252_(stack)) {
            if (!current.m_41619_() && f_19796_.m_188501_() < dropChances.get(EquipmentSlot.MAINHAND) * 2.0F) m_19983_(current);
            m_21468_(EquipmentSlot.MAINHAND, net.minecraft.world.entity.SlotAccess.split(stack, 1));
            m_7938_(item, 1);
            if (stack.m_41619_()) item.m_146870_();
        }
    }

    /** m_7938_: plays the pick-up of an item (count taken) */
    public void m_7938_(Entity item, int count) {}

    /** m_21468_: equips a stack that will always drop on death */
    public void m_21468_(EquipmentSlot slot, ItemStack stack) {
        m_8061_(slot, stack);
        dropChances.put(slot, 2.0F);
        this.persistenceRequired = true;
    }

    /** m_21409_: sets the drop chance of a slot */
    public void m_21409_(EquipmentSlot slot, float chance) { dropChances.put(slot, chance); }

    @Override
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
        super.m_7472_(source, looting, recentlyHit);
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack s = m_6844_(slot);
            float chance = dropChances.get(slot);
            if (!s.m_41619_() && (chance > 1.0F || recentlyHit && f_19796_.m_188501_() < chance)) {
                m_19983_(s);
                m_8061_(slot, ItemStack.f_41583_);
            }
        }
    }

    /** m_213945_: gives the spawn equipment */
    protected void m_213945_(RandomSource random, DifficultyInstance difficulty) {}

    /** m_213946_: enchants the spawn equipment */
    protected void m_213946_(RandomSource random, DifficultyInstance difficulty) {}

    /** m_6518_: sets the mob up when it spawns */
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData groupData, @Nullable CompoundTag tag) {
        this.leftHanded = f_19796_.m_188501_() < 0.05F;
        return groupData;
    }

    /** m_21530_: never despawns */
    public void m_21530_() { this.persistenceRequired = true; }

    /** m_21532_: never despawns */
    public boolean m_21532_() { return persistenceRequired; }

    /** checkDespawn: a mob that never despawns stays active (its idle counter starts over) */
    @Override
    public void m_6043_() { if (m_21532_()) this.f_20891_ = 0; }

    /** m_6785_: may despawn far from players */
    public boolean m_6785_(double distanceToClosestPlayer) { return true; }

    /** m_21526_: left-handed */
    public boolean m_21526_() { return leftHanded; }

    // ---- interaction and leash ----

    @Override
    public final InteractionResult m_6096_(Player player, InteractionHand hand) {
        if (!m_6084_()) return InteractionResult.PASS;
        if (m_21524_() == player) {
            m_21455_(true, !player.m_150110_().f_35937_);
            return InteractionResult.m_19078_(f_19853_.f_46443_);
        }
        ItemStack stack = player.m_21120_(hand);
        if (stack.m_150930_(Items.f_42655_) && m_6573_(player)) {
            m_21463_(player, true);
            stack.m_41774_(1);
            return InteractionResult.m_19078_(f_19853_.f_46443_);
        }
        return m_6071_(player, hand);
    }

    /** m_6071_: the mob's own reaction to a right-click */
    protected InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    /** m_6573_: a player may put a lead on it */
    public boolean m_6573_(Player player) { return !m_21523_(); }

    /** m_21523_: on a lead */
    public boolean m_21523_() { return leashHolder != null; }

    /** m_21524_: what holds the lead */
    @Nullable public Entity m_21524_() { return leashHolder; }

    /** m_21463_: puts the lead on, held by the entity */
    public void m_21463_(Entity holder, boolean sendPacket) { this.leashHolder = holder; this.leashHolderId = holder.m_20148_(); }

    /** m_21455_: takes the lead off (dropLead drops a lead item) */
    public void m_21455_(boolean sendPacket, boolean dropLead) {
        if (leashHolder != null) {
            leashHolder = null;
            leashHolderId = null;
            if (dropLead && f_19853_ != null && !f_19853_.f_46443_) m_19998_(Items.f_42655_);
        }
    }

    /** m_6119_: keeps the leash: breaks it when too far, walks to the holder when far */
    protected void m_6119_() {
        if (leashHolder == null && leashHolderId != null && f_19853_ != null) {
            for (Entity e : f_19853_.m_45933_(this, m_20191_().m_82400_(10.0D))) {
                if (e.m_20148_().equals(leashHolderId)) { leashHolder = e; break; }
            }
        }
        if (leashHolder == null) return;
        if (!leashHolder.m_6084_()) { m_21455_(true, true); return; }
        float dist = m_20270_(leashHolder);
        if (dist > 10.0F) m_21455_(true, true);
        else if (dist > 6.0F) f_21344_.m_5624_(leashHolder, 1.0D);
    }

    // ---- saving ----

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("CanPickUpLoot", canPickUpLoot);
        tag.m_128379_("PersistenceRequired", persistenceRequired);
        tag.m_128379_("LeftHanded", leftHanded);
        tag.m_128379_("NoAI", noAi);
        CompoundTag chances = new CompoundTag();
        for (EquipmentSlot slot : EquipmentSlot.values()) chances.m_128350_(slot.m_20751_(), dropChances.get(slot));
        tag.m_128365_("DropChances", chances);
        if (leashHolderId != null) tag.m_128362_("Leash", leashHolderId);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        canPickUpLoot = tag.m_128471_("CanPickUpLoot");
        persistenceRequired = tag.m_128471_("PersistenceRequired");
        leftHanded = tag.m_128471_("LeftHanded");
        noAi = tag.m_128471_("NoAI");
        CompoundTag chances = tag.m_128469_("DropChances");
        for (EquipmentSlot slot : EquipmentSlot.values()) if (chances.m_128441_(slot.m_20751_())) dropChances.put(slot, chances.m_128457_(slot.m_20751_()));
        leashHolderId = tag.m_128403_("Leash") ? tag.m_128342_("Leash") : null;
        leashHolder = null;
    }
}
