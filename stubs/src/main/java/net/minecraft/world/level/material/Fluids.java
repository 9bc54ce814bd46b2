// Stand-in for Minecraft: Fluids, the vanilla fluids the mod names.
package net.minecraft.world.level.material;

import net.minecraft.resources.ResourceLocation;

public class Fluids {
    /** EMPTY */
    public static final Fluid f_76191_ = new Fluid(new ResourceLocation("minecraft", "empty"));
    /** WATER */
    public static final FlowingFluid f_76193_ = new FlowingFluid(new ResourceLocation("minecraft", "water"));
}
