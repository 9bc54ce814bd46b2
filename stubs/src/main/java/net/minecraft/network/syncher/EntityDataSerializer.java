// Stand-in for Minecraft: EntityDataSerializer, the kind of a synched entity data value.
package net.minecraft.network.syncher;

public final class EntityDataSerializer<T> {
    private final String name;

    public EntityDataSerializer(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
