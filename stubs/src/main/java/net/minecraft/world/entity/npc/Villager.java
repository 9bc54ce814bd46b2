// Stand-in for Minecraft: Villager, a village trader (made by the mod's cavern warthog as a passenger).
package net.minecraft.world.entity.npc;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Villager extends AgeableMob {
    public Villager(EntityType<? extends Villager> type, Level level) { super(type, level); }

    /**
     * Minecraft's child also gets a villager type and spawn setup; not here.
     */
    @Override
    public Villager m_142606_(ServerLevel level, AgeableMob otherParent) { return EntityType.f_20492_.m_20615_(level); }
}
