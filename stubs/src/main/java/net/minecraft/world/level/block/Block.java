// Stand-in for Minecraft: Block, a kind of block with its states, placement, drops and sounds.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.extensions.IForgeBlock;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike, IForgeBlock {
    private static final List<BlockState> STATE_IDS = new ArrayList<>();

    /** stateDefinition: every state of the block */
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        this.m_7926_(builder);
        this.f_49792_ = builder.m_61101_(BlockState::new);
        synchronized (STATE_IDS) {
            STATE_IDS.addAll(f_49792_.m_61056_());
        }
        this.m_49959_(f_49792_.m_61090_());
    }

    /** createBlockStateDefinition: the block adds its properties here */
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {}

    /** registerDefaultState */
    protected final void m_49959_(BlockState state) { this.defaultState = state; }

    /** defaultBlockState */
    public final BlockState m_49966_() { return defaultState; }

    /** getStateForPlacement: the state to place (null: cannot place) */
    @Nullable
    public BlockState m_5573_(BlockPlaceContext context) { return m_49966_(); }

    /** box: a shape from pixel coordinates (0..16) */
    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
        return Shapes.m_83048_(x1 / 16.0, y1 / 16.0, z1 / 16.0, x2 / 16.0, y2 / 16.0, z2 / 16.0);
    }

    /** getId: the number of a state */
    public static int m_49956_(@Nullable BlockState state) {
        if (state == null) return 0;
        synchronized (STATE_IDS) {
            int i = STATE_IDS.indexOf(state);
            return Math.max(i, 0);
        }
    }

    /** getSoundType of a state */
    public SoundType m_49962_(BlockState state) { return properties.soundType(); }

    /** Forge getSoundType at a place, for an entity */
    public SoundType getSoundType(BlockState state, LevelReader level, BlockPos pos, @Nullable Entity entity) { return m_49962_(state); }

    /** setPlacedBy: called after a living entity placed the block */
    public void m_6402_(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {}

    /** playerWillDestroy: called before a player's break removes the block */
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        level.m_5898_(player, 2001, pos, m_49956_(state));
    }

    /** playerDestroy: called after a player broke the block; drops its resources */
    public void m_6240_(Level level, Player player, BlockPos pos, BlockState state, @Nullable BlockEntity blockEntity, ItemStack tool) {
        m_49881_(state, level, pos, blockEntity, player, tool);
    }

    /** destroy: called after a player destroyed the block */
    public void m_6786_(LevelAccessor level, BlockPos pos, BlockState state) {}

    /** dropResources: drops the block's item (when block drops are on) and runs spawnAfterBreak */
    public static void m_49881_(BlockState state, Level level, BlockPos pos, @Nullable BlockEntity blockEntity, @Nullable Entity entity, ItemStack tool) {
        if (level instanceof ServerLevel server) {
            if (server.m_46469_().m_46207_(GameRules.f_46136_)) {
                Item item = state.m_60734_().m_5456_();
                if (item != null) {
                    ItemStack stack = new ItemStack(item);
                    if (!stack.m_41619_()) server.dropItem(pos, stack);
                }
            }
            state.m_222967_(server, pos, tool, true);
        }
    }

    /** fallOn: an entity fell on the block and takes normal fall damage */
    public void m_142072_(Level level, BlockState state, BlockPos pos, Entity entity, float fallDistance) {
        entity.m_142535_(fallDistance, 1.0F, level.m_269111_().m_268989_());
    }

    /** animateTick: client-side display tick (particles) */
    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {}

    /** asItem: the block's item (its BlockItem, air if none) */
    public Item m_5456_() { return Item.byBlock(this); }

    @Override
    public String toString() {
        ResourceLocation key = ForgeRegistries.BLOCKS.getKey(this);
        return "Block{" + (key == null ? getClass().getSimpleName() : key) + "}";
    }
}
