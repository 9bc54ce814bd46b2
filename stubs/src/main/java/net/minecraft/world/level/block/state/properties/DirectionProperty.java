// Stand-in for Minecraft: DirectionProperty, a block state property over sides.
package net.minecraft.world.level.block.state.properties;

import java.util.Arrays;
import net.minecraft.core.Direction;

public class DirectionProperty extends EnumProperty<Direction> {
    private DirectionProperty(String name, Direction... values) { super(name, Direction.class, Arrays.asList(values)); }

    /** create with the given sides */
    public static DirectionProperty m_61549_(String name, Direction... values) { return new DirectionProperty(name, values); }
}
