// Stand-in for Minecraft: FluidState, the fluid in a block.
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Carries no amount or falling flag, unlike Minecraft's fluid states.
 */
public final class FluidState {
    private final Fluid fluid;
    private final boolean source;

    FluidState(Fluid fluid, boolean source) {
        this.fluid = fluid;
        this.source = source;
    }

    /** getType */
    public Fluid m_76152_() { return fluid; }

    /** isEmpty */
    public boolean m_76178_() { return fluid == Fluids.f_76191_; }

    /** is: this fluid */
    public boolean m_192917_(Fluid other) { return fluid == other; }

    /** is: a fluid in the tag */
    public boolean m_205070_(TagKey<Fluid> tag) { return !m_76178_() && tag.contains(fluid.name()); }

    /** createLegacyBlock: the block that holds only this fluid (water, or air) */
    public BlockState m_76188_() { return fluid == Fluids.f_76193_ ? Blocks.f_49990_.m_49966_() : Blocks.f_50016_.m_49966_(); }

    @Override
    public String toString() { return fluid + (source ? "" : "[flowing]"); }
}
