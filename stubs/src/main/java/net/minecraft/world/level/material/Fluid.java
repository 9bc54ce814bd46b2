// Stand-in for Minecraft: Fluid, a kind of fluid (water, or none).
package net.minecraft.world.level.material;

import net.minecraft.resources.ResourceLocation;

public class Fluid {
    private final ResourceLocation name;
    private final FluidState defaultState;

    public Fluid(ResourceLocation name) {
        this.name = name;
        this.defaultState = new FluidState(this, true);
    }

    /** defaultFluidState */
    public final FluidState m_76145_() { return defaultState; }

    /** Host: the fluid's registry name. */
    public ResourceLocation name() { return name; }

    @Override
    public String toString() { return name.toString(); }
}
