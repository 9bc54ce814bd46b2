// Stand-in for Minecraft: RandomPos, picks random standing spots (air with a solid block below) around a mob.
package net.minecraft.world.entity.ai.util;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class RandomPos {
    /** a random standing spot; direction (may be null) biases the pick; null if none found in 10 tries */
    @Nullable
    public static Vec3 find(PathfinderMob mob, int horizontal, int vertical, @Nullable Vec3 direction, boolean onGround) {
        RandomSource r = mob.m_217043_();
        Level level = mob.f_19853_;
        for (int tries = 0; tries < 10; ++tries) {
            int dx, dz;
            if (direction != null && direction.m_82556_() > 1.0E-4D) {
                double a = Math.atan2(direction.f_82481_, direction.f_82479_) + (r.m_188500_() - 0.5D) * Math.PI / 2.0D;
                double d = Math.sqrt(r.m_188500_()) * horizontal;
                dx = (int) Math.round(Math.cos(a) * d);
                dz = (int) Math.round(Math.sin(a) * d);
            } else {
                dx = r.m_188503_(2 * horizontal + 1) - horizontal;
                dz = r.m_188503_(2 * horizontal + 1) - horizontal;
            }
            int x = Mth.m_14107_(mob.m_20185_()) + dx, z = Mth.m_14107_(mob.m_20189_()) + dz;
            int baseY = Mth.m_14107_(mob.m_20186_());
            for (int dy = vertical; dy >= -vertical; --dy) {
                int y = baseY + dy;
                if (!level.m_8055_(new BlockPos(x, y, z)).m_60815_() && !level.m_8055_(new BlockPos(x, y + 1, z)).m_60815_()
                        && level.m_8055_(new BlockPos(x, y - 1, z)).m_60815_()) {
                    // This stub returns the first standing spot found, while the game scores ten
                    // candidates by walk target value and keeps the best.
                    return new Vec3(x + 0.5D, y, z + 0.5D);
                }
            }
        }
        return null;
    }
}
