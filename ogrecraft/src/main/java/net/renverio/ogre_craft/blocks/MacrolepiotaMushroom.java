/*
 * Runs a mushroom block with two forms: a small one-block mushroom (LEVEL 1) and a tall one (LEVEL
 * 2) made of a LOWER and an UPPER half. Placing the same block onto a small one is allowed only at
 * level 1, and that placement grows it by writing the upper half above. Neighbour updates keep the
 * two halves paired, and breaking handles the lower half when the upper one goes. Entities inside
 * are bounced upward, except the three ogre classes. Occasional client ticks emit pink or blue
 * spores, picked by the particle field, from every open face of the block.
 */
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
    /**
     * Placement sets this opposite to the placer's horizontal direction; rotate and mirror remap
     * it.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    /**
     * 1 is the single-block small mushroom and 2 marks both halves of the tall form; shapes,
     * particles, replaceability and neighbour updates all branch on it.
     */
    public static final IntegerProperty LEVEL = IntegerProperty.m_61631_("level", 1, 2);
    /**
     * A small mushroom keeps the LOWER default, so every lower-half branch below also covers small
     * mushrooms.
     */
    public static final EnumProperty<DoubleBlockHalf> HALF = BlockStateProperties.f_61401_;

    /**
     * Picks the spore colour: 0 gives the pink particle types, any other value gives the blue
     * ones.
     */
    public final int particle;

    public MacrolepiotaMushroom(BlockBehaviour.Properties p_49795_, int i) {
        super(p_49795_);
        // The default state is small, north-facing and LOWER, so every freshly placed block starts
        // as the one-block form.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(LEVEL,1).m_61124_(HALF, DoubleBlockHalf.LOWER));
        this.particle = i;
    }

    /**
     * Lower halves, which include every small mushroom, use the sound type from the block
     * properties; upper halves use one fixed vanilla sound type.
     */
    public SoundType getSoundType(BlockState p_48771_, LevelReader p_48772_, BlockPos p_48773_, @Nullable Entity p_48774_) {
        if (p_48771_.m_61143_(HALF) == DoubleBlockHalf.LOWER) {
            return this.m_49962_(p_48771_);
        } else {
            return SoundType.f_56745_;
        }
    }

    @Override
    public boolean m_7898_(BlockState p_48781_, LevelReader p_48782_, BlockPos p_48783_) {
        // Lower halves and small mushrooms use the parent's survival rule; an upper half survives
        // only while the block beneath is this same block in its LOWER half.
        if (p_48781_.m_61143_(HALF) != DoubleBlockHalf.UPPER) {
            return super.m_7898_(p_48781_, p_48782_, p_48783_);
        } else {
            BlockState blockstate = p_48782_.m_8055_(p_48783_.m_7495_());
            if (p_48781_.m_60734_() != this) return super.m_7898_(p_48781_, p_48782_, p_48783_); // not placed here yet: treat as the pre-placement check
            return blockstate.m_60713_(this) && blockstate.m_61143_(HALF) == DoubleBlockHalf.LOWER;
        }
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext p_48764_) {
        // If the clicked spot already holds this block (reachable only at level 1, through the
        // replace rule below) and the space above is air, the method writes the upper half itself
        // and returns the existing state raised to level 2. If the space above is taken, it falls
        // through to a fresh small mushroom.
        Level level = p_48764_.m_43725_();
        BlockState can = level.m_8055_(p_48764_.m_8083_());
        // placing onto a small mushroom grows it into the two-block form
        if (can.m_60713_(this)) {
            if(level.m_8055_(p_48764_.m_8083_().m_7494_()).m_60795_()){
                level.m_46597_(p_48764_.m_8083_().m_7494_(), can.m_61124_(HALF, DoubleBlockHalf.UPPER).m_61124_(LEVEL, 2));
                return can.m_61124_(LEVEL, 2);
            }
        }
        // The result faces the opposite of the placer's horizontal direction, so a player looking
        // north places a mushroom facing south.
        return this.m_49966_().m_61124_(FACING, p_48764_.m_8125_().m_122424_());
    }

    @Override
    public void m_142072_(Level level, BlockState state, BlockPos pos, Entity entity, float fallDistance) {
        // Passes 0 as the damage multiplier, so a landing from any height deals no fall damage.
        entity.m_142535_(fallDistance , 0.0F, level.m_269111_().m_268989_());
    }

    // Bounces players and mobs upward; ogres are not affected
    @Override
    public void m_7892_(BlockState p_48800_, Level p_48801_, BlockPos p_48802_, Entity p_48803_) {
        // Players not in spectator mode get their vertical speed set to 0.8, and their fall
        // distance is reset. Other pathfinding mobs get a vertical speed of 1.0 - 0.2 * box
        // height: a 1.8-tall mob gets 0.64, but a mob taller than 4.75 has its height treated as 0
        // and gets the full 1.0. Each horizontal component gets a random integer drawn between -20
        // and 40, times 0.005; for example, 20 adds 0.1.
        super.m_7892_(p_48800_, p_48801_, p_48802_, p_48803_);
        if (p_48803_ instanceof Player player) {
            if(!player.m_5833_()){
                player.m_20334_(player.m_20184_().m_7096_(), 0.8D, player.m_20184_().m_7094_());
                player.m_183634_();
            }
        } else if(p_48803_ instanceof PathfinderMob
                && !(p_48803_ instanceof CaveOgre)
                && !(p_48803_ instanceof AlphaCaveOgre)
                && !(p_48803_ instanceof AlphaOverOgre)){
            double mobHeight = p_48803_.m_20191_().m_82309_();
            if(mobHeight * 0.2D > 0.95D){
                mobHeight = 0.0;
            }
            p_48803_.m_20334_(p_48803_.m_20184_().m_7096_() + (double) ((float)p_48801_.f_46441_.m_216339_(-20, 40) * 0.005F), 1.0D-mobHeight * 0.2D, p_48803_.m_20184_().m_7094_() + (double) ((float)p_48801_.f_46441_.m_216339_(-20, 40) * 0.005F));
            p_48803_.m_183634_();
        }
    }

    @Override
    public void m_214162_(BlockState p_221460_, Level p_221461_, BlockPos p_221462_, RandomSource p_221463_) {
        super.m_214162_(p_221460_, p_221461_, p_221462_, p_221463_);
        // About one call in 40 spawns spores, which keeps the effect sparse.
        if(p_221463_.m_188503_(40) == 0){
            this.spawnParticles(p_221461_, p_221462_, p_221460_);
        }
    }


    public ParticleOptions getSpores(){
        if(this.particle == 0){
            return ModParticleTypes.PINK_SPORES.get();
        }
        return ModParticleTypes.BLUE_SPORES.get();
    }

    public ParticleOptions getUpperSpores(){
        if(this.particle == 0){
            return ModParticleTypes.UPPER_PINK_SPORES.get();
        }
        return ModParticleTypes.UPPER_BLUE_SPORES.get();
    }

    private void spawnParticles(Level p_221453_, BlockPos p_221454_, BlockState state) {
        RandomSource random = p_221453_.f_46441_;
        // Vertical offset towards the other half of a tall mushroom
        int y = 0;
        if(state.m_61143_(HALF) == DoubleBlockHalf.LOWER && state.m_61143_(LEVEL) == 2){
            y = 1;
        }else if(state.m_61143_(HALF) == DoubleBlockHalf.UPPER && state.m_61143_(LEVEL) == 2){
            y = -1;
        }
        // For each of the six faces whose neighbour is not solid, a point just outside that face
        // is chosen. The coordinate on the face's axis is 0.5 + 0.5625 * step, which is 1.0625 or
        // -0.0625, and the other two coordinates are random within the block. For example, the
        // east face gives x = 1.0625 with random y and z.
        for(Direction direction : Direction.values()) {
            BlockPos pos = p_221454_.m_121945_(direction);
            if (!p_221453_.m_8055_(pos).m_60804_(p_221453_, pos)) {
                Direction.Axis faceAxis = direction.m_122434_();
                double offsetX = faceAxis == Direction.Axis.X ? 0.5D + 0.5625D * (double)direction.m_122429_() : random.m_188501_();
                double offsetY = faceAxis == Direction.Axis.Y ? 0.5D + 0.5625D * (double)direction.m_122430_() : random.m_188501_();
                double offsetZ = faceAxis == Direction.Axis.Z ? 0.5D + 0.5625D * (double)direction.m_122431_() : random.m_188501_();
                // Every chosen point gets an upper spore drifting up at 0.01, and a 1-in-400
                // chance adds a regular spore at the same spot.
                p_221453_.m_7106_(this.getUpperSpores(), (double)p_221454_.m_123341_() + offsetX, (double)p_221454_.m_123342_() + offsetY, (double)p_221454_.m_123343_() + offsetZ, 0.0D, (double)0.01, 0.0D);
                if(random.m_188503_(400) == 0){
                    p_221453_.m_7106_(this.getSpores(), (double)p_221454_.m_123341_() + offsetX, (double)p_221454_.m_123342_() + offsetY, (double)p_221454_.m_123343_() + offsetZ, 0.0D, 0.01, 0.0D);
                }
                // the other half of a tall mushroom emits spores too
                if(y != 0){
                    // The same point shifted by y blocks, so a tall mushroom's lower half also
                    // decorates its upper half, and the upper half decorates the lower.
                    p_221453_.m_7106_(this.getUpperSpores(), (double)p_221454_.m_123341_() + offsetX, (double)p_221454_.m_123342_() + offsetY + y, (double)p_221454_.m_123343_() + offsetZ, 0.0D, 0.01, 0.0D);
                    if(random.m_188503_(400) == 0){
                        p_221453_.m_7106_(this.getSpores(), (double)p_221454_.m_123341_() + offsetX, (double)p_221454_.m_123342_() + offsetY + y, (double)p_221454_.m_123343_() + offsetZ, 0.0D, 0.01, 0.0D);
                    }
                }

            }

        }

    }


    /**
     * Only a small (level 1) mushroom of this block can be replaced, which lets placement onto it
     * reach the growth branch; tall halves are never replaceable.
     */
    public boolean m_6864_(BlockState p_49747_, BlockPlaceContext p_49748_) {
        return p_49747_.m_60734_() == this.m_49966_().m_60734_() && p_49747_.m_61143_(LEVEL) == 1;
    }

    public VoxelShape m_6079_(BlockState p_241403_, BlockGetter p_241404_, BlockPos p_241405_) {
        // Box coordinates are in sixteenths of a block, and every form spans 3 to 13 across. The
        // small mushroom is 15 high, the tall lower half fills the full 16 and the upper half is
        // 10 high.
        if (p_241403_.m_61143_(LEVEL) == 1){
            return Block.m_49796_((double)3.0F, (double)0.0F, (double)3.0F, (double)13.0F, (double)15.0F, (double)13.0F);
        }else{
            if(p_241403_.m_61143_(HALF) == DoubleBlockHalf.LOWER){
                return Block.m_49796_((double)3.0F, (double)0.0F, (double)3.0F, (double)13.0F, (double)16.0F, (double)13.0F);

            }else{
                return Block.m_49796_((double)3.0F, (double)0.0F, (double)3.0F, (double)13.0F, (double)10.0F, (double)13.0F);

            }
        }
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter p_55094_, BlockPos p_55095_, CollisionContext p_55096_) {
        // The lower half, and so any small mushroom, returns a box with zero x and z extent that
        // is 0.01 high; the upper half has no collision at all.
        if(state.m_61143_(HALF) == DoubleBlockHalf.LOWER){
            return Block.m_49796_(0.0F, 0.0F, 0.0F, 0.0F, 0.01D, 0.0F);
        }
        return Shapes.m_83040_();
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // While the collision context reports this block's item in hand, a small mushroom answers
        // with a full cube, so a click anywhere in the space lands on it and can grow it.
        // Otherwise the shapes match the ones used above.
        if(state.m_61143_(LEVEL) == 1) {
            if (context.m_7142_(this.m_5456_())) return Shapes.m_83144_();
            return Block.m_49796_(3.0D, 0.0D, 3.0D, 13.0D, 15.0D, 13.0D);
        }
        if(state.m_61143_(HALF) == DoubleBlockHalf.LOWER) return Block.m_49796_(3.0D, 0.0D, 3.0D, 13.0D, 16.0D, 13.0D);
        return Block.m_49796_(3.0D, 0 , 3.0D , 13.0D , 10.0D , 13.0D);
    }


    @Override
    public void m_5707_(Level p_48777_, BlockPos p_48778_, BlockState p_48779_, Player p_48780_) {
        // Drops are handled only on the server. Creative breaking may clear the lower half below,
        // survival breaking drops resources using the player's main-hand item, and the parent
        // logic then runs on both sides.
        if (!p_48777_.f_46443_) {
            if (p_48780_.m_7500_()) {
                preventCreativeDropFromBottomPart(p_48777_, p_48778_, p_48779_, p_48780_);
            } else {
                m_49881_(p_48779_, p_48777_, p_48778_, (BlockEntity) null, p_48780_, p_48780_.m_21205_());
            }
        }
        super.m_5707_(p_48777_, p_48778_, p_48779_, p_48780_);
    }

    protected static void preventCreativeDropFromBottomPart(Level level, BlockPos pos, BlockState state, Player player) {
        DoubleBlockHalf doubleblockhalf = state.m_61143_(HALF);
        // Acts only when an upper half sitting on its matching lower half is broken; the lower
        // half is overwritten directly, so it never goes through a normal break and drop.
        if (doubleblockhalf == DoubleBlockHalf.UPPER) {
            BlockPos blockpos = pos.m_7495_();
            BlockState blockstate = level.m_8055_(blockpos);
            if (blockstate.m_60713_(state.m_60734_()) && blockstate.m_61143_(HALF) == DoubleBlockHalf.LOWER) {
                // A lower half whose fluid state is water becomes a water block; anything else
                // becomes air.
                BlockState replacementState = blockstate.m_60819_().m_192917_(Fluids.f_76193_) ? Blocks.f_49990_.m_49966_() : Blocks.f_50016_.m_49966_();
                level.m_7731_(blockpos, replacementState, 35);
                level.m_5898_(player, 2001, blockpos, Block.m_49956_(blockstate));
            }
        }
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> p_49837_) {
        // All three properties must be registered here for the constructor's default state to set
        // them.
        p_49837_.m_61104_(FACING, LEVEL, HALF);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState adjacentState, LevelAccessor level, BlockPos currentPos, BlockPos adjacentPos) {
        DoubleBlockHalf doubleblockhalf = state.m_61143_(HALF);
        // The pairing rules apply only to the tall form; small mushrooms use the parent's update
        // logic.
        if (state.m_61143_(LEVEL) == 2) {
            // A lower half looking UP or an upper half looking DOWN turns into air if that
            // neighbour is no longer this block, or is this block but the same half. Breaking
            // either half therefore removes the other.
            if (direction.m_122434_() == Direction.Axis.Y && (doubleblockhalf == DoubleBlockHalf.LOWER) == (direction == Direction.UP)
                    && (!adjacentState.m_60713_(this) || adjacentState.m_61143_(HALF) == doubleblockhalf)) {
                return Blocks.f_50016_.m_49966_();
            }

            // A lower half whose block below changed and which now fails its survival check also
            // becomes air; every other update goes to the parent.
            return doubleblockhalf == DoubleBlockHalf.LOWER && direction == Direction.DOWN && !state.m_60710_(level, currentPos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, direction, adjacentState, level, currentPos, adjacentPos);
        }
        return super.m_7417_(state, direction, adjacentState, level, currentPos, adjacentPos);
    }

    public BlockState m_6843_(BlockState p_48768_, Rotation p_48769_) {
        // Only FACING is remapped; LEVEL and HALF stay as they are.
        return p_48768_.m_61124_(FACING, p_48769_.m_55954_(p_48768_.m_61143_(FACING)));
    }

    public BlockState m_6943_(BlockState p_48765_, Mirror p_48766_) {
        // The mirror is applied as the rotation that the mirror maps the current facing to.
        return p_48765_.m_60717_(p_48766_.m_54846_(p_48765_.m_61143_(FACING)));
    }
}
