// Stand-in for Minecraft: BlockSetType, a family of doors, trapdoors, plates and buttons (wood can be opened by hand).
package net.minecraft.world.level.block.state.properties;

public record BlockSetType(String name, boolean canOpenByHand) {
    /** CRIMSON (the mod's hephaestus wood uses it) */
    public static final BlockSetType f_271528_ = new BlockSetType("crimson", true);
    /** IRON */
    public static final BlockSetType IRON = new BlockSetType("iron", false);
}
