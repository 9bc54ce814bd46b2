// Stand-in for Minecraft: SynchedEntityData, an entity's values shared by server and client (one JVM: a map).
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private final Entity entity;
    private final Map<Integer, Object> values = new HashMap<>();
    private boolean dirty;

    public SynchedEntityData(Entity entity) { this.entity = entity; }

    /** m_135353_: makes a new key for a value of the entity class */
    public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
        return new EntityDataAccessor<>(NEXT_ID.getAndIncrement(), serializer);
    }

    /** m_135372_: defines a value with its starting value */
    public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
        if (values.containsKey(key.m_135015_())) throw new IllegalArgumentException("Duplicate id value for " + key.m_135015_() + "!");
        values.put(key.m_135015_(), value);
    }

    /** m_135370_: reads a value */
    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> key) {
        if (!values.containsKey(key.m_135015_())) throw new IllegalArgumentException("Unknown data key " + key + " for " + entity.getClass().getSimpleName());
        return (T) values.get(key.m_135015_());
    }

    /** m_135381_: sets a value */
    public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
        if (!values.containsKey(key.m_135015_())) throw new IllegalArgumentException("Unknown data key " + key + " for " + entity.getClass().getSimpleName());
        Object old = values.put(key.m_135015_(), value);
        if (!java.util.Objects.equals(old, value)) dirty = true;
    }

    /** m_135352_: some value changed */
    public boolean m_135352_() { return dirty; }
}
