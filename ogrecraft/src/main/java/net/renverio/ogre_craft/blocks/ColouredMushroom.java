/*
 * A bush-style block built from properties supplied by the caller, with one check rewritten.
 */
package net.renverio.ogre_craft.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class ColouredMushroom extends BushBlock {
    public ColouredMushroom(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    /**
     * The result comes only from the given state's own m_60804_ answer at the same level and
     * position.
     */
    protected boolean m_6266_(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        return pState.m_60804_(pLevel, pPos);
    }
}
