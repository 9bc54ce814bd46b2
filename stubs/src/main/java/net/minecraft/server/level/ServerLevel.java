// Stand-in for Minecraft: ServerLevel, the server's world; the host and tests make one and call tick().
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.network.simple.SimpleChannel;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public ServerLevel() { super(false); }

    /** getLevel */
    public ServerLevel m_6018_() { return this; }

    /** getCurrentDifficultyAt: normal difficulty everywhere */
    public DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(2.25F); }

    /** getEntity: the entity with that UUID, if it is in the level */
    public Entity m_8791_(java.util.UUID uuid) {
        for (Entity e : entities) if (e.m_20148_().equals(uuid)) return e;
        return null;
    }

    /** sendParticles: sent to each player of the level; the local player's client makes them (count 0: one, moving by d * speed;
     * else count of them, spread around the point by d, each moving at random by speed); returns how many players they were sent to */
    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count,
                                                 double dx, double dy, double dz, double speed) {
        ClientLevel client = Minecraft.m_91087_().f_91073_;
        if (client != null && m_6907_().contains(SimpleChannel.localServerPlayer.get())) {
            if (count == 0) client.m_7106_(particle, x, y, z, dx * speed, dy * speed, dz * speed);
            for (int i = 0; i < count; i++)
                client.m_7106_(particle, x + f_46441_.m_188583_() * dx, y + f_46441_.m_188583_() * dy, z + f_46441_.m_188583_() * dz,
                        f_46441_.m_188583_() * speed, f_46441_.m_188583_() * speed, f_46441_.m_188583_() * speed);
        }
        return m_6907_().size();
    }

    /** addFreshEntity: one level, every player in range: the players start seeing the new entity (m_6457_), a new player every entity */
    @Override
    public boolean m_7967_(Entity entity) {
        if (!super.m_7967_(entity)) return false;
        for (Entity e : new ArrayList<>(entities)) {
            if (e != entity && e instanceof ServerPlayer p) entity.m_6457_(p);
            if (e != entity && entity instanceof ServerPlayer p) e.m_6457_(p);
        }
        return true;
    }

    /** Host: one game tick: every entity ticks once, removed ones leave (the players stop seeing them, m_6452_), block entities tick, time advances. */
    public void tick() {
        for (Entity e : new ArrayList<>(entities)) {
            if (e.m_213877_()) continue;
            e.m_6043_();
            e.m_8119_();
        }
        for (Entity e : new ArrayList<>(entities))
            if (e.m_213877_()) for (Player p : m_6907_()) if (p instanceof ServerPlayer sp) e.m_6452_(sp);
        entities.removeIf(Entity::m_213877_);
        List<BlockEntity> bes = new ArrayList<>(blockEntities().values());
        for (BlockEntity be : bes) be.serverTick();
        gameTime++;
        dayTime++;
    }

    /** Host: a player breaks a block as survival mining does: posts BlockEvent.BreakEvent (cancelable), then
     * playerWillDestroy, removes the block, destroy, and (not in creative) playerDestroy with its drops. */
    public boolean destroyBlockByPlayer(BlockPos pos, Player player) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) return false;
        if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(this, pos, state, player))) return false;
        BlockEntity be = m_7702_(pos);
        state.m_60734_().m_5707_(this, pos, state, player);
        boolean removed = m_7731_(pos, m_6425_(pos).m_76188_(), 3);
        if (removed) {
            state.m_60734_().m_6786_(this, pos, state);
            if (!player.m_7500_()) state.m_60734_().m_6240_(this, player, pos, state, be, player.m_21205_().m_41777_());
        }
        return removed;
    }
}
