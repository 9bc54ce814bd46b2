// Stand-in for Minecraft: Player, a living entity with a name, inventory, abilities, item cooldowns, chat lines and an open menu.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeHooks;

public abstract class Player extends LivingEntity {
    private final String name;
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final net.minecraft.world.food.FoodData foodData = new net.minecraft.world.food.FoodData();
    /** f_36096_: the open menu */
    @Nullable public AbstractContainerMenu f_36096_;
    private int containerCounter;
    private final List<Component> messages = new ArrayList<>();
    private final java.util.Map<Object, Integer> stats = new java.util.HashMap<>();

    protected Player(Level level, String name) {
        super(EntityType.f_20532_, level);
        this.name = name;
    }

    /** m_36340_: the attributes of players */
    public static AttributeSupplier.Builder m_36340_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0D).m_22268_(Attributes.f_22279_, 0.1D).m_22266_(Attributes.f_22283_).m_22266_(Attributes.f_22286_);
    }

    @Override
    protected AttributeSupplier fallbackAttributes() { return m_36340_().m_22265_(); }

    @Override
    public Component m_7755_() { return Component.m_237113_(name); }

    /** m_36324_: hunger and saturation */
    public net.minecraft.world.food.FoodData m_36324_() { return foodData; }

    /** m_150109_: the inventory */
    public Inventory m_150109_() { return inventory; }

    /** m_150110_: the abilities */
    public Abilities m_150110_() { return abilities; }

    /** m_36335_: the item cooldowns */
    public ItemCooldowns m_36335_() { return cooldowns; }

    /** m_7500_: in creative mode */
    public boolean m_7500_() { return abilities.f_35937_; }

    /** m_36341_: secondary use (sneaking) */
    public boolean m_36341_() { return m_6144_(); }

    /** m_7099_: may hurt the other player */
    public boolean m_7099_(Player other) { return true; }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.m_36056_();
            case OFFHAND -> inventory.f_35976_.get(0);
            default -> inventory.f_35975_.get(slot.m_20749_());
        };
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> inventory.f_35974_.set(inventory.f_35977_, stack);
            case OFFHAND -> inventory.f_35976_.set(0, stack);
            default -> inventory.f_35975_.set(slot.m_20749_(), stack);
        }
    }

    @Override
    public void m_213846_(Component message) { messages.add(message); }

    /** m_5661_: shows a message in chat or above the hotbar */
    public void m_5661_(Component message, boolean actionBar) { messages.add(message); }

    /** returns and forgets the chat lines received since the last call (the host prints them) */
    public List<Component> takeReceivedMessages() {
        List<Component> out = new ArrayList<>(messages);
        messages.clear();
        return out;
    }

    /** m_36176_: throws a stack in front of the player */
    @Nullable
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrower) {
        if (stack.m_41619_()) return null;
        // includeThrower is ignored in this stub, and the toss goes straight along the yaw at 0.3
        // with no pitch or random spread, unlike Minecraft, which can record the thrower and
        // scatters the item.
        ItemEntity item = new ItemEntity(f_19853_, m_20185_(), m_20188_() - 0.3D, m_20189_(), stack);
        item.m_32010_(40);
        double s = Math.sin(m_146908_() * Math.PI / 180.0D), c = Math.cos(m_146908_() * Math.PI / 180.0D);
        item.m_20334_(-s * 0.3D, 0.1D, c * 0.3D);
        if (!f_19853_.f_46443_) f_19853_.m_7967_(item);
        return item;
    }

    /** m_36246_: counts a statistic */
    public void m_36246_(Object stat) { stats.merge(stat, 1, Integer::sum); }

    /** m_5893_: opens a menu from the provider */
    public OptionalInt m_5893_(@Nullable MenuProvider provider) {
        if (provider == null) return OptionalInt.empty();
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.m_7208_(containerCounter, inventory, this);
        if (menu == null) return OptionalInt.empty();
        // An open menu is simply replaced here, unlike Minecraft's server player, which first
        // closes the one already open.
        this.f_36096_ = menu;
        return OptionalInt.of(containerCounter);
    }

    /** m_6915_: closes the open menu */
    public void m_6915_() { this.f_36096_ = null; }

    /** m_5706_: attacks an entity by hand (posts AttackEntityEvent first) */
    public void m_5706_(Entity target) {
        if (!ForgeHooks.onPlayerAttackTarget(this, target)) return;
        updateEquipmentModifiers();
        // Deals the bare attack damage attribute, with no charge scaling, enchantment bonus,
        // critical, sweep or knockback as Minecraft's attack has.
        float damage = (float) m_21133_(Attributes.f_22281_);
        if (damage > 0.0F && target.m_6469_(f_19853_.m_269111_().m_269075_(this), damage)) {
            m_21335_(target);
            if (target instanceof LivingEntity living && !m_21205_().m_41619_()) m_21205_().m_41640_(living, this);
        }
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (abilities.f_35934_ && !source.bypassesInvulnerability()) return false;
        return super.m_6469_(source, amount);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Only cooldowns advance in this stub; Minecraft's player tick also runs hunger and much
        // more.
        cooldowns.m_41518_();
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (m_6084_() && !m_5833_() && f_19853_ != null) {
            for (Entity e : f_19853_.m_45933_(this, m_20191_().m_82377_(1.0D, 0.5D, 1.0D))) {
                if (!e.m_213877_()) e.m_6123_(this);
            }
        }
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Only the selected slot is saved, unlike Minecraft, which also saves the inventory,
        // abilities and food.
        tag.m_128405_("SelectedItemSlot", inventory.f_35977_);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        inventory.f_35977_ = tag.m_128451_("SelectedItemSlot");
    }

    @Override
    protected void m_8097_() { super.m_8097_(); }
}
