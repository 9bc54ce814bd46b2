// Stand-in for Forge: ForgeEventFactory, Forge's game-rule and event shortcuts called by game code.
package net.minecraftforge.event;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

public class ForgeEventFactory {
    /** getMobGriefingEvent: whether the entity may change blocks: the level's mobGriefing game rule */
    public static boolean getMobGriefingEvent(Level level, Entity entity) {
        return level.m_46469_().m_46207_(GameRules.f_46132_);
    }
}
