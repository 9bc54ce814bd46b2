// Stand-in for Minecraft: BootstapContext, receives the entries a data-generation bootstrap registers.
package net.minecraft.data.worldgen;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;

@FunctionalInterface
public interface BootstapContext<T> {
    /** register: records the value under the key */
    Holder.Reference<T> m_255272_(ResourceKey<T> key, T value);
}
