// Stand-in for Minecraft: ItemParticleOption, a particle showing an item (eating crumbs).
package net.minecraft.core.particles;

import net.minecraft.world.item.ItemStack;

public class ItemParticleOption implements ParticleOptions {
    private final ParticleType<ItemParticleOption> type;
    private final ItemStack stack;

    public ItemParticleOption(ParticleType<ItemParticleOption> type, ItemStack stack) {
        this.type = type;
        this.stack = stack.m_41777_();
    }

    public ParticleType<ItemParticleOption> m_6012_() { return type; }

    @Override
    public String toString() { return type + " " + stack; }
}
