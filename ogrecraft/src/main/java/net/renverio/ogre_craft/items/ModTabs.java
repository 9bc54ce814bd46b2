/*
 * Builds two creative-mode tabs, "ogre_blocks" and "ogre_items", and stores them in the static
 * fields, which stay null until load runs, so load must run before either field is read.
 */
package net.renverio.ogre_craft.items;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.renverio.ogre_craft.blocks.ModBlocks;

public class ModTabs {

    public static CreativeModeTab OGRE_BLOCKS;
    public static CreativeModeTab OGRE_ITEMS;

    public static void load() {
        OGRE_BLOCKS = new CreativeModeTab("ogre_blocks") {
            @Override
            public ItemStack m_6976_() {
                // A new stack is built on every call, so ModBlocks.OVER_OGRE_MONUMENT is read only
                // when this method runs, not when load runs.
                return new ItemStack(ModBlocks.OVER_OGRE_MONUMENT.get());
            }
            @Override
            @OnlyIn(Dist.CLIENT)
            public boolean hasSearchBar() {
                // Only the client side has this override, because of the @OnlyIn(Dist.CLIENT)
                // marker.
                return false;
            }
        };

        OGRE_ITEMS = new CreativeModeTab("ogre_items") {
            @Override
            public ItemStack m_6976_() {
                return new ItemStack(ModItems.COOKED_THIGH.get());
            }
            @Override
            @OnlyIn(Dist.CLIENT)
            public boolean hasSearchBar() {
                return false;
            }
        };
    }
}
