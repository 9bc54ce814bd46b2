// Stand-in for Minecraft: BlockPos, the position of a block.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class BlockPos extends Vec3i {
    /** ZERO: the origin, used by the mod as "no position" */
    public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);

    public BlockPos(int x, int y, int z) { super(x, y, z); }

    /** offset by dx/dy/dz */
    public BlockPos offset(int dx, int dy, int dz) {
        return dx == 0 && dy == 0 && dz == 0 ? this : new BlockPos(x + dx, y + dy, z + dz);
    }

    /** above */
    public BlockPos m_7494_() { return offset(0, 1, 0); }

    /** above(n) */
    public BlockPos m_6630_(int n) { return offset(0, n, 0); }

    /** below */
    public BlockPos m_7495_() { return offset(0, -1, 0); }

    /** north */
    public BlockPos m_122012_() { return m_121945_(Direction.NORTH); }

    /** south */
    public BlockPos m_122019_() { return m_121945_(Direction.SOUTH); }

    /** west */
    public BlockPos m_122024_() { return m_121945_(Direction.WEST); }

    /** east */
    public BlockPos m_122029_() { return m_121945_(Direction.EAST); }

    /** relative: the neighbour on the given side */
    public BlockPos m_121945_(Direction d) { return offset(d.m_122429_(), d.m_122430_(), d.m_122431_()); }

    /** immutable: a copy that will not change */
    public BlockPos m_7949_() { return this; }

    /** mutable: a changeable copy */
    public BlockPos.MutableBlockPos m_122032_() { return new MutableBlockPos(x, y, z); }

    /** getCenter: the middle of the block */
    public Vec3 m_252807_() { return Vec3.m_82512_(this).m_82520_(0.0, 0.5, 0.0); }

    /** betweenClosed: every position in the box, corners included */
    public static Iterable<BlockPos> m_121976_(int x1, int y1, int z1, int x2, int y2, int z2) {
        List<BlockPos> list = new ArrayList<>();
        for (int y = Math.min(y1, y2); y <= Math.max(y1, y2); y++)
            for (int z = Math.min(z1, z2); z <= Math.max(z1, z2); z++)
                for (int x = Math.min(x1, x2); x <= Math.max(x1, x2); x++)
                    list.add(new BlockPos(x, y, z));
        return list;
    }

    /** betweenClosedStream: every position in the box, as a stream */
    public static Stream<BlockPos> m_121886_(int x1, int y1, int z1, int x2, int y2, int z2) {
        List<BlockPos> list = new ArrayList<>();
        m_121976_(x1, y1, z1, x2, y2, z2).forEach(list::add);
        return list.stream();
    }

    /** betweenClosedStream: every block position the box touches */
    public static Stream<BlockPos> m_121921_(AABB box) {
        return m_121886_(Mth.m_14107_(box.f_82288_), Mth.m_14107_(box.f_82289_), Mth.m_14107_(box.f_82290_),
                Mth.m_14107_(box.f_82291_), Mth.m_14107_(box.f_82292_), Mth.m_14107_(box.f_82293_));
    }

    /** A position that can be moved in place. */
    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos(int x, int y, int z) { super(x, y, z); }

        @Override
        public BlockPos m_7949_() { return new BlockPos(x, y, z); }
    }
}
