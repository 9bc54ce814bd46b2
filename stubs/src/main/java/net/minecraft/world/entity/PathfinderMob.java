// Stand-in for Minecraft: PathfinderMob, a mob that walks to places (creatures and monsters).
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;

public abstract class PathfinderMob extends Mob {
    protected PathfinderMob(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    /** m_5610_: how much it likes to stand on the block */
    public float m_5610_(BlockPos pos, LevelReader level) { return 0.0F; }

    /** m_21692_: how much it likes to stand at the position */
    public float m_21692_(BlockPos pos) { return m_5610_(pos, f_19853_); }

    /** m_21691_: walking somewhere */
    public boolean m_21691_() { return !m_21573_().m_26571_(); }
}
