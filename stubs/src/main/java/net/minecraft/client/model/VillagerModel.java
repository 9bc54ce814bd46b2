// Stand-in for Minecraft: VillagerModel.
package net.minecraft.client.model;

public class VillagerModel<T> {
}
