// Stand-in for Minecraft: ServerLevelAccessor, a server-side world (what spawning code gets).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;

public interface ServerLevelAccessor extends LevelAccessor {
    /** getLevel: the server level behind it */
    ServerLevel m_6018_();

    /** getCurrentDifficultyAt */
    DifficultyInstance m_6436_(BlockPos pos);

    /** addFreshEntityWithPassengers */
    default void m_47205_(Entity entity) {
        m_7967_(entity);
        for (Entity passenger : entity.m_20197_()) m_47205_(passenger);
    }
}
