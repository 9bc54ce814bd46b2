// Stand-in for Minecraft: ClientboundAddEntityPacket, tells clients an entity appeared (id, type, position).
package net.minecraft.network.protocol.game;

import java.util.UUID;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class ClientboundAddEntityPacket implements Packet<ClientGamePacketListener> {
    private final int id;
    private final UUID uuid;
    private final EntityType<?> type;
    private final double x, y, z;

    public ClientboundAddEntityPacket(Entity entity) {
        this.id = entity.m_19879_(); this.uuid = entity.m_20148_(); this.type = entity.m_6095_();
        this.x = entity.m_20185_(); this.y = entity.m_20186_(); this.z = entity.m_20189_();
    }

    public void m_5797_(ClientGamePacketListener listener) { listener.m_5620_(this); }

    /** m_131496_: the entity id */
    public int m_131496_() { return id; }

    /** m_131497_: the entity UUID */
    public UUID m_131497_() { return uuid; }

    /** m_131508_: the entity type */
    public EntityType<?> m_131508_() { return type; }

    /** m_131500_/m_131501_/m_131502_: position */
    public double m_131500_() { return x; }
    public double m_131501_() { return y; }
    public double m_131502_() { return z; }
}
