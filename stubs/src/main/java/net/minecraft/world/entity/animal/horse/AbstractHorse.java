// Stand-in for Minecraft: AbstractHorse, a rideable animal that can be tamed.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public abstract class AbstractHorse extends Animal {
    /**
     * Plain field; Minecraft syncs it.
     */
    private boolean tamed;

    protected AbstractHorse(EntityType<? extends AbstractHorse> type, Level level) { super(type, level); }

    /** m_30614_: tamed */
    public boolean m_30614_() { return tamed; }

    /** m_30651_: sets tamed */
    public void m_30651_(boolean tamed) { this.tamed = tamed; }
}
