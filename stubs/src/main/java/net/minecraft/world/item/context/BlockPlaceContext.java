// Stand-in for Minecraft: BlockPlaceContext, a right-click that places a block: into the clicked block if that is
// replaceable (air, or a block that lets this placement replace it), else next to it on the clicked face.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

public class BlockPlaceContext extends UseOnContext {
    private final boolean replaceClicked;

    public BlockPlaceContext(UseOnContext context) {
        super(context.m_43725_(), context.m_43723_(), context.m_43724_(), context.m_43722_(), context.m_8083_(), context.m_43719_());
        this.replaceClicked = context.m_43725_().m_8055_(context.m_8083_()).m_60629_(this);
    }

    /** getClickedPos: where the block goes */
    public BlockPos m_8083_() {
        return replaceClicked ? super.m_8083_() : super.m_8083_().m_121945_(m_43719_());
    }

    /** canPlace: the clicked block gives way, or the spot next to it is free (air or replaceable) */
    public boolean canPlace() { return replaceClicked || m_43725_().m_8055_(m_8083_()).m_60629_(this); }
}
