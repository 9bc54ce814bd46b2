// Stand-in for Minecraft: Creeper, an exploding monster (tamed animals never attack it).
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class Creeper extends PathfinderMob {
    public Creeper(EntityType<? extends Creeper> type, Level level) { super(type, level); }
}
