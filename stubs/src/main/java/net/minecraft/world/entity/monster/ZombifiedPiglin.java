// Stand-in for Minecraft: ZombifiedPiglin, a nether mob (named by the mod's hurt-by goals as not to be called).
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class ZombifiedPiglin extends PathfinderMob {
    public ZombifiedPiglin(EntityType<? extends ZombifiedPiglin> type, Level level) { super(type, level); }
}
