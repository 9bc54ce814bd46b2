// Stand-in for Minecraft: DamageSources, makes the damage sources of a level.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DamageSources {
    private final Level level;

    public DamageSources(Level level) { this.level = level; }

    public DamageSources() { this(null); }

    private static DamageType type(String name, String msgId) { return new DamageType(new ResourceLocation("minecraft", name), msgId); }

    /** m_269264_: generic damage */
    public DamageSource m_269264_() { return new DamageSource(type("generic", "generic"), null, null, false, false); }

    /** m_268989_: falling */
    public DamageSource m_268989_() { return new DamageSource(type("fall", "fall"), null, null, false, true); }

    /** m_269333_: hit by a mob */
    public DamageSource m_269333_(LivingEntity mob) { return new DamageSource(type("mob_attack", "mob"), mob, mob, false, false); }

    /** m_269075_: hit by a player */
    public DamageSource m_269075_(Player player) { return new DamageSource(type("player_attack", "player"), player, player, false, false); }

    /** m_269299_: hit by a thrown spear/trident (the spear, its thrower) */
    public DamageSource m_269299_(Entity spear, @Nullable Entity thrower) { return new DamageSource(type("trident", "trident"), spear, thrower, false, false); }

    /** m_269418_: shot by an arrow (the arrow, its shooter) */
    public DamageSource m_269418_(Entity arrow, @Nullable Entity shooter) { return new DamageSource(type("arrow", "arrow"), arrow, shooter, false, false); }
}
