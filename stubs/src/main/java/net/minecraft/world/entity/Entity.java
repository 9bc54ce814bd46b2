// Stand-in for Minecraft: Entity, anything that lives in a level (position, velocity, riding, synched data, saving).
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity extends net.minecraftforge.common.capabilities.CapabilityProvider<Entity> {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();

    /** how an entity left its level */
    public enum RemovalReason {
        KILLED(true), DISCARDED(true), UNLOADED_TO_CHUNK(false), UNLOADED_WITH_PLAYER(false), CHANGED_DIMENSION(false);
        private final boolean destroy;
        RemovalReason(boolean destroy) { this.destroy = destroy; }
        public boolean shouldDestroy() { return destroy; }
    }

    /** which movement side effects (sounds, game events) an entity makes */
    public enum MovementEmission { NONE, SOUNDS, EVENTS, ALL }

    private final EntityType<?> type;
    private final int id = ENTITY_COUNTER.incrementAndGet();
    private UUID uuid;
    /** f_19853_: the level the entity is in */
    public Level f_19853_;
    /** f_19804_: the entity's synched data (values defined in m_8097_) */
    protected final SynchedEntityData f_19804_;
    /** f_19796_: the entity's random source */
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    /** f_19797_: ticks lived */
    public int f_19797_;
    /** f_19854_/f_19855_/f_19856_: position at the start of this tick */
    public double f_19854_, f_19855_, f_19856_;
    /** f_19790_/f_19791_/f_19792_: position at the start of the previous tick */
    public double f_19790_, f_19791_, f_19792_;
    /** f_19859_/f_19860_: yaw and pitch at the start of this tick */
    public float f_19859_, f_19860_;
    /** f_19793_: highest block step the entity climbs while walking */
    public float f_19793_ = 0.6F;
    /** f_19812_: velocity was changed from outside this tick */
    public boolean f_19812_;
    /** f_19850_: the entity stops blocks being placed in its space */
    public boolean f_19850_;
    /** f_19861_: standing on a solid block */
    public boolean f_19861_;
    /** f_19862_: walked into a block this tick */
    public boolean f_19862_;
    /** fall distance accumulated while falling */
    public float f_19789_;
    /** f_19802_: ticks of hurt immunity left */
    public int f_19802_;

    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private EntityDimensions dimensions;
    private Pose pose = Pose.STANDING;
    @Nullable private RemovalReason removalReason;
    @Nullable private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();
    @Nullable private Component customName;
    private boolean invulnerable;
    private boolean invisible;
    private boolean noGravity;
    private boolean silent;
    private boolean inWater;
    private final CompoundTag persistentData = new CompoundTag();

    public Entity(EntityType<?> type, Level level) {
        super(Entity.class);
        this.type = type;
        this.f_19853_ = level;
        this.uuid = UUID.randomUUID();
        this.dimensions = type == null ? EntityDimensions.m_20395_(0.6F, 1.8F) : type.m_20680_();
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
        this.m_6034_(0.0D, 0.0D, 0.0D);
        this.gatherCapabilities();
    }

    /** m_8097_: defines the entity's synched data values */
    protected abstract void m_8097_();

    /** m_7378_: reads the entity's own fields from its saved tag */
    protected abstract void m_7378_(CompoundTag tag);

    /** m_7380_: writes the entity's own fields into its saved tag */
    protected abstract void m_7380_(CompoundTag tag);

    /** m_5654_: the packet that shows this entity to clients */
    public Packet<?> m_5654_() {
        return new net.minecraft.network.protocol.game.ClientboundAddEntityPacket(this);
    }

    // ---- identity ----

    /** m_6095_: the entity's type */
    public EntityType<?> m_6095_() { return type; }

    /** m_19879_: the entity's numeric id in its level */
    public int m_19879_() { return id; }

    /** m_20148_: the entity's UUID */
    public UUID m_20148_() { return uuid; }

    /** m_20084_: sets the entity's UUID */
    public void m_20084_(UUID uuid) { this.uuid = uuid; }

    /** m_20149_: the UUID as text */
    public String m_20149_() { return uuid.toString(); }

    /** m_7755_: the entity's name (custom name, else the type's name) */
    public Component m_7755_() {
        return customName != null ? customName : (type != null ? type.m_20676_() : Component.m_237113_("entity"));
    }

    /** m_5446_: the name shown for the entity */
    public Component m_5446_() { return m_7755_(); }

    /** m_7770_: the custom name, if any */
    @Nullable public Component m_7770_() { return customName; }

    /** m_8077_: has a custom name */
    public boolean m_8077_() { return customName != null; }

    /** m_6593_: sets the custom name */
    public void m_6593_(@Nullable Component name) { this.customName = name; }

    /** m_213846_: sends a chat line to this entity (only players keep it) */
    public void m_213846_(Component message) {}

    /** m_20310_: has at least this permission level (only players can) */
    public boolean m_20310_(int level) { return false; }

    /** m_9236_: the level the entity is in */
    public Level m_9236_() { return f_19853_; }

    // ---- position and rotation ----

    /** m_20185_: x position */
    public double m_20185_() { return x; }

    /** m_20186_: y position (feet) */
    public double m_20186_() { return y; }

    /** m_20189_: z position */
    public double m_20189_() { return z; }

    /** m_20188_: y of the eyes */
    public double m_20188_() { return y + m_20192_(); }

    /** m_20192_: eye height above the feet */
    public float m_20192_() { return m_6431_(pose, dimensions); }

    /** m_6431_: eye height for a pose and size */
    protected float m_6431_(Pose pose, EntityDimensions size) { return size.f_20378_ * 0.85F; }

    /** m_20208_: a random x within the box scaled by the factor */
    public double m_20208_(double scale) { return x + (2.0D * f_19796_.m_188500_() - 1.0D) * dimensions.f_20377_ * 0.5D * scale; }

    /** m_20187_: a random y within the box */
    public double m_20187_() { return y + dimensions.f_20378_ * f_19796_.m_188500_(); }

    /** m_20262_: a random z within the box scaled by the factor */
    public double m_20262_(double scale) { return z + (2.0D * f_19796_.m_188500_() - 1.0D) * dimensions.f_20377_ * 0.5D * scale; }

    /** m_20182_: position as a vector */
    public Vec3 m_20182_() { return new Vec3(x, y, z); }

    /** m_146892_: eye position */
    public Vec3 m_146892_() { return new Vec3(x, m_20188_(), z); }

    /** m_20183_: the block the feet are in */
    public BlockPos m_20183_() { return new BlockPos(Mth.m_14107_(x), Mth.m_14107_(y), Mth.m_14107_(z)); }

    /** m_20097_: the block the entity stands on */
    public BlockPos m_20097_() { return new BlockPos(Mth.m_14107_(x), Mth.m_14107_(y - 0.2D), Mth.m_14107_(z)); }

    /** m_20075_: block state at the feet */
    public BlockState m_20075_() { return f_19853_.m_8055_(m_20183_()); }

    /** m_6034_: sets the position (and the bounding box) */
    public void m_6034_(double x, double y, double z) { m_20343_(x, y, z); }

    /** m_146884_: sets the position from a vector */
    public void m_146884_(Vec3 pos) { m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_); }

    /** m_20343_: sets the raw position */
    public void m_20343_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    /** m_6027_: moves to a position, also as the previous position */
    public void m_6027_(double x, double y, double z) {
        m_6034_(x, y, z);
        f_19854_ = f_19790_ = x; f_19855_ = f_19791_ = y; f_19856_ = f_19792_ = z;
    }

    /** m_7678_: moves to a position and rotation */
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6027_(x, y, z);
        m_146922_(yRot); m_146926_(xRot);
        f_19859_ = yRot; f_19860_ = xRot;
    }

    /** m_6021_: teleports to a position */
    public void m_6021_(double x, double y, double z) { m_6027_(x, y, z); }

    /** m_146908_: yaw in degrees */
    public float m_146908_() { return yRot; }

    /** m_146909_: pitch in degrees */
    public float m_146909_() { return xRot; }

    /** m_146922_: sets the yaw */
    public void m_146922_(float yRot) { this.yRot = yRot; }

    /** m_146926_: sets the pitch */
    public void m_146926_(float xRot) { this.xRot = xRot; }

    /** m_19915_: sets yaw and pitch */
    protected void m_19915_(float yRot, float xRot) { m_146922_(yRot % 360.0F); m_146926_(xRot % 360.0F); }

    /** m_5616_: sets the head yaw (living entities have a head) */
    public void m_5616_(float yHeadRot) {}

    /** m_5618_: sets the body yaw (living entities have a body) */
    public void m_5618_(float yBodyRot) {}

    /** m_6080_: head yaw */
    public float m_6080_() { return 0.0F; }

    /** m_20184_: velocity */
    public Vec3 m_20184_() { return deltaMovement; }

    /** m_20256_: sets the velocity */
    public void m_20256_(Vec3 v) { this.deltaMovement = v; }

    /** m_20334_: sets the velocity */
    public void m_20334_(double dx, double dy, double dz) { m_20256_(new Vec3(dx, dy, dz)); }

    /** m_5997_: adds to the velocity */
    public void m_5997_(double dx, double dy, double dz) {
        m_20256_(deltaMovement.m_82520_(dx, dy, dz));
        this.f_19812_ = true;
    }

    /** m_20096_: standing on the ground */
    public boolean m_20096_() { return f_19861_; }

    /** m_6853_: sets the on-ground flag */
    public void m_6853_(boolean onGround) { this.f_19861_ = onGround; }

    /** m_20068_: ignores gravity */
    public boolean m_20068_() { return noGravity; }

    /** m_20242_: sets whether gravity applies */
    public void m_20242_(boolean noGravity) { this.noGravity = noGravity; }

    /** m_20072_: in water */
    public boolean m_20072_() { return inWater; }

    /** m_20077_: in lava */
    public boolean m_20077_() { return false; }

    /** m_183634_: forgets the height fallen */
    public void m_183634_() { this.f_19789_ = 0.0F; }

    /** m_142535_: takes fall damage for a fall; true if hurt */
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) { return false; }

    /** m_20098_: jump strength factor of the block below */
    protected float m_20098_() { return 1.0F; }

    /** moves by the given offset against the solid blocks of the level: steps up to f_19793_, lands on ground */
    public void m_6478_(MoverType type, Vec3 move) {
        if (f_19853_ == null) { m_6034_(x + move.f_82479_, y + move.f_82480_, z + move.f_82481_); return; }
        double nx = x + move.f_82479_, ny = y, nz = z + move.f_82481_;
        this.f_19862_ = false;
        if (move.f_82479_ != 0.0D || move.f_82481_ != 0.0D) {
            if (blockedAt(nx, ny, nz)) {
                double step = Math.floor(ny + 1.0E-7D) + 1.0D;
                if (f_19861_ && step - ny <= f_19793_ + 1.0E-7D && !blockedAt(nx, step, nz)) {
                    ny = step;
                } else {
                    this.f_19862_ = true;
                    nx = x; nz = z;
                }
            }
        }
        double targetY = ny + move.f_82480_;
        boolean landed = false;
        if (move.f_82480_ <= 0.0D) {
            int from = Mth.m_14107_(ny - 1.0E-7D);
            int to = Mth.m_14107_(targetY - 1.0E-7D); // standing still on a block still touches it (stays on the ground)
            if (ny - Math.floor(ny) < 1.0E-7D) from = Mth.m_14107_(ny) - 1;
            for (int by = from; by >= to; --by) {
                if (solid(nx, by, nz)) {
                    targetY = by + 1.0D;
                    landed = true;
                    break;
                }
            }
        } else {
            int headFrom = Mth.m_14107_(ny + dimensions.f_20378_);
            int headTo = Mth.m_14107_(targetY + dimensions.f_20378_);
            for (int by = headFrom; by <= headTo; ++by) {
                if (by > Mth.m_14107_(ny + dimensions.f_20378_ - 1.0E-7D) && solid(nx, by, nz)) {
                    targetY = Math.max(ny, by - dimensions.f_20378_);
                    m_20256_(new Vec3(deltaMovement.f_82479_, 0.0D, deltaMovement.f_82481_));
                    break;
                }
            }
        }
        if (landed) {
            if (!f_19861_ && f_19789_ > 0.0F) {
                m_142535_(f_19789_, 1.0F, f_19853_.m_269111_().m_268989_());
            }
            f_19789_ = 0.0F;
        } else if (targetY < ny) {
            f_19789_ += (float) (ny - targetY);
        }
        this.f_19861_ = landed;
        m_6034_(nx, targetY, nz);
    }

    private boolean solid(double px, int by, double pz) {
        BlockPos pos = new BlockPos(Mth.m_14107_(px), by, Mth.m_14107_(pz));
        return f_19853_.m_8055_(pos).m_60815_();
    }

    private boolean blockedAt(double px, double py, double pz) {
        int feet = Mth.m_14107_(py + 1.0E-7D);
        int head = Mth.m_14107_(py + Math.max(dimensions.f_20378_, 0.01F) - 1.0E-7D);
        for (int by = feet; by <= head; ++by) {
            if (solid(px, by, pz)) return true;
        }
        return false;
    }

    // ---- size ----

    /** m_20191_: the bounding box */
    public AABB m_20191_() {
        double w = dimensions.f_20377_ / 2.0D;
        return new AABB(x - w, y, z - w, x + w, y + dimensions.f_20378_, z + w);
    }

    /** m_20205_: width */
    public float m_20205_() { return dimensions.f_20377_; }

    /** m_20206_: height */
    public float m_20206_() { return dimensions.f_20378_; }

    /** m_6972_: size in a pose */
    public EntityDimensions m_6972_(Pose pose) { return type == null ? dimensions : type.m_20680_(); }

    /** m_6210_: recomputes the size from the pose */
    public void m_6210_() { this.dimensions = m_6972_(pose); }

    /** m_20089_: the pose */
    public Pose m_20089_() { return pose; }

    /** m_20124_: sets the pose */
    public void m_20124_(Pose pose) { this.pose = pose; }

    // ---- distances ----

    /** m_20280_: squared distance to an entity */
    public double m_20280_(Entity other) { return m_20275_(other.x, other.y, other.z); }

    /** m_20270_: distance to an entity */
    public float m_20270_(Entity other) { return (float) Math.sqrt(m_20280_(other)); }

    /** m_20275_: squared distance to a point */
    public double m_20275_(double px, double py, double pz) {
        double dx = x - px, dy = y - py, dz = z - pz;
        return dx * dx + dy * dy + dz * dz;
    }

    /** m_20238_: squared distance to a point */
    public double m_20238_(Vec3 p) { return m_20275_(p.f_82479_, p.f_82480_, p.f_82481_); }

    // ---- life ----

    /** m_8119_: one tick of the entity */
    public void m_8119_() { m_6075_(); }

    /** m_6075_: the base tick (bookkeeping, riding) */
    public void m_6075_() {
        f_19790_ = f_19854_; f_19791_ = f_19855_; f_19792_ = f_19856_;
        f_19854_ = x; f_19855_ = y; f_19856_ = z;
        f_19859_ = yRot; f_19860_ = xRot;
        ++f_19797_;
        if (f_19802_ > 0) --f_19802_;
        if (vehicle != null) {
            if (vehicle.m_213877_()) m_8127_();
            else vehicle.m_7332_(this);
        }
        m_146871_();
    }

    /** m_146871_: removes the entity once it fell far below the world */
    protected void m_146871_() {
        if (y < -128.0D) m_142687_(RemovalReason.DISCARDED);
    }

    /** m_20157_: nether portal handling (none in the stand-in) */
    protected void m_20157_() {}

    /** m_6084_: alive (not removed) */
    public boolean m_6084_() { return !m_213877_(); }

    /** m_213877_: removed from the level */
    public boolean m_213877_() { return removalReason != null; }

    /** m_146911_: why the entity was removed */
    @Nullable public RemovalReason m_146911_() { return removalReason; }

    /** m_142687_: removes the entity from its level */
    public void m_142687_(RemovalReason reason) {
        if (this.removalReason == null) this.removalReason = reason;
        if (reason.shouldDestroy()) {
            m_20153_();
            m_8127_();
        }
    }

    /** m_146870_: removes the entity without a death */
    public void m_146870_() { m_142687_(RemovalReason.DISCARDED); }

    /** m_6074_: kills the entity */
    public void m_6074_() { m_142687_(RemovalReason.KILLED); }

    /** m_6469_: takes damage; plain entities are only marked hurt */
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_6673_(source)) return false;
        m_5834_();
        return false;
    }

    /** m_6673_: immune to this damage */
    public boolean m_6673_(DamageSource source) {
        return m_213877_() || invulnerable && !source.bypassesInvulnerability();
    }

    /** m_20147_: immune to damage */
    public boolean m_20147_() { return invulnerable; }

    /** m_20331_: sets immunity to damage */
    public void m_20331_(boolean invulnerable) { this.invulnerable = invulnerable; }

    /** m_5834_: marks the entity as hurt (velocity to resend) */
    protected void m_5834_() { this.f_19812_ = true; }

    /** m_6053_: plays the hurt animation */
    public void m_6053_() {}

    /** m_7822_: reacts to an entity event sent by the level */
    public void m_7822_(byte id) {}

    /** m_20145_: invisible */
    public boolean m_20145_() { return invisible; }

    /** m_6842_: sets invisibility */
    public void m_6842_(boolean invisible) { this.invisible = invisible; }

    /** m_5833_: a spectator */
    public boolean m_5833_() { return false; }

    /** m_6047_: crouching */
    public boolean m_6047_() { return pose == Pose.CROUCHING; }

    /** m_6144_: sneak key held */
    public boolean m_6144_() { return pose == Pose.CROUCHING; }

    /** m_20260_: sets the sneak key state */
    public void m_20260_(boolean sneaking) { m_20124_(sneaking ? Pose.CROUCHING : Pose.STANDING); }

    /** m_6094_: can be pushed by other entities */
    public boolean m_6094_() { return false; }

    /** m_7334_: pushed by another entity */
    public void m_7334_(Entity other) {
        if (m_20365_(other)) return;
        double dx = other.x - x, dz = other.z - z;
        double d = Math.max(Math.abs(dx), Math.abs(dz));
        if (d >= 0.01D) {
            d = Math.sqrt(d);
            dx /= d; dz /= d;
            double f = Math.min(1.0D, 1.0D / d) * 0.05D;
            if (!this.m_20160_()) m_5997_(-dx * f, 0.0D, -dz * f);
            if (!other.m_20160_()) other.m_5997_(dx * f, 0.0D, dz * f);
        }
    }

    /** m_5829_: other entities collide with it */
    public boolean m_5829_() { return false; }

    /** m_6087_: can be picked (clicked on) */
    public boolean m_6087_() { return false; }

    /** m_142340_: the item for the pick-block key */
    @Nullable public ItemStack m_142340_() { return null; }

    /** m_6000_: worth rendering from this camera position */
    public boolean m_6000_(double camX, double camY, double camZ) {
        double dx = x - camX, dy = y - camY, dz = z - camZ;
        return m_6783_(dx * dx + dy * dy + dz * dz);
    }

    /** m_6783_: worth rendering at this squared distance */
    public boolean m_6783_(double distanceSqr) {
        double size = Math.max(m_20191_().m_82309_(), 1.0D) * 64.0D;
        return distanceSqr < size * size;
    }

    /** m_142319_: which movement side effects it makes */
    protected MovementEmission m_142319_() { return MovementEmission.ALL; }

    /** m_20067_: silent */
    public boolean m_20067_() { return silent; }

    /** m_20225_: sets silent */
    public void m_20225_(boolean silent) { this.silent = silent; }

    /** m_5720_: the sound category of its sounds */
    public SoundSource m_5720_() { return SoundSource.NEUTRAL; }

    /** m_5496_: plays a sound at the entity */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        if (sound != null && !silent && f_19853_ != null) f_19853_.m_6263_(null, x, y, z, sound, m_5720_(), volume, pitch);
    }

    /** m_216990_: plays a sound at the entity with full volume */
    public void m_216990_(SoundEvent sound) { m_5496_(sound, 1.0F, 1.0F); }

    /** m_146850_: sends a game event from the entity */
    public void m_146850_(GameEvent event) { m_146852_(event, this); }

    /** m_146852_: sends a game event caused by an entity */
    public void m_146852_(GameEvent event, @Nullable Entity cause) {}

    /** m_6457_: a player starts seeing the entity */
    public void m_6457_(net.minecraft.server.level.ServerPlayer player) {}

    /** m_6452_: a player stops seeing the entity */
    public void m_6452_(net.minecraft.server.level.ServerPlayer player) {}

    /** m_19970_: applies the attacker's enchantment effects after a hit (none in the stand-in) */
    protected void m_19970_(LivingEntity attacker, Entity target) {}

    /** m_146872_: reacts to the blocks it is inside (none in the stand-in) */
    protected void m_146872_() {}

    /** m_6123_: a player touches the entity */
    public void m_6123_(Player player) {}

    /** m_6096_: a player right-clicks the entity */
    public InteractionResult m_6096_(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    // ---- items ----

    /** m_19998_: drops one of the item at the entity */
    @Nullable public ItemEntity m_19998_(ItemLike item) { return m_5552_(new ItemStack(item), 0.0F); }

    /** m_19983_: drops a stack at the entity */
    @Nullable public ItemEntity m_19983_(ItemStack stack) { return m_5552_(stack, 0.0F); }

    /** m_5552_: drops a stack at the entity, raised by the offset */
    @Nullable public ItemEntity m_5552_(ItemStack stack, float yOffset) {
        if (stack.m_41619_() || f_19853_ == null || f_19853_.f_46443_) return null;
        ItemEntity item = new ItemEntity(f_19853_, x, y + yOffset, z, stack);
        item.m_32010_(10);
        f_19853_.m_7967_(item);
        return item;
    }

    /** m_141942_: the slot access for a numbered slot (none by default) */
    public SlotAccess m_141942_(int slot) { return SlotAccess.f_147290_; }

    // ---- riding ----

    /** m_20159_: riding another entity */
    public boolean m_20159_() { return vehicle != null; }

    /** m_20160_: carrying passengers */
    public boolean m_20160_() { return !passengers.isEmpty(); }

    /** m_20202_: the entity being ridden */
    @Nullable public Entity m_20202_() { return vehicle; }

    /** m_20201_: the lowest vehicle of the stack */
    public Entity m_20201_() {
        Entity e = this;
        while (e.vehicle != null) e = e.vehicle;
        return e;
    }

    /** m_20197_: the passengers */
    public List<Entity> m_20197_() { return List.copyOf(passengers); }

    /** m_146895_: the first passenger */
    @Nullable public Entity m_146895_() { return passengers.isEmpty() ? null : passengers.get(0); }

    /** m_146897_: all passengers, including passengers of passengers */
    public Iterable<Entity> m_146897_() {
        List<Entity> all = new ArrayList<>();
        for (Entity p : passengers) {
            all.add(p);
            for (Entity q : p.m_146897_()) all.add(q);
        }
        return all;
    }

    /** m_20363_: this entity carries the other, directly or not */
    public boolean m_20363_(Entity other) {
        for (Entity p : m_146897_()) if (p == other) return true;
        return false;
    }

    /** m_20365_: both ride the same lowest vehicle */
    public boolean m_20365_(Entity other) { return m_20201_() == other.m_20201_(); }

    /** m_217005_: a passenger steers it */
    public boolean m_217005_() { return m_6688_() != null; }

    /** m_6688_: the passenger that steers (none by default) */
    @Nullable public Entity m_6688_() { return null; }

    /** m_20329_: starts riding the entity */
    public boolean m_20329_(Entity vehicle) { return m_7998_(vehicle, false); }

    /** m_7998_: starts riding the entity (force skips the rider's and the vehicle's consent) */
    public boolean m_7998_(Entity vehicle, boolean force) {
        if (vehicle == this || vehicle == this.vehicle || vehicle.m_20363_(this) || this.m_20363_(vehicle)) return false;
        if (!force && (!m_7341_(vehicle) || !vehicle.m_7310_(this))) return false;
        if (this.vehicle != null) m_8127_();
        m_20124_(Pose.STANDING);
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        vehicle.m_7332_(this);
        return true;
    }

    /** m_8127_: stops riding */
    public void m_8127_() {
        if (vehicle != null) {
            Entity v = vehicle;
            vehicle = null;
            v.passengers.remove(this);
        }
    }

    /** m_20153_: makes every passenger get off */
    public void m_20153_() {
        for (Entity p : new ArrayList<>(passengers)) p.m_8127_();
    }

    /** checkDespawn, by the level before each tick */
    public void m_6043_() {}

    /** m_7341_: may ride this vehicle */
    protected boolean m_7341_(Entity vehicle) { return true; }

    /** m_7310_: accepts this passenger */
    protected boolean m_7310_(Entity passenger) { return passengers.isEmpty(); }

    /** m_7332_: places a passenger on the entity */
    public void m_7332_(Entity passenger) {
        if (passengers.contains(passenger)) {
            passenger.m_6034_(x, y + m_6048_() + passenger.m_6049_(), z);
        }
    }

    /** m_7340_: a passenger turned its head */
    public void m_7340_(Entity passenger) {}

    /** m_6048_: height of the seat above the feet */
    public double m_6048_() { return dimensions.f_20378_ * 0.75D; }

    /** m_6049_: offset of this entity when sitting on a seat */
    public double m_6049_() { return 0.0D; }

    // ---- saving ----

    /** m_20240_: writes the whole entity (base fields and m_7380_) into the tag */
    public CompoundTag m_20240_(CompoundTag tag) {
        tag.m_128347_("PosX", x);
        tag.m_128347_("PosY", y);
        tag.m_128347_("PosZ", z);
        tag.m_128347_("MotionX", deltaMovement.f_82479_);
        tag.m_128347_("MotionY", deltaMovement.f_82480_);
        tag.m_128347_("MotionZ", deltaMovement.f_82481_);
        tag.m_128350_("Yaw", yRot);
        tag.m_128350_("Pitch", xRot);
        tag.m_128350_("FallDistance", f_19789_);
        tag.m_128379_("OnGround", f_19861_);
        tag.m_128379_("Invulnerable", invulnerable);
        tag.m_128379_("Invisible", invisible);
        tag.m_128379_("NoGravity", noGravity);
        tag.m_128379_("Silent", silent);
        tag.m_128362_("UUID", uuid);
        if (customName != null) tag.m_128359_("CustomName", customName.getString());
        tag.m_128365_("ForgeData", persistentData.copy());
        CompoundTag caps = serializeCaps();
        if (caps != null) tag.m_128365_("ForgeCaps", caps);
        m_7380_(tag);
        return tag;
    }

    /** m_20258_: reads the whole entity back from a tag written by m_20240_ */
    public void m_20258_(CompoundTag tag) {
        m_6027_(tag.m_128459_("PosX"), tag.m_128459_("PosY"), tag.m_128459_("PosZ"));
        m_20334_(tag.m_128459_("MotionX"), tag.m_128459_("MotionY"), tag.m_128459_("MotionZ"));
        m_146922_(tag.m_128457_("Yaw"));
        m_146926_(tag.m_128457_("Pitch"));
        f_19789_ = tag.m_128457_("FallDistance");
        f_19861_ = tag.m_128471_("OnGround");
        invulnerable = tag.m_128471_("Invulnerable");
        invisible = tag.m_128471_("Invisible");
        noGravity = tag.m_128471_("NoGravity");
        silent = tag.m_128471_("Silent");
        if (tag.m_128403_("UUID")) uuid = tag.m_128342_("UUID");
        customName = tag.m_128441_("CustomName") ? Component.m_237113_(tag.m_128461_("CustomName")) : null;
        if (tag.m_128441_("ForgeData")) {
            CompoundTag data = tag.m_128469_("ForgeData");
            for (String key : data.getAllKeys()) persistentData.m_128365_(key, data.get(key).copy());
        }
        if (tag.m_128441_("ForgeCaps")) deserializeCaps(tag.m_128469_("ForgeCaps"));
        m_7378_(tag);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + m_7755_().getString() + " #" + id + " " + String.format("%.2f, %.2f, %.2f", x, y, z) + "]";
    }
}
