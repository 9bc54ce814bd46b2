/*
 * Thin carpet of floor mushrooms whose LEVEL property, bounded by 1 and 4, grows through repeated
 * placement and bonemeal, and which creative players can swap for a saddled warthog. Placement
 * through m_5573_ and m_6864_ and bonemeal through m_214148_ all read LEVEL and raise it by one,
 * capped at 4. The remaining overrides fix the shapes, the pathing answer and bonemeal
 * eligibility.
 */
package net.renverio.ogre_craft.blocks;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.renverio.ogre_craft.entities.ModEntityTypes;
import net.renverio.ogre_craft.entities.warthog.cavern.CavernWarthog;
import net.renverio.ogre_craft.entities.warthog.mutated.MutatedWarthog;

public class FloorMushrooms extends ColouredMushroom implements BonemealableBlock {

    /**
     * This is the property named "level" with bounds 1 and 4, and the increments below stop at 4
     * so every write stays within it.
     */
    public static final IntegerProperty LEVEL = IntegerProperty.m_61631_("level", 1, 4);

    private static final VoxelShape SHAPE = Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 1.0D, 16.0D);
    public FloorMushrooms(BlockBehaviour.Properties properties) {
        super(properties);
        // Freshly created states start at LEVEL 1.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(LEVEL,1));
    }
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Registers LEVEL on this block's states, which every LEVEL read and write in this class
        // depends on.
        builder.m_61104_(LEVEL);
    }

    // Creative players replace the mushrooms with a warthog: cavern when sneaking, mutated otherwise.
    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        if (pPlayer.m_7500_() && pPlayer.m_6047_()) {
            // Both creative branches first replace the block with the Blocks.f_50016_ state and
            // then place the entity at the block's integer corner coordinates. The created entity
            // is null-checked, so no warthog appears if creation returns null.
            pLevel.m_46597_(pPos, Blocks.f_50016_.m_49966_());
            CavernWarthog warthog = ModEntityTypes.CAVERN_WARTHOG.get().m_20615_(pLevel);
            if (warthog != null){
                warthog.m_6027_(pPos.m_123341_(), pPos.m_123342_(), pPos.m_123343_());
                warthog.m_21530_();
                warthog.setFromStructure(true);
                warthog.setSaddled(true);
                warthog.setShouldFindPassenger(true);
                pLevel.m_7967_(warthog);
            }
        } else if (pPlayer.m_7500_() && !pPlayer.m_6047_()) {
            pLevel.m_46597_(pPos, Blocks.f_50016_.m_49966_());
            MutatedWarthog warthog = ModEntityTypes.MUTATED_WARTHOG.get().m_20615_(pLevel);
            if (warthog != null){
                warthog.m_6027_(pPos.m_123341_(), pPos.m_123342_(), pPos.m_123343_());
                warthog.m_21530_();
                warthog.setFromStructure(true);
                warthog.setSaddled(true);
                warthog.setShouldFindPassenger(true);
                pLevel.m_7967_(warthog);
            }
        }
        // PASS is returned in every case, even after a warthog spawns, and other players get no
        // effect from this override.
        return InteractionResult.PASS;
    }

    @Override
    public void m_7892_(BlockState pState, Level pLevel, BlockPos pPos, Entity pEntity) {
        super.m_7892_(pState, pLevel, pPos, pEntity);
    }

    public boolean m_7357_(BlockState pState, BlockGetter pLevel, BlockPos pPos, PathComputationType pType) {
        // Reports true for every path computation type.
        return true;
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockState blockstate = context.m_43725_().m_8055_(context.m_8083_());
        // Placing onto an existing carpet of this block thickens it instead of replacing it
        if (blockstate.m_60713_(this)) {
            int i = blockstate.m_61143_(LEVEL);
            // A level-3 carpet becomes 4, and a level-4 one stays 4 because Math.min(4, 5) caps
            // it.
            return blockstate.m_61124_(LEVEL, Math.min(4, i + 1));
        } else {
            return super.m_5573_(context);
        }
    }

    public boolean m_6864_(BlockState pState, BlockPlaceContext pUseContext) {
        // && binds tighter than ||, so replacement is allowed when m_7078_ is false, the held item
        // is this block's item and LEVEL is below 4, or when the inherited check agrees. For
        // example, level 4 with the same item falls back to the inherited answer alone.
        return !pUseContext.m_7078_() && pUseContext.m_43722_().m_150930_(this.m_5456_()) && pState.m_61143_(LEVEL) < 4 || super.m_6864_(pState, pUseContext);
    }

    public VoxelShape m_5939_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // Collision uses Shapes.m_83040_, separate from the 2/16-tall shapes below.
        return Shapes.m_83040_();
    }

    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // This is a full-width box 2/16 of a block tall, and m_6079_ below returns the same box.
        return m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 2.0D, 16.0D);
    }

    public VoxelShape m_6079_(BlockState pState, BlockGetter pLevel, BlockPos pPos) {
        return m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 2.0D, 16.0D);
    }

    public boolean m_7370_(LevelReader pLevel, BlockPos pPos, BlockState pState, boolean pIsClient) {
        // Bonemeal is offered in any position and state, and m_214167_ lets every attempt proceed.
        return true;
    }

    @Override
    public boolean m_214167_(Level level, RandomSource random, BlockPos pos, BlockState state) {
        return true;
    }

    // Bonemeal grows the patch until it is full, then drops an extra item.
    @Override
    public void m_214148_(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        if (state.m_61143_(LEVEL) < 4){
            // For example, level 2 becomes 3, while a level-4 state is left unchanged here.
            level.m_46597_(pos, state.m_61124_(LEVEL, state.m_61143_(LEVEL) + 1));
        }
        else {
            // The drop is one item of this block, centred on x and z and 0.8 above the block's
            // base.
            level.m_7967_(new ItemEntity(level, (double)pos.m_123341_() + 0.5, (double)pos.m_123342_() + 0.8, (double)pos.m_123343_() + 0.5, new ItemStack(this.m_5456_())));
        }
    }
}
