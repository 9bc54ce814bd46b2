// Stand-in for Minecraft: BlockState, a block with one combination of its property values.
package net.minecraft.world.level.block.state;

import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.extensions.IForgeBlockState;

public class BlockState extends StateHolder<Block, BlockState> implements IForgeBlockState {
    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) { super(owner, values); }

    /** getBlock */
    public Block m_60734_() { return owner; }

    /** is: this block */
    public boolean m_60713_(Block block) { return owner == block; }

    /** is: a block in the tag */
    public boolean m_204336_(TagKey<Block> tag) { return tag.containsValue(owner); }

    /** isAir */
    public boolean m_60795_() { return owner.properties().material() == Material.AIR; }

    /** blocksMotion: entities cannot walk through it */
    public boolean m_60815_() { return owner.properties().material().m_76334_() && owner.properties().hasCollision(); }

    /** isRedstoneConductor: a solid full block */
    public boolean m_60804_(BlockGetter level, BlockPos pos) { return owner.properties().isRedstoneConductor.m_61035_(this, level, pos); }

    /** getFluidState */
    public FluidState m_60819_() { return owner.m_5888_(this); }

    /** getShape for a context */
    public VoxelShape m_60651_(BlockGetter level, BlockPos pos, CollisionContext context) { return owner.m_5940_(this, level, pos, context); }

    /** getCollisionShape */
    public VoxelShape m_60812_(BlockGetter level, BlockPos pos) { return m_60742_(level, pos, CollisionContext.m_82749_()); }

    /** getCollisionShape for a context */
    public VoxelShape m_60742_(BlockGetter level, BlockPos pos, CollisionContext context) { return owner.m_5939_(this, level, pos, context); }

    /** isCollisionShapeFullBlock */
    public boolean m_60838_(BlockGetter level, BlockPos pos) {
        // Only the bounding box of the collision shape is tested, so a shape that spans the whole
        // unit cube counts as full even with gaps inside it. Minecraft instead compares the shape
        // itself against a full cube.
        VoxelShape s = m_60812_(level, pos);
        if (s.m_83281_()) return false;
        AABB b = s.m_83215_();
        return b.f_82288_ <= 0 && b.f_82289_ <= 0 && b.f_82290_ <= 0 && b.f_82291_ >= 1 && b.f_82292_ >= 1 && b.f_82293_ >= 1;
    }

    /** canSurvive */
    public boolean m_60710_(LevelReader level, BlockPos pos) { return owner.m_7898_(this, level, pos); }

    /** updateShape: asks the block how it changes after a neighbour changed */
    public BlockState m_60705_(Direction facing, BlockState facingState, LevelAccessor level, BlockPos pos, BlockPos facingPos) {
        return owner.m_7417_(this, facing, facingState, level, pos, facingPos);
    }

    /** rotate */
    public BlockState m_60717_(Rotation rotation) { return owner.m_6843_(this, rotation); }

    /** use: a player right-clicks the block */
    public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
        return owner.m_6227_(this, level, hit.m_82425_(), player, hand, hit);
    }

    /** attack: a player starts hitting the block */
    public void m_60686_(Level level, BlockPos pos, Player player) { owner.m_6256_(this, level, pos, player); }

    /** entityInside */
    public void m_60682_(Level level, BlockPos pos, Entity entity) { owner.m_7892_(this, level, pos, entity); }

    /** canBeReplaced by a placement */
    public boolean m_60629_(BlockPlaceContext context) { return owner.m_6864_(this, context); }

    /** spawnAfterBreak */
    public void m_222967_(ServerLevel level, BlockPos pos, ItemStack tool, boolean dropExperience) {
        owner.m_213646_(this, level, pos, tool, dropExperience);
    }
}
