// Stand-in for Minecraft: CreativeModeTab, a tab of the creative inventory (icon, title and the stacks it lists).
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.network.chat.Component;

public abstract class CreativeModeTab {
    private final String label;
    @Nullable
    private Component title;
    private DisplayItemsGenerator generator = (params, output) -> {};
    @Nullable
    private ItemStack icon;

    /** a tab named by its label (the older way: the subclass gives the icon) */
    public CreativeModeTab(String label) { this.label = label; }

    /** makeIcon: the stack shown on the tab */
    public abstract ItemStack m_6976_();

    /** Forge: whether the tab has a search box */
    public boolean hasSearchBar() { return false; }

    // --- host side ---

    /** runs the tab's item generator and returns what it listed */
    public List<ItemStack> getDisplayItems() {
        List<ItemStack> items = new ArrayList<>();
        generator.accept(new ItemDisplayParameters(), items::add);
        return items;
    }

    /** a new tab builder (the host's CreativeModeTabEvent.Register hands it to the mod, then builds it) */
    public static Builder builder() { return new Builder(); }

    /** what the generator gets besides the output (enabled features; nothing is modelled) */
    public static class ItemDisplayParameters {}

    /** the sink for a tab's stacks */
    @FunctionalInterface
    public interface Output {
        /** accept: lists a stack in the tab */
        void m_246342_(ItemStack stack);
    }

    /** lists a tab's stacks */
    @FunctionalInterface
    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    /** CreativeModeTab.Builder */
    public static class Builder {
        private Supplier<ItemStack> icon = () -> ItemStack.f_41583_;
        @Nullable
        private Component title;
        private DisplayItemsGenerator generator = (params, output) -> {};

        /** icon */
        public Builder m_257737_(Supplier<ItemStack> icon) { this.icon = icon; return this; }

        /** title */
        public Builder m_257941_(Component title) { this.title = title; return this; }

        /** displayItems */
        public Builder m_257501_(DisplayItemsGenerator generator) { this.generator = generator; return this; }

        /** build */
        public CreativeModeTab m_257652_() {
            Supplier<ItemStack> iconSupplier = icon;
            CreativeModeTab tab = new CreativeModeTab("") {
                public ItemStack m_6976_() { return iconSupplier.get(); }
            };
            tab.title = title;
            tab.generator = generator;
            return tab;
        }
    }
}
