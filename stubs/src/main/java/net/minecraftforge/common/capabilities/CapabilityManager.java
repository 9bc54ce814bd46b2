// Stand-in for Forge: CapabilityManager, one Capability per type name.
package net.minecraftforge.common.capabilities;

import java.util.HashMap;
import java.util.Map;

public enum CapabilityManager {
    INSTANCE;

    private final Map<String, Capability<?>> providers = new HashMap<>();

    /** The capability for the token's type (the same object for every token of that type). */
    public static <T> Capability<T> get(CapabilityToken<T> type) { return INSTANCE.get(type.getType()); }

    @SuppressWarnings("unchecked")
    synchronized <T> Capability<T> get(String name) {
        return (Capability<T>) providers.computeIfAbsent(name, Capability::new);
    }

    void register(Class<?> type) { get(type.getName()).markRegistered(); }
}
