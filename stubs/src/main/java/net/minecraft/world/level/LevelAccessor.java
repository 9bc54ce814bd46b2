// Stand-in for Minecraft: LevelAccessor, a world that can be read and changed.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor extends LevelReader {
    /** setBlock with update flags (1 neighbours, 2 clients, 16 no shape updates) */
    boolean m_7731_(BlockPos pos, BlockState state, int flags);

    /** addFreshEntity */
    boolean m_7967_(Entity entity);

    /** getRandom */
    RandomSource m_213780_();

    /** scheduleTick for a fluid (kept in a list; fluids do not flow here) */
    void m_186469_(BlockPos pos, Fluid fluid, int delay);

    /** playSound heard by everyone but the player */
    void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);

    /** levelEvent: a numbered world effect (2001 = block broken) */
    void m_5898_(@Nullable Player player, int type, BlockPos pos, int data);

    /** gameEvent: a vibration at the position */
    void m_220407_(GameEvent event, BlockPos pos, GameEvent.Context context);

    /** getEntitiesOfClass: live entities of the class whose box touches the area */
    default <T extends Entity> List<T> m_45976_(Class<T> type, AABB area) { return m_6443_(type, area, e -> true); }

    /** getEntitiesOfClass with a filter */
    <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> filter);

    /** getEntities: entities other than one, touching the area, passing the filter */
    List<Entity> m_6249_(@Nullable Entity except, AABB area, Predicate<? super Entity> filter);

    /** players */
    List<? extends Player> m_6907_();

    /** getNearestPlayer: the closest non-spectator player within the distance (negative: any) */
    @Nullable
    default Player m_45930_(Entity entity, double distance) {
        Player best = null;
        double bestD = Double.MAX_VALUE;
        for (Player p : m_6907_()) {
            if (p.m_5833_() || !p.m_6084_()) continue;
            double d = p.m_20275_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
            if ((distance < 0 || d < distance * distance) && d < bestD) {
                best = p;
                bestD = d;
            }
        }
        return best;
    }

    /** getNearbyEntities: living entities of the class in the area that the conditions accept */
    default <T extends LivingEntity> List<T> m_45971_(Class<T> type, TargetingConditions conditions, @Nullable LivingEntity source, AABB area) {
        return m_6443_(type, area, e -> conditions.m_26885_(source, e));
    }

    /** getNearestEntity: the closest entity of the class in the area that the conditions accept */
    @Nullable
    default <T extends LivingEntity> T m_45963_(Class<? extends T> type, TargetingConditions conditions, @Nullable LivingEntity source,
                                                 double x, double y, double z, AABB area) {
        return m_45982_(m_6443_(type, area, e -> true), conditions, source, x, y, z);
    }

    /** getNearestEntity among a list */
    @Nullable
    default <T extends LivingEntity> T m_45982_(List<? extends T> list, TargetingConditions conditions, @Nullable LivingEntity source,
                                                 double x, double y, double z) {
        T best = null;
        double bestD = Double.MAX_VALUE;
        for (T e : list) {
            if (!conditions.m_26885_(source, e)) continue;
            double d = e.m_20275_(x, y, z);
            if (d < bestD) {
                best = e;
                bestD = d;
            }
        }
        return best;
    }
}
