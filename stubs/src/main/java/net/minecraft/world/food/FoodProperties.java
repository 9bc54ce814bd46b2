// Stand-in for Minecraft: FoodProperties.
package net.minecraft.world.food;

public class FoodProperties {
    public static class Builder {
    }
}
