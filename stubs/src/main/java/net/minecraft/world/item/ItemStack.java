// Stand-in for Minecraft: ItemStack, a count of one item with its damage and NBT tag.
package net.minecraft.world.item;

import java.util.function.Consumer;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    /** the empty stack */
    public static final ItemStack f_41583_ = new ItemStack((Item) null, 0);

    @Nullable
    private final Item item;
    private int count;
    private int damage;
    @Nullable
    private CompoundTag tag;
    @Nullable
    private Component hoverName;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(@Nullable ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    // --- members the mod calls ---

    /** isEmpty: no item, air, or a count of zero or less */
    public boolean m_41619_() { return item == null || item == Items.AIR || count <= 0; }

    /** getItem (air when empty) */
    public Item m_41720_() { return m_41619_() ? Items.AIR : item; }

    /** is: holds that item */
    public boolean m_150930_(Item item) { return m_41720_() == item; }

    /** is: the item is in the tag */
    public boolean m_204117_(TagKey<Item> tag) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(m_41720_());
        return id != null && tag.contains(id);
    }

    /** setCount */
    public void m_41764_(int count) { if (this != f_41583_) this.count = count; }

    /** shrink: takes that many off the count */
    public void m_41774_(int amount) { if (this != f_41583_) this.count -= amount; }

    /** copy (the empty stack for an empty one) */
    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        copy.tag = tag == null ? null : tag.m_6426_();
        copy.hoverName = hoverName;
        return copy;
    }

    /** copyWithCount: a copy holding that many */
    public ItemStack m_255036_(int count) {
        if (m_41619_()) return f_41583_;
        ItemStack copy = m_41777_();
        copy.count = count;
        return copy;
    }

    /** getDamageValue: uses taken so far */
    public int m_41773_() { return damage; }

    /** getMaxDamage: the item's durability */
    public int m_41776_() { return m_41720_().m_41462_(); }

    /** hurtAndBreak: takes durability from a damageable stack (not for creative players); when it runs out the
     *  callback runs (the mod uses it for the break event) and one item of the stack is gone */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (entity.f_19853_.f_46443_ || !m_41763_()) return;
        if (entity instanceof Player player && player.m_150110_().f_35937_) return;
        damage += amount;
        if (damage >= m_41776_()) {
            onBroken.accept(entity);
            m_41774_(1);
            damage = 0;
        }
    }

    /** getTag: the stack's NBT, or null */
    @Nullable
    public CompoundTag m_41783_() { return tag; }

    /** hasFoil: the enchantment glint (shown when enchanted) */
    public boolean m_41790_() { return m_41793_(); }

    /** setHoverName: a custom name (null clears it) */
    public ItemStack m_41714_(@Nullable Component name) {
        if (this != f_41583_) this.hoverName = name;
        return this;
    }

    /** interactLivingEntity: right-click on a living entity with this stack */
    public InteractionResult m_41647_(Player player, LivingEntity target, InteractionHand hand) {
        return m_41720_().m_6880_(this, player, target, hand);
    }

    /** save: writes id, Count, Damage and tag into the compound and returns it */
    public CompoundTag m_41739_(CompoundTag out) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(m_41720_());
        out.m_128359_("id", id == null ? "minecraft:air" : id.toString());
        out.m_128344_("Count", (byte) count);
        if (damage > 0) out.m_128405_("Damage", damage);
        if (tag != null) out.m_128365_("tag", tag.m_6426_());
        return out;
    }

    /** of: reads a stack written by m_41739_ (empty if the id is unknown) */
    public static ItemStack m_41712_(CompoundTag in) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(in.m_128461_("id")));
        if (item == null) return f_41583_;
        ItemStack stack = new ItemStack(item, in.m_128445_("Count"));
        stack.damage = in.m_128451_("Damage");
        if (in.m_128425_("tag", 10)) stack.tag = in.m_128469_("tag").m_6426_();
        return stack;
    }

    // --- host side ---

    /** getCount (0 when empty) */
    public int m_41613_() { return m_41619_() ? 0 : count; }

    /** grow: adds to the count */
    public void m_41769_(int amount) { if (this != f_41583_) this.count += amount; }

    /** getMaxStackSize */
    public int m_41741_() { return m_41720_().m_41459_(); }

    /** isDamageableItem: the item has durability */
    public boolean m_41763_() { return !m_41619_() && m_41720_().m_41465_(); }

    /** getOrCreateTag */
    public CompoundTag m_41784_() {
        if (this == f_41583_) return new CompoundTag(); // the shared empty stack keeps no tag
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    /** isEnchanted: the tag lists enchantments ("Enchantments": [{id, lvl}]) */
    public boolean m_41793_() {
        return tag != null && !tag.m_128437_("Enchantments", 10).isEmpty();
    }

    /** isSameItemSameTags: same item and tag (count and damage aside) */
    public static boolean m_150942_(ItemStack a, ItemStack b) {
        return a.m_41720_() == b.m_41720_() && java.util.Objects.equals(a.tag, b.tag);
    }

    /** use: right-click in the air (the item's m_7203_) */
    public InteractionResultHolder<ItemStack> m_41682_(Level level, Player player, InteractionHand hand) {
        return m_41720_().m_7203_(level, player, hand);
    }

    /** useOn: right-click on a block (the item's m_6225_) */
    public InteractionResult m_41661_(UseOnContext context) { return m_41720_().m_6225_(context); }

    /** onUseTick: a tick of being used, with the ticks left (the item's m_5929_) */
    public void m_41731_(Level level, LivingEntity entity, int ticksLeft) { m_41720_().m_5929_(level, entity, this, ticksLeft); }

    /** finishUsingItem: use time ran out (the item's m_5922_); returns what stays in the hand */
    public ItemStack m_41671_(Level level, LivingEntity entity) { return m_41720_().m_5922_(this, level, entity); }

    /** releaseUsing: the user stopped early (the item's m_5551_) */
    public void m_41674_(Level level, LivingEntity entity, int timeLeft) { m_41720_().m_5551_(this, level, entity, timeLeft); }

    /** getUseDuration */
    public int m_41779_() { return m_41720_().m_8105_(this); }

    /** getUseAnimation */
    public UseAnim m_41780_() { return m_41720_().m_6164_(this); }

    /** hurtEnemy: a melee hit with this stack (the item's m_7579_) */
    public void m_41640_(LivingEntity target, Player attacker) { m_41720_().m_7579_(this, target, attacker); }

    public String toString() { return m_41613_() + " " + m_41720_(); }
}
