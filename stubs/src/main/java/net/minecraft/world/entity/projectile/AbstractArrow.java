// Stand-in for Minecraft: AbstractArrow.
package net.minecraft.world.entity.projectile;

public class AbstractArrow {
    public static class Pickup {
    }
}
