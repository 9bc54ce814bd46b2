// Stand-in for Minecraft: Shapes, ready-made and combined block shapes.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.phys.AABB;

public class Shapes {
    private static final VoxelShape EMPTY = new VoxelShape(List.of());
    private static final VoxelShape BLOCK = new VoxelShape(List.of(new AABB(0, 0, 0, 1, 1, 1)));

    /** block: the full cube */
    public static VoxelShape m_83144_() { return BLOCK; }

    /** empty: no shape */
    public static VoxelShape m_83040_() { return EMPTY; }

    /** box: a shape of one box in block units */
    public static VoxelShape m_83048_(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new VoxelShape(List.of(new AABB(x1, y1, z1, x2, y2, z2)));
    }

    /** join: two shapes combined by the operation (boxes are kept as a list: OR keeps both) */
    public static VoxelShape m_83113_(VoxelShape a, VoxelShape b, BooleanOp op) {
        List<AABB> boxes = new ArrayList<>();
        if (op == BooleanOp.f_82695_) {
            boxes.addAll(a.m_83299_());
            boxes.addAll(b.m_83299_());
        } else if (op == BooleanOp.ONLY_FIRST) {
            // ONLY_FIRST keeps every box of a here and ignores b, unlike Minecraft, which cuts b's
            // volume out of a.
            boxes.addAll(a.m_83299_());
        } else {
            for (AABB x : a.m_83299_())
                for (AABB y : b.m_83299_())
                    if (x.m_82381_(y))
                        boxes.add(new AABB(Math.max(x.f_82288_, y.f_82288_), Math.max(x.f_82289_, y.f_82289_), Math.max(x.f_82290_, y.f_82290_),
                                Math.min(x.f_82291_, y.f_82291_), Math.min(x.f_82292_, y.f_82292_), Math.min(x.f_82293_, y.f_82293_)));
        }
        return new VoxelShape(boxes);
    }
}
