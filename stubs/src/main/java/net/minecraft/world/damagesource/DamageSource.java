// Stand-in for Minecraft: DamageSource, the cause of some damage (kind, attacker, direct entity).
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DamageSource {
    private final DamageType type;
    private final String msgId;
    @Nullable private final Entity causingEntity;
    @Nullable private final Entity directEntity;
    private final boolean bypassesInvulnerability;
    private final boolean noKnockback;

    public DamageSource(DamageType type, @Nullable Entity directEntity, @Nullable Entity causingEntity, boolean bypassesInvulnerability, boolean noKnockback) {
        this.type = type;
        this.msgId = type.msgId(); this.directEntity = directEntity; this.causingEntity = causingEntity;
        this.bypassesInvulnerability = bypassesInvulnerability; this.noKnockback = noKnockback;
    }

    /** m_19385_: the kind of damage (e.g. "mob", "player", "fall") */
    public String m_19385_() { return msgId; }

    /** m_7639_: the entity responsible (the shooter for projectiles) */
    @Nullable public Entity m_7639_() { return causingEntity; }

    /** m_7640_: the entity that touched (the projectile itself) */
    @Nullable public Entity m_7640_() { return directEntity; }

    /** m_269150_: the kind of damage */
    public DamageType m_269150_() { return type; }

    /** m_269533_: the kind of damage is in the tag (the tag's data, else the kind's own flags) */
    public boolean m_269533_(TagKey<DamageType> tag) {
        if (tag.contains(type.id())) return true;
        String path = tag.f_203868_().m_135815_();
        if (path.equals("bypasses_invulnerability")) return bypassesInvulnerability;
        if (path.equals("is_fall")) return msgId.equals("fall");
        if (path.equals("is_projectile")) return directEntity != null && directEntity != causingEntity;
        if (path.equals("is_explosion")) return msgId.startsWith("explosion");
        if (path.equals("is_fire")) return msgId.contains("fire") || msgId.equals("lava");
        return false;
    }

    /** m_7270_: done by a creative-mode player */
    public boolean m_7270_() { return causingEntity instanceof Player p && p.m_150110_().f_35937_; }

    /** ignores damage immunity (void, /kill) */
    public boolean bypassesInvulnerability() { return bypassesInvulnerability; }

    /** does not push the victim */
    public boolean isNoKnockback() { return noKnockback; }

    @Override public String toString() { return "DamageSource (" + msgId + ")"; }
}
