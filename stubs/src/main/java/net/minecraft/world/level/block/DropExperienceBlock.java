// Stand-in for Minecraft: DropExperienceBlock, a block (ore) that also gives experience when mined.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Drops no experience here, unlike Minecraft's.
 */
public class DropExperienceBlock extends Block {
    public DropExperienceBlock(BlockBehaviour.Properties properties) { super(properties); }
}
