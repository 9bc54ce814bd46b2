// Stand-in for Minecraft: BonemealableBlock, a block that bone meal makes grow.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

public interface BonemealableBlock {
    /** isValidBonemealTarget: bone meal can be used here */
    boolean m_7370_(LevelReader level, BlockPos pos, BlockState state, boolean isClient);

    /** isBonemealSuccess: this use makes it grow */
    boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state);

    /** performBonemeal: grows */
    void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state);

    /** Host: what using bone meal on a block does; true if the bone meal is used up. */
    static boolean applyBonemeal(Level level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        if (state.m_60734_() instanceof BonemealableBlock b && b.m_7370_(level, pos, state, level.f_46443_)) {
            if (level instanceof ServerLevel server && b.m_214167_(level, level.f_46441_, pos, state)) {
                b.m_214148_(server, level.f_46441_, pos, state);
            }
            return true;
        }
        return false;
    }
}
