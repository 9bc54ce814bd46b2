// Stand-in for Minecraft: Material.
package net.minecraft.world.level.material;

public class Material {
}
