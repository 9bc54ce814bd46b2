// Stand-in for Minecraft: FlowingFluid, a fluid with source and flowing forms (fluids do not flow here).
package net.minecraft.world.level.material;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.LevelReader;

public class FlowingFluid extends Fluid {
    private final FluidState flowing;

    public FlowingFluid(ResourceLocation name) {
        super(name);
        this.flowing = new FluidState(this, false);
    }

    /** getSource: the source state (falling is ignored) */
    public FluidState m_76068_(boolean falling) { return m_76145_(); }

    /** getTickDelay: ticks between flow updates */
    public int m_6718_(LevelReader level) { return 5; }

    /** Host: the flowing (non-source) state. */
    public FluidState flowing() { return flowing; }
}
