// Stand-in for Minecraft: WoodType, a kind of wood (names the sounds of gates and signs).
package net.minecraft.world.level.block.state.properties;

public record WoodType(String name) {
    /** CRIMSON (the mod's mushroom and hephaestus gates use it) */
    public static final WoodType f_61835_ = new WoodType("crimson");
}
