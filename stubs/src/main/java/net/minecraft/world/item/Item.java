// Stand-in for Minecraft: Item, one kind of thing an ItemStack holds, with its use hooks.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    /** id of the attack damage modifier a weapon gives in the main hand */
    protected static final UUID f_41374_ = UUID.nameUUIDFromBytes("item attack damage".getBytes());
    /** id of the attack speed modifier a weapon gives in the main hand */
    protected static final UUID f_41375_ = UUID.nameUUIDFromBytes("item attack speed".getBytes());

    private static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    private final int maxStackSize;
    private final int maxDamage;
    @Nullable
    private final FoodProperties food;
    private final Rarity rarity;
    private final boolean fireResistant;

    public Item(Item.Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        this.maxDamage = properties.maxDamage;
        this.food = properties.food;
        this.rarity = properties.rarity;
        this.fireResistant = properties.fireResistant;
    }

    /** asItem: an item is its own item */
    public Item m_5456_() { return this; }

    // --- hooks the host's player and mob code calls; the mod overrides them ---

    /** use: right-click in the air; food starts being eaten (if the player may eat), anything else passes */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (food != null) {
            if (food.m_38747_() || player.m_36324_().m_38721_() || player.m_150110_().f_35937_) {
                player.m_6672_(hand);
                return InteractionResultHolder.m_19096_(stack);
            }
            return InteractionResultHolder.m_19100_(stack);
        }
        return InteractionResultHolder.m_19098_(stack);
    }

    /** useOn: right-click on a block; passes */
    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }

    /** finishUsingItem: the use time ran out; food feeds a player and one is eaten; returns what stays in the hand */
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        if (food != null) {
            if (entity instanceof Player player) {
                player.m_36324_().m_38707_(food.m_38744_(), food.m_38745_());
                if (!player.m_150110_().f_35937_) stack.m_41774_(1);
            } else {
                stack.m_41774_(1);
            }
        }
        return stack;
    }

    /** onUseTick: each tick while being used, with the ticks left */
    public void m_5929_(Level level, LivingEntity entity, ItemStack stack, int ticksLeft) {}

    /** releaseUsing: the user stopped using before the time ran out */
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {}

    /** getUseDuration: ticks of use (food 32, fast food 16, else 0) */
    public int m_8105_(ItemStack stack) {
        return food == null ? 0 : food.m_38748_() ? 16 : 32;
    }

    /** getUseAnimation: the pose while used (food: EAT) */
    public UseAnim m_6164_(ItemStack stack) {
        return food == null ? UseAnim.NONE : UseAnim.EAT;
    }

    /** hurtEnemy: the holder hit a target in melee; true if it counts as a use */
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }

    /** inventoryTick: every tick while in an inventory */
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {}

    /** onCraftedBy: a player made or took it from a result slot */
    public void m_7836_(ItemStack stack, Level level, Player player) {}

    /** getDefaultAttributeModifiers: what holding it in the slot adds to the holder's attributes */
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) { return ImmutableMultimap.of(); }

    /** interactLivingEntity: right-click on a living entity with the stack (the mod reaches it through ItemStack.m_41647_) */
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    /** Forge: whether the enchanting table may put the enchantment on it */
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        return enchantment.f_44672_.canEnchant(this);
    }

    /** Forge: whether the item can do the tool action (e.g. block with a shield) */
    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) { return false; }

    // --- host side ---

    /** getMaxStackSize */
    public int m_41459_() { return maxStackSize; }

    /** getMaxDamage: durability; 0 = cannot be damaged */
    public int m_41462_() { return maxDamage; }

    /** canBeDepleted: has durability */
    public boolean m_41465_() { return maxDamage > 0; }

    /** the registry name, or null before registration */
    @Nullable
    public ResourceLocation getRegistryName() { return ForgeRegistries.ITEMS.getKey(this); }

    public String toString() {
        ResourceLocation id = getRegistryName();
        return id == null ? super.toString() : id.getPath();
    }

    /** the item of the block: its BlockItem; for a vanilla (minecraft:) block without one, the item registered under the
     *  block's name (a BlockItem registered on first ask if there is none); else air */
    public static Item byBlock(Block block) {
        Item air = Items.AIR; // the vanilla items are registered first
        Item item = BY_BLOCK.get(block);
        if (item != null) return item;
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
        if (id != null && "minecraft".equals(id.getNamespace())) {
            Item existing = ForgeRegistries.ITEMS.getValue(id);
            if (existing != null) return existing;
            BlockItem made = new BlockItem(block, new Item.Properties());
            ForgeRegistries.ITEMS.register(id, made);
            return made;
        }
        return air;
    }

    static void registerBlockItem(Block block, Item item) { BY_BLOCK.put(block, item); }

    /** Item.Properties: how an item is built */
    public static class Properties {
        int maxStackSize = 64;
        int maxDamage;
        @Nullable
        FoodProperties food;
        Rarity rarity = Rarity.COMMON;
        boolean fireResistant;

        public Properties() {}

        /** fireResistant: survives fire and lava as a dropped item */
        public Properties m_41486_() { this.fireResistant = true; return this; }

        /** stacksTo: the largest stack */
        public Properties m_41487_(int max) {
            if (maxDamage > 0) throw new IllegalStateException("Unable to have damage AND stack.");
            this.maxStackSize = max;
            return this;
        }

        /** food: makes the item edible */
        public Properties m_41489_(FoodProperties food) { this.food = food; return this; }

        /** rarity: the name colour */
        public Properties m_41497_(Rarity rarity) { this.rarity = rarity; return this; }

        /** durability: uses before it breaks; such items do not stack */
        public Properties m_41503_(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxStackSize = 1;
            return this;
        }

        /** defaultDurability: durability unless one was set */
        public Properties m_41499_(int maxDamage) {
            return this.maxDamage == 0 ? m_41503_(maxDamage) : this;
        }
    }
}
