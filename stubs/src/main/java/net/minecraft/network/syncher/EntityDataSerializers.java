// Stand-in for Minecraft: EntityDataSerializers.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
}
