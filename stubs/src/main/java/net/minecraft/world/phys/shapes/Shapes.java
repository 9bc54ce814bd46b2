// Stand-in for Minecraft: Shapes.
package net.minecraft.world.phys.shapes;

public class Shapes {
}
