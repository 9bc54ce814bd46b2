// Stand-in for Minecraft: OwnableEntity, an entity that can have an owner.
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

public interface OwnableEntity {
    /** m_21805_: the owner's UUID */
    @Nullable UUID m_21805_();

    /** m_269323_: the owner, if in the level */
    @Nullable LivingEntity m_269323_();
}
