// Stand-in for Minecraft: EnderDragon.
package net.minecraft.world.entity.boss.enderdragon;

public class EnderDragon {
}
