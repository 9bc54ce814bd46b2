package net.renverio.ogre_craft.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.extensions.IForgeBlock;
import net.renverio.ogre_craft.entities.ogre.caves.AlphaCaveOgre;
import net.renverio.ogre_craft.entities.ogre.caves.CaveOgre;
import net.renverio.ogre_craft.entities.ogre.over.AlphaOverOgre;
import net.renverio.ogre_craft.particle.ModParticleTypes;

import org.jetbrains.annotations.Nullable;

public class MacrolepiotaMushroom extends ColouredMushroom implements IForgeBlock {
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    public static final IntegerProperty LEVEL = IntegerProperty.m_61631_("level" ,1 ,2);
    public static final EnumProperty<DoubleBlockHalf> HALF = BlockStateProperties.f_61401_;
    public final int particle;

    public MacrolepiotaMushroom(BlockBehaviour.Properties properties , int particle) {
        super(properties);
        this.m_49959_((BlockState)((BlockState)((BlockState)this.f_49792_.m_61090_()).m_61124_(FACING, Direction.NORTH)).m_61124_(LEVEL ,1).m_61124_(HALF, DoubleBlockHalf.LOWER));
        this.particle = particle;
    }

    public SoundType getSoundType(BlockState state , LevelReader world , BlockPos pos , @Nullable Entity entity) {
        if(state.m_61143_(HALF) == DoubleBlockHalf.LOWER) {
            return m_49962_(state);
        } else {
            return SoundType.f_56745_;
        }
    }

    public boolean m_7898_(BlockState state , LevelReader world , BlockPos pos) {
        if(state.m_61143_(HALF) != DoubleBlockHalf.UPPER) {
            return super.m_7898_(state , world , pos);
        } else {
            BlockState blockstate = world.m_8055_(pos.m_7495_());
            if(state.m_60734_() != this) return super.m_7898_(state, world, pos);

            return blockstate.m_60713_(this) && blockstate.m_61143_(HALF) == DoubleBlockHalf.LOWER;
        }
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        context.m_43719_();
        BlockState state =  context.m_43725_().m_8055_(context.m_8083_());
        // Placing onto a small mushroom with free space above grows it into a two-block tall one
        if(state.m_60713_(this) && (context.m_43725_().m_8055_(context.m_8083_().m_7494_()).m_60795_())) {
            context.m_43725_().m_46597_(context.m_8083_().m_7494_(),state.m_61124_(HALF, DoubleBlockHalf.UPPER).m_61124_(LEVEL ,2));
            return state.m_61124_(LEVEL, 2);
        }
        return (BlockState)this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    public void m_142072_(Level level, BlockState state, BlockPos pos, Entity entity, float fallDistance) {
        entity.m_142535_(fallDistance , 0.0F, level.m_269111_().m_268989_());
    }

    // Bounces players and mobs upward; ogres are not affected
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
        super.m_7892_(state, level, pos, entity);
        if(entity instanceof Player player && !player.m_5833_()) {
            player.m_20334_(player.m_20184_().m_7096_() , 0.8 , player.m_20184_().m_7094_());
            player.m_183634_();}
        else if(entity instanceof PathfinderMob && !(entity instanceof CaveOgre)
                && !(entity instanceof AlphaCaveOgre) && !(entity instanceof AlphaOverOgre)) {
            double boxSize = entity.m_20191_().m_82309_();
            if(boxSize * 0.2 > 0.95D) boxSize = 0.0D;
            entity.m_20334_(entity.m_20184_().m_7096_() + level.f_46441_.m_216339_(-20 ,40) * 0.005F , 1.0D - boxSize * 0.2
                    , entity.m_20184_().m_7094_() + level.f_46441_.m_216339_(-20 ,40) * 0.005F);
            entity.m_183634_();
        }
    }

    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
        super.m_214162_(state, level, pos, random);
        if (random.m_188503_(40) == 0) this.spawnParticles(level, pos, state);
    }

    public ParticleOptions getSpores(){
        return this.particle == 0 ? ModParticleTypes.PINK_SPORES.get() : ModParticleTypes.BLUE_SPORES.get();
    }

    public ParticleOptions getUpperSpores(){
        return this.particle == 0 ? ModParticleTypes.UPPER_PINK_SPORES.get() : ModParticleTypes.UPPER_BLUE_SPORES.get();
    }

    private void spawnParticles(Level pLevel, BlockPos pos, BlockState pState) {
        RandomSource randomsource = pLevel.f_46441_;
        // Vertical offset towards the other half of a tall mushroom
        int i = 0;
        if(pState.m_61143_(HALF) == DoubleBlockHalf.LOWER && pState.m_61143_(LEVEL) == 2){
            i = 1;}
        else if(pState.m_61143_(HALF) == DoubleBlockHalf.UPPER && pState.m_61143_(LEVEL) == 2) {
            i = -1;
        }

        for(Direction direction : Direction.values()) {
            BlockPos blockpos = pos.m_121945_(direction);
            if (!pLevel.m_8055_(blockpos).m_60804_(pLevel, blockpos)) {
                Direction.Axis direction$axis = direction.m_122434_();
                double d1 = direction$axis == Direction.Axis.X ? (double)0.5F + (double)0.5625F * (double)direction.m_122429_() : (double)randomsource.m_188501_();
                double d2 = direction$axis == Direction.Axis.Y ? (double)0.5F + (double)0.5625F * (double)direction.m_122430_() : (double)randomsource.m_188501_();
                double d3 = direction$axis == Direction.Axis.Z ? (double)0.5F + (double)0.5625F * (double)direction.m_122431_() : (double)randomsource.m_188501_();
                pLevel.m_7106_(this.getUpperSpores(), (double)pos.m_123341_() + d1, (double)pos.m_123342_() + d2, (double)pos.m_123343_() + d3, 0, 0.01 ,  0);

                if (randomsource.m_188503_(400) == 0)
                    pLevel.m_7106_(this.getSpores(), (double) pos.m_123341_() + d1, (double) pos.m_123342_() + d2, (double) pos.m_123343_() + d3, 0, 0.01, 0);

                if(i == 0) continue;
                pLevel.m_7106_(this.getUpperSpores(), (double)pos.m_123341_() + d1, (double)pos.m_123342_() + d2 + i, (double)pos.m_123343_() + d3, 0, 0.01 , 0);

                if (randomsource.m_188503_(400) == 0) {
                    pLevel.m_7106_(this.getSpores(), (double) pos.m_123341_() + d1, (double) pos.m_123342_() + d2 + i, (double) pos.m_123343_() + d3, 0, 0.01, 0);
                }
            }
        }
    }

    public boolean m_6864_(BlockState state, BlockPlaceContext context) {
        return state.m_60734_() == this.m_49966_().m_60734_() && state.m_61143_(LEVEL) == 1;
    }

    public VoxelShape m_6079_(BlockState state, BlockGetter level, BlockPos pos) {
        if(state.m_61143_(LEVEL) == 1) return Block.m_49796_(3.0D, 0.0D, 3.0D, 13.0D, 15.0D, 13.0D);
        if(state.m_61143_(HALF) == DoubleBlockHalf.LOWER) return Block.m_49796_(3.0D, 0.0D, 3.0D, 13.0D, 16.0D, 13.0D);
        return Block.m_49796_(3.0D, 0.0D, 3.0D, 13.0D, 10.0D, 13.0D);
    }

    public VoxelShape m_5939_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
        if(state.m_61143_(HALF) == DoubleBlockHalf.LOWER) return Block.m_49796_(0.0D, 0.0D, 0.0D, 0.0D, 0.01D, 0.0D);
        return Shapes.m_83040_();
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        if(state.m_61143_(LEVEL) == 1) {
            if (context.m_7142_(this.m_5456_())) return Shapes.m_83144_();
            return Block.m_49796_(3.0D, 0.0D, 3.0D, 13.0D, 15.0D, 13.0D);
        }
        if(state.m_61143_(HALF) == DoubleBlockHalf.LOWER) return Block.m_49796_(3.0D, 0.0D, 3.0D, 13.0D, 16.0D, 13.0D);
        return Block.m_49796_(3.0D, 0 , 3.0D , 13.0D , 10.0D , 13.0D);
    }

    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
            if (!level.f_46443_) {
                if (player.m_7500_()) {
                    preventCreativeDropFromBottomPart(level, pos, state, player);
                } else {
                    m_49881_(state, level, pos, (BlockEntity)null, player, player.m_21205_());
                }
            }
            super.m_5707_(level, pos, state, player);
    }

    protected static void preventCreativeDropFromBottomPart(Level level, BlockPos pos, BlockState state, Player player) {
        DoubleBlockHalf doubleblockhalf = state.m_61143_(HALF);
        if (doubleblockhalf == DoubleBlockHalf.UPPER) {
            BlockPos blockpos = pos.m_7495_();
            BlockState blockstate = level.m_8055_(blockpos);
            if (blockstate.m_60713_(state.m_60734_()) && blockstate.m_61143_(HALF) == DoubleBlockHalf.LOWER) {
                BlockState blockstate1 = blockstate.m_60819_().m_192917_(Fluids.f_76193_) ? Blocks.f_49990_.m_49966_() : Blocks.f_50016_.m_49966_();
                level.m_7731_(blockpos, blockstate1, 35);
                level.m_5898_(player, 2001, blockpos, Block.m_49956_(blockstate));
            }
        }
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(new Property[]{FACING, LEVEL, HALF});
    }

    public BlockState m_7417_(BlockState state, Direction direction, BlockState adjacentState, LevelAccessor level, BlockPos currentPos, BlockPos adjacentPos) {
        DoubleBlockHalf doubleblockhalf = state.m_61143_(HALF);
        if (state.m_61143_(LEVEL) == 2) {
            if (direction.m_122434_() == Direction.Axis.Y && (doubleblockhalf == DoubleBlockHalf.LOWER) == (direction == Direction.UP)
                    && (!adjacentState.m_60713_(this) || adjacentState.m_61143_(HALF) == doubleblockhalf)) {
                return Blocks.f_50016_.m_49966_();
            }

            return doubleblockhalf == DoubleBlockHalf.LOWER && direction == Direction.DOWN && !state.m_60710_(level, currentPos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, direction, adjacentState, level, currentPos, adjacentPos);
        }
        return super.m_7417_(state, direction, adjacentState, level, currentPos, adjacentPos);
    }

    public BlockState m_6843_(BlockState state, Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

}
