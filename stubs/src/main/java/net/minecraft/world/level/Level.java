// Stand-in for Minecraft: Level, a world: a map of block states (air where unset) plus a list of entities.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Level implements LevelAccessor {
    /** isClientSide */
    public final boolean f_46443_;
    /** random */
    public final RandomSource f_46441_ = RandomSource.create();

    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    private final GameRules gameRules = new GameRules();
    private final ProfilerFiller profiler = new ProfilerFiller();
    private final DamageSources damageSources;
    protected long gameTime;
    protected long dayTime = 1000L;

    /** Host: what the level was asked to show or play, newest last (nothing is drawn or heard). */
    public final List<Effect> effects = new ArrayList<>();

    protected Level(boolean clientSide) {
        this.f_46443_ = clientSide;
        this.damageSources = new DamageSources();
    }

    // ---- blocks ----

    /** getBlockState */
    public BlockState m_8055_(BlockPos pos) {
        BlockState s = blocks.get(pos);
        return s != null ? s : Blocks.f_50016_.m_49966_();
    }

    /** getBlockEntity */
    @Nullable
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    /** setBlock with flags 3 (update neighbours and clients) */
    public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }

    /** setBlock: stores the state, replaces the block entity, then lets the six neighbours reshape themselves (unless flag 16) */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockPos key = pos.m_7949_();
        BlockState old = m_8055_(key);
        if (old == state) return false;
        if (state.m_60795_()) blocks.remove(key);
        else blocks.put(key, state);
        if (old.m_60734_() != state.m_60734_()) {
            blockEntities.remove(key);
            if (state.m_60734_() instanceof EntityBlock eb) {
                BlockEntity be = eb.m_142194_(key, state);
                if (be != null) {
                    be.setLevel(this);
                    blockEntities.put(key, be);
                }
            }
        } else {
            BlockEntity be = blockEntities.get(key);
            if (be != null) be.setBlockState(state);
        }
        if ((flags & 16) == 0) {
            for (Direction d : Direction.values()) {
                BlockPos np = key.m_121945_(d);
                BlockState ns = m_8055_(np);
                if (ns.m_60795_()) continue;
                BlockState updated = ns.m_60705_(d.m_122424_(), state, this, np, key);
                if (updated != ns) {
                    if (updated.m_60795_()) m_46961_(np, (flags & 32) == 0);
                    else m_7731_(np, updated, flags & ~32);
                }
            }
        }
        return true;
    }

    /** destroyBlock: breaks the block, dropping its item when asked */
    public boolean m_46961_(BlockPos pos, boolean drop) { return m_46953_(pos, drop, null); }

    /** destroyBlock by an entity: breaks the block, dropping its item when asked; false if it was air */
    public boolean m_46953_(BlockPos pos, boolean drop, @Nullable Entity breaker) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) return false;
        m_5898_(null, 2001, pos, Block.m_49956_(state));
        if (drop) Block.m_49881_(state, this, pos, m_7702_(pos), breaker, ItemStack.f_41583_);
        return m_7731_(pos, m_6425_(pos).m_76188_(), 3);
    }

    /** Host: every position that holds a block, with its state. */
    public Map<BlockPos, BlockState> blocks() { return Collections.unmodifiableMap(blocks); }

    /** Host: every block entity. */
    public Map<BlockPos, BlockEntity> blockEntities() { return Collections.unmodifiableMap(blockEntities); }

    public boolean m_45527_(BlockPos pos) {
        for (int y = pos.m_123342_() + 1; y < m_151558_(); y++) {
            if (!m_8055_(new BlockPos(pos.m_123341_(), y, pos.m_123343_())).m_60795_()) return false;
        }
        return true;
    }

    public boolean m_45772_(AABB box) {
        for (BlockPos p : BlockPos.m_121976_(Mth.m_14107_(box.f_82288_), Mth.m_14107_(box.f_82289_), Mth.m_14107_(box.f_82290_),
                Mth.m_14107_(box.f_82291_), Mth.m_14107_(box.f_82292_), Mth.m_14107_(box.f_82293_))) {
            BlockState s = m_8055_(p);
            if (s.m_60795_()) continue;
            for (AABB b : s.m_60812_(this, p).m_83299_()) {
                if (b.m_82386_(p.m_123341_(), p.m_123342_(), p.m_123343_()).m_82381_(box)) return false;
            }
        }
        return true;
    }

    /** isLoaded */
    public boolean m_46749_(BlockPos pos) { return true; }

    public void m_186469_(BlockPos pos, Fluid fluid, int delay) {
        effects.add(new Effect("fluid_tick", fluid.toString(), pos.m_252807_()));
    }

    // ---- time, rules, misc ----

    /** getDayTime */
    public long m_46468_() { return dayTime; }

    /** Host: sets the time of day. */
    public void setDayTime(long time) { this.dayTime = time; }

    /** isDay */
    public boolean m_46461_() { return m_7445_() < 4; }

    public int m_7445_() {
        long t = Math.floorMod(dayTime, 24000L);
        return t < 12300L || t > 23850L ? 0 : 11;
    }

    /** getGameRules */
    public GameRules m_46469_() { return gameRules; }

    /** getProfiler */
    public ProfilerFiller m_46473_() { return profiler; }

    /** damageSources */
    public DamageSources m_269111_() { return damageSources; }

    public RandomSource m_213780_() { return f_46441_; }

    public boolean m_5776_() { return f_46443_; }

    // ---- effects (recorded, not shown) ----

    /** addParticle: a server level draws nothing (the client level's particle engine makes them) */
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {}

    public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        effects.add(new Effect("sound", String.valueOf(sound), pos.m_252807_()));
    }

    /** playSound at a point */
    public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        effects.add(new Effect("sound", String.valueOf(sound), new Vec3(x, y, z)));
    }

    /** playSound at an entity */
    public void m_6269_(@Nullable Player player, Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(player, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), sound, source, volume, pitch);
    }

    public void m_5898_(@Nullable Player player, int type, BlockPos pos, int data) {
        effects.add(new Effect("level_event", type + ":" + data, pos.m_252807_()));
    }

    public void m_220407_(GameEvent event, BlockPos pos, GameEvent.Context context) {
        effects.add(new Effect("game_event", String.valueOf(event), pos.m_252807_()));
    }

    /** Host: the recorded effects of one kind ("sound", "level_event", "game_event", "fluid_tick"). */
    public List<Effect> effects(String kind) {
        List<Effect> out = new ArrayList<>();
        for (Effect e : effects) if (e.kind().equals(kind)) out.add(e);
        return out;
    }

    /** Host: one thing the level was asked to show or play. */
    public record Effect(String kind, String what, Vec3 where) {}

    // ---- entities ----

    /** addFreshEntity: puts the entity in the level's list */
    public boolean m_7967_(Entity entity) {
        if (entity == null || entities.contains(entity)) return false;
        entity.f_19853_ = this;
        entities.add(entity);
        return true;
    }

    /** Host: every entity in the level. */
    public List<Entity> entities() { return Collections.unmodifiableList(entities); }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (Entity e : new ArrayList<>(entities)) {
            if (type.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(area)) {
                T t = type.cast(e);
                if (filter.test(t)) out.add(t);
            }
        }
        return out;
    }

    public List<Entity> m_6249_(@Nullable Entity except, AABB area, Predicate<? super Entity> filter) {
        List<Entity> out = new ArrayList<>();
        for (Entity e : m_6443_(Entity.class, area, filter)) if (e != except) out.add(e);
        return out;
    }

    /** getEntities: every entity but one touching the area */
    public List<Entity> m_45933_(@Nullable Entity except, AABB area) { return m_6249_(except, area, e -> true); }

    /** getNearestPlayer: the closest player the conditions accept */
    @Nullable
    public Player m_45949_(TargetingConditions conditions, @Nullable LivingEntity source, double x, double y, double z) {
        return m_45982_(m_6907_(), conditions, source, x, y, z);
    }

    /** getPlayerByUUID */
    @Nullable
    public Player m_46003_(UUID uuid) {
        for (Player p : m_6907_()) if (p.m_20148_().equals(uuid)) return p;
        return null;
    }

    public List<? extends Player> m_6907_() {
        List<Player> out = new ArrayList<>();
        for (Entity e : entities) if (e instanceof Player p && !p.m_213877_()) out.add(p);
        return out;
    }

    /** broadcastEntityEvent: the entity handles the event at once (one JVM, no client copy) */
    public void m_7605_(Entity entity, byte event) { entity.m_7822_(event); }

    /** Host: drops a stack as an item entity at the middle of a block. */
    public void dropItem(BlockPos pos, ItemStack stack) {
        if (stack.m_41619_() || f_46443_) return;
        m_7967_(new ItemEntity(this, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, stack));
    }
}
