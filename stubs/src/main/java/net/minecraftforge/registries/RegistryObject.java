// Stand-in for Forge: RegistryObject, a reference to an entry that a DeferredRegister fills when the registry event runs.
package net.minecraftforge.registries;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation id;
    private final ResourceKey<T> key;
    private T value;

    RegistryObject(ResourceLocation id, ResourceKey<T> key) {
        this.id = id;
        this.key = key;
    }

    /** the registered entry; fails if the registry has not been filled yet */
    @Override
    public T get() {
        if (value == null) throw new NullPointerException("Registry Object not present: " + id);
        return value;
    }

    public ResourceLocation getId() { return id; }

    public ResourceKey<T> getKey() { return key; }

    public boolean isPresent() { return value != null; }

    void bind(T value) { this.value = value; }

    @Override
    public String toString() { return "RegistryObject{" + id + "}"; }
}
