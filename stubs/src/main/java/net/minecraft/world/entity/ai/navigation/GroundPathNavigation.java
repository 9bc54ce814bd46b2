// Stand-in for Minecraft: GroundPathNavigation, navigation of mobs that walk on the ground.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class GroundPathNavigation extends PathNavigation {
    private boolean canOpenDoors;
    private boolean avoidSun;

    public GroundPathNavigation(Mob mob, Level level) { super(mob, level); }

    /** m_26477_: may walk through doors */
    public void m_26477_(boolean canOpenDoors) { this.canOpenDoors = canOpenDoors; }

    /** m_26492_: may walk through doors */
    public boolean canOpenDoors() { return canOpenDoors; }

    /** m_26490_: avoids sunlight */
    public void m_26490_(boolean avoidSun) { this.avoidSun = avoidSun; }
}
