// Stand-in for Minecraft: ItemCooldowns, a player's per-item cooldown timers.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
    private final Map<Item, Integer> ticksLeft = new HashMap<>();

    /** isOnCooldown */
    public boolean m_41519_(Item item) { return ticksLeft.getOrDefault(item, 0) > 0; }

    /** addCooldown: the item cannot be used for that many ticks */
    public void m_41524_(Item item, int ticks) { ticksLeft.put(item, ticks); }

    /** tick: one tick passes (the player's tick calls it) */
    public void m_41518_() {
        ticksLeft.replaceAll((item, t) -> t - 1);
        ticksLeft.values().removeIf(t -> t <= 0);
    }
}
