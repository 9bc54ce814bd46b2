// Stand-in for Minecraft: EntityDataAccessor.
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
}
