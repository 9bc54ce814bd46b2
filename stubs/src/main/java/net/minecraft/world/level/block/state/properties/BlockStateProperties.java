// Stand-in for Minecraft: BlockStateProperties, the shared block state properties.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

/**
 * HORIZONTAL_FACING runs north, south, west, east here; Minecraft orders it north, east, south,
 * west.
 */
public class BlockStateProperties {
    /** DOUBLE_BLOCK_HALF */
    public static final EnumProperty<DoubleBlockHalf> f_61401_ = EnumProperty.m_61587_("half", DoubleBlockHalf.class);
    /** WATERLOGGED */
    public static final BooleanProperty f_61362_ = BooleanProperty.m_61465_("waterlogged");
    /** AXIS */
    public static final EnumProperty<Direction.Axis> f_61365_ = EnumProperty.m_61587_("axis", Direction.Axis.class);
    /** SLAB_TYPE */
    public static final EnumProperty<SlabType> f_61397_ = EnumProperty.m_61587_("type", SlabType.class);
    /** FACING: any of the six sides */
    public static final DirectionProperty f_61372_ = DirectionProperty.m_61549_("facing",
            Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST, Direction.UP, Direction.DOWN);
    /** HORIZONTAL_FACING */
    public static final DirectionProperty f_61374_ = DirectionProperty.m_61549_("facing",
            Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
    /** Host: open (doors, gates, trapdoors) */
    public static final BooleanProperty OPEN = BooleanProperty.m_61465_("open");
    /** Host: powered (plates, buttons, doors) */
    public static final BooleanProperty POWERED = BooleanProperty.m_61465_("powered");
    /** Host: the half of stairs and trapdoors */
    public static final EnumProperty<Half> HALF = EnumProperty.m_61587_("half", Half.class);
    /** Host: a gate set in a wall */
    public static final BooleanProperty IN_WALL = BooleanProperty.m_61465_("in_wall");
    /** Host: what a button is fixed to */
    public static final EnumProperty<AttachFace> ATTACH_FACE = EnumProperty.m_61587_("face", AttachFace.class);
    /** Host: connections of fences and walls */
    public static final BooleanProperty NORTH = BooleanProperty.m_61465_("north");
    public static final BooleanProperty EAST = BooleanProperty.m_61465_("east");
    public static final BooleanProperty SOUTH = BooleanProperty.m_61465_("south");
    public static final BooleanProperty WEST = BooleanProperty.m_61465_("west");
    public static final BooleanProperty UP = BooleanProperty.m_61465_("up");
    /** Host: a lit campfire */
    public static final BooleanProperty LIT = BooleanProperty.m_61465_("lit");
    /** Host: leaves placed by a player do not decay */
    public static final BooleanProperty PERSISTENT = BooleanProperty.m_61465_("persistent");
}
