/*
 * Spreadable fungus ground block in a blue or a pink variant that supports most plants and, when
 * bonemealed, converts nearby tagged blocks and decorates the area. The fungus field picks the
 * variant through fungusState. m_214148_ uses it both for the blocks it writes and, through
 * isBlue, to choose matching roots, wall mushrooms and standing mushrooms. Bonemealing runs three
 * nested passes of growing size around the target: a full conversion, a random conversion, and a
 * random decoration pass that reads the blocks written by the first two.
 */
package net.renverio.ogre_craft.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.PlantType;
import net.minecraftforge.common.extensions.IForgeBlockState;

public class ColouredFungusBlock extends Block implements BonemealableBlock, IForgeBlockState {

    /**
     * 0 selects the blue variant in fungusState; any other value selects pink.
     */
    public final int fungus;

    public ColouredFungusBlock(BlockBehaviour.Properties pProperties, int fungus) {
        super(pProperties);
        this.fungus = fungus;
    }
    public BlockState fungusState() {
        return fungus == 0 ? ModBlocks.BLUE_FUNGUS_BLOCK.get().m_49966_() : ModBlocks.PINK_FUNGUS_BLOCK.get().m_49966_();
    }

    public boolean canSustainPlant(BlockGetter world, BlockPos pos, Direction facing, IPlantable plantable) {
        PlantType type = plantable.getPlantType(world, pos);
        // Every plant type except PlantType.DESERT may grow here, whatever the facing.
        return type != PlantType.DESERT;
    }

    public boolean m_7370_(LevelReader pLevel, BlockPos pPos, BlockState pState, boolean pIsClient) {
        // Bonemeal is offered only when m_45527_ is false for the block directly above.
        return !pLevel.m_45527_(pPos.m_7494_());
    }

    @Override
    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) {
        // Once bonemeal is offered, every attempt goes ahead with no random failure.
        return true;
    }

    @Override
    public void m_214148_(ServerLevel level, RandomSource randomSource, BlockPos pos, BlockState state) {
        // randomX and randomZ each widen all three passes by one block on their axis. With randomX
        // = 0 the first pass spans x offsets -1 to 1; with randomX = 1 it spans -2 to 2.
        int randomX = randomSource.m_188503_(2);
        int randomZ = randomSource.m_188503_(2);
        for (int x = -randomX - 1; x < randomX + 2; x++){
            for (int y = -1; y < 2; y++){
                for (int z = -randomZ - 1; z < randomZ + 2; z++){
                    int spreadX = pos.m_123341_() + x;
                    int spreadY = pos.m_123342_() + y;
                    int spreadZ = pos.m_123343_() + z;
                    BlockPos spreadPos = new BlockPos(spreadX, spreadY, spreadZ);
                    BlockState spreadState = level.m_8055_(spreadPos);
                    // In the first pass every block in MUSHROOMS_CAN_SPREAD is converted without a
                    // roll, and all other blocks are left as they are.
                    if (spreadState.m_204336_(ModBlockTags.MUSHROOMS_CAN_SPREAD)){
                        level.m_46597_(spreadPos, this.fungusState());
                    }
                }
            }
        }
        // The second pass covers horizontal offsets -4 to 4 (or -5 to 5) and vertical -2 to 2. It
        // overlaps the first box and draws a roll for every cell, including cells already
        // converted.
        for (int x = -randomX - 4; x < randomX + 5; x++){
            for (int y = -2; y < 3; y++){
                for (int z = -randomZ - 4; z < randomZ + 5; z++){
                    int spreadRoll = randomSource.m_188503_(5);
                    // Only a roll of 0 from m_188503_(5) converts a tagged block in this pass.
                    if (spreadRoll == 0){
                        int spreadX = pos.m_123341_() + x;
                        int spreadY = pos.m_123342_() + y;
                        int spreadZ = pos.m_123343_() + z;
                        BlockPos spreadPos = new BlockPos(spreadX, spreadY, spreadZ);
                        BlockState spreadState = level.m_8055_(spreadPos);
                        if (spreadState.m_204336_(ModBlockTags.MUSHROOMS_CAN_SPREAD)){
                            level.m_46597_(spreadPos, this.fungusState());
                        }
                    }
                }
            }
        }
        // The third pass spans horizontal offsets -5 to 5 (or -6 to 6) and vertical -3 to 4. For
        // each cell whose m_188503_(3) roll is 0, it tries roots, four wall mushrooms and a
        // standing mushroom, in that order.
        for (int x = -randomX - 5; x < randomX + 6; x++){
            for (int y = -3; y < 5; y++){
                for (int z = -randomZ - 5; z < randomZ + 6; z++){
                    int spreadRoll = randomSource.m_188503_(3);
                    if (spreadRoll == 0){
                        int spreadX = pos.m_123341_() + x;
                        int spreadY = pos.m_123342_() + y;
                        int spreadZ = pos.m_123343_() + z;
                        BlockPos spreadPos = new BlockPos(spreadX, spreadY, spreadZ);
                        // spreadState is read once, before the roots step, so the wall checks
                        // below still test the cell as it was. When several rolls succeed in one
                        // cell, the last write wins.
                        BlockState spreadState = level.m_8055_(spreadPos);
                        // isBlue is worked out from fungusState, so it is true exactly when fungus
                        // is 0.
                        boolean isBlue = this.fungusState().m_60713_(ModBlocks.BLUE_FUNGUS_BLOCK.get());
                        int rootsRoll = randomSource.m_188503_(4);
                        // Roots need a block passing m_60804_ directly above and a cell for which
                        // m_60795_ holds, and they are placed in that cell itself.
                        if (rootsRoll == 0 && level.m_8055_(spreadPos.m_7494_()).m_60804_(level, spreadPos.m_7494_()) && level.m_8055_(spreadPos).m_60795_()){
                            level.m_46597_(spreadPos, isBlue ? ModBlocks.BLUE_MUSHROOM_ROOTS.get().m_49966_() : ModBlocks.PINK_MUSHROOM_ROOTS.get().m_49966_());
                        }
                        int northWallRoll = randomSource.m_188503_(4);
                        // Each wall roll tests one side neighbour with m_60804_ and sets the
                        // facing to the opposite side: the north roll gives SOUTH, south gives
                        // NORTH, west gives EAST and east gives WEST. LEVEL comes from
                        // m_216339_(1, 4).
                        if (northWallRoll == 0 && level.m_8055_(spreadPos.m_122012_()).m_60804_(level, spreadPos.m_122012_()) && spreadState.m_60795_()){
                            BlockState s = isBlue ? ModBlocks.BLUE_WALL_MUSHROOM.get().m_49966_() : ModBlocks.PINK_WALL_MUSHROOM.get().m_49966_();
                            level.m_46597_(spreadPos, s.m_61124_(WallMushroom.f_52588_, Direction.SOUTH).m_61124_(WallMushroom.LEVEL, randomSource.m_216339_(1, 4)));
                        }
                        int southWallRoll = randomSource.m_188503_(4);
                        if (southWallRoll == 0 && level.m_8055_(spreadPos.m_122019_()).m_60804_(level, spreadPos.m_122019_()) && spreadState.m_60795_()){
                            BlockState s = isBlue ? ModBlocks.BLUE_WALL_MUSHROOM.get().m_49966_() : ModBlocks.PINK_WALL_MUSHROOM.get().m_49966_();
                            level.m_46597_(spreadPos, s.m_61124_(WallMushroom.f_52588_, Direction.NORTH).m_61124_(WallMushroom.LEVEL, randomSource.m_216339_(1, 4)));
                        }
                        int westWallRoll = randomSource.m_188503_(4);
                        if (westWallRoll == 0 && level.m_8055_(spreadPos.m_122024_()).m_60804_(level, spreadPos.m_122024_()) && spreadState.m_60795_()){
                            BlockState s = isBlue ? ModBlocks.BLUE_WALL_MUSHROOM.get().m_49966_() : ModBlocks.PINK_WALL_MUSHROOM.get().m_49966_();
                            level.m_46597_(spreadPos, s.m_61124_(WallMushroom.f_52588_, Direction.EAST).m_61124_(WallMushroom.LEVEL, randomSource.m_216339_(1, 4)));
                        }
                        int eastWallRoll = randomSource.m_188503_(4);
                        if (eastWallRoll == 0 && level.m_8055_(spreadPos.m_122029_()).m_60804_(level, spreadPos.m_122029_()) && spreadState.m_60795_()){
                            BlockState s = isBlue ? ModBlocks.BLUE_WALL_MUSHROOM.get().m_49966_() : ModBlocks.PINK_WALL_MUSHROOM.get().m_49966_();
                            level.m_46597_(spreadPos, s.m_61124_(WallMushroom.f_52588_, Direction.WEST).m_61124_(WallMushroom.LEVEL, randomSource.m_216339_(1, 4)));
                        }

                        // A standing mushroom grows only on a cell that now holds this variant's
                        // block and has two m_60795_ cells above it. The cell is read fresh, so
                        // conversions from the earlier passes count.
                        if (level.m_8055_(spreadPos).m_60713_(this.fungusState().m_60734_()) && level.m_8055_(spreadPos.m_7494_()).m_60795_() && level.m_8055_(spreadPos.m_7494_().m_7494_()).m_60795_()){
                            // Branches by randomizer: above 96 gives a single macrolepiota, 91 to
                            // 95 a two-block macrolepiota at LEVEL 2, 88 to 89 a two-block
                            // boletus, 77 to 86 an enoki, and everything else floor mushrooms. The
                            // strict bounds send 87, 90 and 96 to the final branch; for example,
                            // 96 fails both > 96 and < 96 and yields floor mushrooms.
                            int randomizer = randomSource.m_188503_(100);
                            if (randomizer > 96){
                                level.m_46597_(spreadPos.m_7494_(), isBlue ? ModBlocks.BLUE_MACROLEPIOTA_MUSHROOM.get().m_49966_() : ModBlocks.PINK_MACROLEPIOTA_MUSHROOM.get().m_49966_());
                            }
                            else if (randomizer > 90 && randomizer < 96){
                                BlockState mushroom = isBlue ? ModBlocks.BLUE_MACROLEPIOTA_MUSHROOM.get().m_49966_() : ModBlocks.PINK_MACROLEPIOTA_MUSHROOM.get().m_49966_();
                                level.m_46597_(spreadPos.m_7494_(), mushroom.m_61124_(MacrolepiotaMushroom.LEVEL, 2));
                                // The upper half sits two blocks above the fungus and carries the
                                // same LEVEL plus the f_61401_ property set to
                                // DoubleBlockHalf.UPPER.
                                level.m_46597_(spreadPos.m_6630_(2), mushroom.m_61124_(MacrolepiotaMushroom.LEVEL, 2).m_61124_(BlockStateProperties.f_61401_, DoubleBlockHalf.UPPER));
                            }
                            else if (randomizer > 87 && randomizer < 90){
                                BlockState mushroom = isBlue ? ModBlocks.BLUE_BOLETUS_MUSHROOM.get().m_49966_() : ModBlocks.PINK_BOLETUS_MUSHROOM.get().m_49966_();
                                level.m_46597_(spreadPos.m_7494_(), mushroom);
                                level.m_46597_(spreadPos.m_6630_(2), mushroom.m_61124_(BlockStateProperties.f_61401_, DoubleBlockHalf.UPPER));
                            } else if (randomizer > 76 && randomizer < 87) {
                                BlockState mushroom = isBlue ? ModBlocks.BLUE_ENOKI_MUSHROOM.get().m_49966_() : ModBlocks.PINK_ENOKI_MUSHROOM.get().m_49966_();
                                level.m_46597_(spreadPos.m_7494_(), mushroom);
                            } else {
                                BlockState floorMushrooms = isBlue ? ModBlocks.BLUE_FLOOR_MUSHROOMS.get().m_49966_() : ModBlocks.PINK_FLOOR_MUSHROOMS.get().m_49966_();
                                // Floor mushrooms get a LEVEL drawn by m_216339_(1, 4), as the
                                // wall mushrooms do.
                                level.m_46597_(spreadPos.m_7494_(), floorMushrooms.m_61124_(FloorMushrooms.LEVEL, randomSource.m_216339_(1, 4)));
                            }

                        }
                    }
                }
            }
        }
    }
}
