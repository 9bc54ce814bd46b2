// Stand-in for Minecraft: HolderLookup, looks registry entries up by key.
package net.minecraft.core;

public interface HolderLookup<T> {
    /** The registries a data run looks entries up in (the stand-in's data run looks nothing up). */
    interface Provider {
    }
}
