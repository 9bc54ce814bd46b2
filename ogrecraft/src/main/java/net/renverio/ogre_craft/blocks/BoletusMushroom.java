/*
 * Two-block mushroom plant whose halves share one spore effect. Placement, player and harvest
 * hooks, the m_6786_ override and a share of m_214162_ calls all funnel into spawnParticles.
 * spawnParticles picks pink or blue spores from the particle field and scatters them just outside
 * the open faces of this half, with a mirrored copy in the other half. The half stored in the
 * state under f_52858_ decides the sound, the mirror direction and the selection shape, so the
 * lower and upper blocks behave differently while sharing one class.
 */
package net.renverio.ogre_craft.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.renverio.ogre_craft.particle.ModParticleTypes;

import org.jetbrains.annotations.Nullable;

public class BoletusMushroom extends DoublePlantBlock {

    /**
     * Selects the spore colour in getSpores: 0 means pink and any other value means blue.
     */
    public final int particle;

    public BoletusMushroom(BlockBehaviour.Properties pProperties, int particle) {
        super(pProperties);
        this.particle = particle;
    }
    public SoundType getSoundType(BlockState state, LevelReader world, BlockPos pos, @Nullable Entity entity) {
        // The lower half takes its sound from m_49962_ for the given state, while the upper half
        // always answers SoundType.f_56745_.
        return state.m_61143_(f_52858_) == DoubleBlockHalf.LOWER ? m_49962_(state) : SoundType.f_56745_;
    }

    protected boolean m_6266_(BlockState state, BlockGetter level, BlockPos pos) {
        // Accepts any supporting state for which m_60795_ is false, with no further check on its
        // block type.
        return !state.m_60795_();
    }

    public ParticleOptions getSpores(){
        return (particle == 0 ? ModParticleTypes.PINK_SPORES.get() : ModParticleTypes.BLUE_SPORES.get());
    }
    public void spawnParticles(Level pLevel, BlockPos pPos, BlockState state) {
        double offset = 0.5625;
        RandomSource random = pLevel.f_46441_;
        int yPlus;

        // yPlus points from this half toward its partner: +1 from the lower half and -1 from the
        // upper, so the second particle below lands in the other block.
        if (state.m_61143_(f_52858_) == DoubleBlockHalf.LOWER) {
            yPlus = 1;
        } else {
            yPlus = -1;
        }

        // Three passes over every Direction give up to three spore pairs per open face on each
        // call.
        for(int i = 0; i < 3; ++i) {
            for(Direction direction : Direction.values()) {
                BlockPos blockpos = pPos.m_121945_(direction);
                // Only neighbours for which m_60804_ is false get spores; faces against blocks
                // that pass it stay bare.
                if (!pLevel.m_8055_(blockpos).m_60804_(pLevel, blockpos)) {
                    Direction.Axis faceAxis = direction.m_122434_();
                    // On the face's own axis the coordinate is 0.5 + 0.5625 times the direction's
                    // component, which gives 1.0625 for +1 and -0.0625 for -1, that is 1/16
                    // outside the face. The other two axes take a random offset from m_188501_.
                    double offsetX = faceAxis == Direction.Axis.X ? 0.5D + 0.5625D * (double)direction.m_122429_() : (double)random.m_188501_();
                    double offsetY = faceAxis == Direction.Axis.Y ? 0.5D + 0.5625D * (double)direction.m_122430_() : (double)random.m_188501_();
                    double offsetZ = faceAxis == Direction.Axis.Z ? 0.5D + 0.5625D * (double)direction.m_122431_() : (double)random.m_188501_();
                    // The speeds scale m_188583_ by 1.0E-6 horizontally and 1.0E-4 vertically, so
                    // spores barely move and their vertical drift is up to 100 times the sideways
                    // one.
                    double speedX = random.m_188583_() * 1.0E-6f;
                    double speedY = random.m_188583_() * 1.0E-4f;
                    double speedZ = random.m_188583_() * 1.0E-6f;
                    pLevel.m_7106_(getSpores(), (double)pPos.m_123341_() + offsetX, (double)pPos.m_123342_() + offsetY, (double)pPos.m_123343_() + offsetZ, speedX, speedY, speedZ);
                    // This is the same point shifted by yPlus, reusing this half's neighbour test
                    // and offsets for the partner half.
                    pLevel.m_7106_(getSpores(), (double)pPos.m_123341_() + offsetX, (double)pPos.m_123342_() + offsetY + yPlus, (double)pPos.m_123343_() + offsetZ, speedX, speedY, speedZ);
                }
            }
        }
    }

    public void m_6786_(LevelAccessor pLevel, BlockPos pPos, BlockState pState) {
        super.m_6786_(pLevel, pPos, pState);
        // m_6786_ receives a LevelAccessor, but spawnParticles needs a Level, so any other
        // accessor type gets only the inherited behaviour.
        if (pLevel instanceof Level level){
            spawnParticles(level, pPos, pState);
        }
    }

    @Override
    public void m_214162_(BlockState pState, Level pLevel, BlockPos pPos, RandomSource random) {
        // Only calls where m_188503_(65) yields 0 emit spores, keeping this ambient output sparse.
        if (random.m_188503_(65) == 0){
            spawnParticles(pLevel, pPos, pState);
        }
    }

    @Override
    public void m_6402_(Level pLevel, BlockPos pPos, BlockState pState, @Nullable LivingEntity pPlacer, ItemStack pStack) {
        // Spores are spawned before delegating to the inherited handling, and the two overrides
        // below keep the same order.
        spawnParticles(pLevel, pPos, pState);
        super.m_6402_(pLevel, pPos, pState, pPlacer, pStack);
    }

    @Override
    public void m_6256_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer) {
        spawnParticles(pLevel, pPos, pState);
        super.m_6256_(pState, pLevel, pPos, pPlayer);
    }

    @Override
    public void m_6240_(Level pLevel, Player pPlayer, BlockPos pPos, BlockState pState, @javax.annotation.Nullable BlockEntity pBlockEntity, ItemStack pTool) {
        spawnParticles(pLevel, pPos, pState);
        super.m_6240_(pLevel, pPlayer, pPos, pState, pBlockEntity, pTool);
    }

    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // The lower half is a column from 3 to 13 on x and z at full height; the upper half
        // returns Shapes.m_83144_ instead.
        if (pState.m_61143_(f_52858_) == DoubleBlockHalf.LOWER) {
            return m_49796_(3, 0, 3, 13, 16, 13);
        } else {
            return Shapes.m_83144_();
        }
    }
}
