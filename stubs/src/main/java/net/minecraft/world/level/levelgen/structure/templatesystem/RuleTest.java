// Stand-in for Minecraft: RuleTest, a test on the block a feature would replace.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public abstract class RuleTest {
    /** test: whether the block may be replaced */
    public abstract boolean m_213865_(BlockState state, RandomSource random);
}
