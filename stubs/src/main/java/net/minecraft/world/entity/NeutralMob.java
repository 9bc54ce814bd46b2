// Stand-in for Minecraft: NeutralMob, a mob that gets angry at whoever hurts it and calms down after a while.
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;

public interface NeutralMob {
    /** m_6784_: anger ticks left */
    int m_6784_();

    /** m_7870_: sets the anger ticks left */
    void m_7870_(int time);

    /** m_6120_: whom it is angry at */
    @Nullable UUID m_6120_();

    /** m_6925_: sets whom it is angry at */
    void m_6925_(@Nullable UUID target);

    /** m_6825_: starts the anger timer */
    void m_6825_();

    /** m_21678_: saves the anger */
    default void m_21678_(CompoundTag tag) {
        tag.m_128405_("AngerTime", m_6784_());
        if (m_6120_() != null) tag.m_128362_("AngryAt", m_6120_());
    }

    /** m_147285_: reads the anger back */
    default void m_147285_(Level level, CompoundTag tag) {
        m_7870_(tag.m_128451_("AngerTime"));
        if (level instanceof ServerLevel serverLevel) {
            if (!tag.m_128403_("AngryAt")) {
                m_6925_(null);
            } else {
                UUID id = tag.m_128342_("AngryAt");
                m_6925_(id);
                net.minecraft.world.entity.Entity e = serverLevel.m_8791_(id);
                // Minecraft only records this mob as the one that last hurt it; this stub makes it
                // the attack target.
                if (e instanceof Mob mob) m_6710_(mob);
                // Minecraft only records the player as the last to hurt it; this stub also targets
                // the player.
                if (e instanceof Player player) { m_6710_(player); m_6598_(player); }
            }
        }
    }

    /** m_21666_: counts the anger down and forgets a target that is gone */
    default void m_21666_(ServerLevel level, boolean updateAnger) {
        LivingEntity target = m_5448_();
        UUID id = m_6120_();
        if ((target == null || target.m_21224_()) && id != null && level.m_8791_(id) instanceof Mob) {
            m_21662_();
        } else {
            if (target != null && !java.util.Objects.equals(id, target.m_20148_())) {
                m_6925_(target.m_20148_());
                m_6825_();
            }
            if (m_6784_() > 0 && (target == null || target.m_6095_() != EntityType.f_20532_ || !updateAnger)) {
                m_7870_(m_6784_() - 1);
                if (m_6784_() == 0) m_21662_();
            }
        }
    }

    /** m_21674_: is angry at the entity */
    default boolean m_21674_(LivingEntity entity) {
        if (!((Entity) this instanceof LivingEntity self) || !self.m_6779_(entity)) return false;
        return entity.m_6095_() == EntityType.f_20532_ && m_21670_(entity.f_19853_) || entity.m_20148_().equals(m_6120_());
    }

    /** m_21670_: angry at every player (universal anger rule while angry) */
    default boolean m_21670_(Level level) {
        return level.m_46469_().m_46207_(GameRules.f_46128_) && m_21660_() && m_6120_() == null;
    }

    /** m_21660_: angry */
    default boolean m_21660_() { return m_6784_() > 0; }

    /** m_21662_: stops being angry */
    default void m_21662_() {
        m_6703_(null);
        m_6925_(null);
        m_6710_(null);
        m_7870_(0);
    }

    /** m_6703_: remembers the mob that hurt it */
    void m_6703_(@Nullable LivingEntity mob);

    /** m_6598_: remembers the player that hurt it */
    void m_6598_(Player player);

    /** m_6710_: sets the attack target */
    void m_6710_(@Nullable LivingEntity target);

    /** m_5448_: the attack target */
    @Nullable LivingEntity m_5448_();
}
