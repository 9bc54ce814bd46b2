// Stand-in for Minecraft: CriteriaTriggers, advancement triggers (a trigger only counts and remembers what fired it).
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class CriteriaTriggers {
    /** ITEM_USED_ON_BLOCK */
    public static final ItemUsedOnLocationTrigger f_10562_ = new ItemUsedOnLocationTrigger();

    /** Fires when a player uses an item on a block. */
    public static class ItemUsedOnLocationTrigger {
        /** Host: every firing, oldest first. */
        public final List<Fired> fired = new ArrayList<>();

        /** trigger */
        public void m_220040_(ServerPlayer player, BlockPos pos, ItemStack stack) { fired.add(new Fired(player, pos, stack.m_41777_())); }

        /** Host: one firing. */
        public record Fired(ServerPlayer player, BlockPos pos, ItemStack stack) {}
    }
}
