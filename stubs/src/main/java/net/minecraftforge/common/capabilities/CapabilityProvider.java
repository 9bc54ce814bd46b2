// Stand-in for Forge: CapabilityProvider, the base of objects (entities) that gather capabilities through AttachCapabilitiesEvent.
package net.minecraftforge.common.capabilities;

import java.util.*;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class CapabilityProvider<B extends ICapabilityProvider> implements ICapabilityProvider {
    private final Class<B> baseClass;
    private Map<ResourceLocation, ICapabilityProvider> caps = Map.of();
    private boolean valid = true;

    protected CapabilityProvider(Class<B> baseClass) { this.baseClass = baseClass; }

    /** Posts AttachCapabilitiesEvent for this object on the game bus and keeps what listeners attached. */
    @SuppressWarnings("unchecked")
    protected final void gatherCapabilities() {
        AttachCapabilitiesEvent<B> event = new AttachCapabilitiesEvent<>(baseClass, (B) this);
        MinecraftForge.EVENT_BUS.post(event);
        caps = new LinkedHashMap<>(event.getCapabilities());
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        if (!valid) return LazyOptional.empty();
        for (ICapabilityProvider provider : caps.values()) {
            LazyOptional<T> r = provider.getCapability(cap, side);
            if (r.isPresent()) return r;
        }
        return LazyOptional.empty();
    }

    /** Saves the attached capabilities that can be saved, under their names; null if there are none. */
    @SuppressWarnings("unchecked")
    public final CompoundTag serializeCaps() {
        CompoundTag tag = new CompoundTag();
        for (Map.Entry<ResourceLocation, ICapabilityProvider> e : caps.entrySet())
            if (e.getValue() instanceof INBTSerializable<?> s) tag.m_128365_(e.getKey().toString(), ((INBTSerializable<Tag>) s).serializeNBT());
        // An empty tag gives null here; Forge returns its dispatcher's tag, even when empty, once
        // any provider is attached.
        return tag.isEmpty() ? null : tag;
    }

    /** Loads the attached capabilities from a tag written by serializeCaps. */
    @SuppressWarnings("unchecked")
    public final void deserializeCaps(CompoundTag tag) {
        for (Map.Entry<ResourceLocation, ICapabilityProvider> e : caps.entrySet()) {
            Tag t = tag.get(e.getKey().toString());
            if (t != null && e.getValue() instanceof INBTSerializable<?> s) ((INBTSerializable<Tag>) s).deserializeNBT(t);
        }
    }

    /** The object is gone (a dead player replaced by its respawned copy): capabilities answer empty. */
    public void invalidateCaps() { valid = false; }

    /** Lets the capabilities answer again (a dead player's, while the respawned copy takes its data). */
    public void reviveCaps() { valid = true; }
}
