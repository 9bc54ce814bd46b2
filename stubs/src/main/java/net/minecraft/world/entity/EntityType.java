// Stand-in for Minecraft: EntityType, a kind of entity (factory, size, category); vanilla types register under minecraft:<name>.
package net.minecraft.world.entity;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    /** f_20492_: villager */
    public static final EntityType<Villager> f_20492_ = register("villager", Builder.m_20704_(Villager::new, MobCategory.MISC).m_20699_(0.6F, 1.95F));
    /** f_20557_: cow */
    public static final EntityType<Cow> f_20557_ = register("cow", Builder.m_20704_(Cow::new, MobCategory.CREATURE).m_20699_(0.9F, 1.4F));
    /** f_20532_: player */
    public static final EntityType<Player> f_20532_ = register("player", Builder.<Player>m_20710_(MobCategory.MISC).m_20699_(0.6F, 1.8F));
    /** f_20566_: enderman */
    public static final EntityType<LivingEntity> f_20566_ = register("enderman", Builder.<LivingEntity>m_20710_(MobCategory.MONSTER).m_20699_(0.6F, 2.9F));
    /** f_20461_: item on the ground */
    public static final EntityType<ItemEntity> f_20461_ = register("item", Builder.<ItemEntity>m_20704_(ItemEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F));

    private static <T extends Entity> EntityType<T> register(String name, Builder<T> builder) {
        EntityType<T> type = builder.<T>m_20712_(name);
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("minecraft", name), type);
        return type;
    }

    /** makes an entity of a type in a level */
    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        @SuppressWarnings("rawtypes")
        T m_20721_(EntityType type, Level level);
    }

    @Nullable private final EntityFactory<T> factory;
    private final MobCategory category;
    private final EntityDimensions dimensions;
    private final boolean fireImmune;
    private final String name;
    private final int trackingRange;
    private final boolean velocityUpdates;

    public EntityType(@Nullable EntityFactory<T> factory, MobCategory category, EntityDimensions dimensions, boolean fireImmune, String name, int trackingRange, boolean velocityUpdates) {
        this.factory = factory; this.category = category; this.dimensions = dimensions; this.fireImmune = fireImmune;
        this.name = name; this.trackingRange = trackingRange; this.velocityUpdates = velocityUpdates;
    }

    /** m_20615_: makes a new entity of this type in the level (null if the type cannot be made) */
    @Nullable
    public T m_20615_(Level level) { return factory == null ? null : factory.m_20721_(this, level); }

    /** m_262451_: makes, places, sets up (for mobs) and adds an entity at the block */
    @Nullable
    public T m_262451_(ServerLevel level, @Nullable CompoundTag itemTag, @Nullable Consumer<T> setup, BlockPos pos, MobSpawnType spawnType, boolean alignToSurface, boolean offsetUp) {
        T entity = m_20615_(level);
        if (entity == null) return null;
        double y = pos.m_123342_() + (alignToSurface || offsetUp ? 1.0D : 0.0D);
        entity.m_7678_(pos.m_123341_() + 0.5D, y, pos.m_123343_() + 0.5D, level.f_46441_.m_188501_() * 360.0F, 0.0F);
        if (entity instanceof Mob mob) {
            mob.f_20885_ = mob.m_146908_();
            mob.f_20883_ = mob.m_146908_();
            mob.m_6518_(level, level.m_6436_(mob.m_20183_()), spawnType, null, itemTag);
        }
        if (itemTag != null && itemTag.m_128441_("EntityTag")) {
            CompoundTag saved = entity.m_20240_(new CompoundTag());
            CompoundTag extra = itemTag.m_128469_("EntityTag");
            for (String key : extra.getAllKeys()) saved.m_128365_(key, extra.get(key).copy());
            java.util.UUID id = entity.m_20148_();
            entity.m_20258_(saved);
            entity.m_20084_(id);
        }
        if (setup != null) setup.accept(entity);
        level.m_47205_(entity);
        return entity;
    }

    /** m_20680_: the size */
    public EntityDimensions m_20680_() { return dimensions; }

    /** m_20678_: width */
    public float m_20678_() { return dimensions.f_20377_; }

    /** m_20679_: height */
    public float m_20679_() { return dimensions.f_20378_; }

    /** m_20674_: the spawn category */
    public MobCategory m_20674_() { return category; }

    /** m_20672_: immune to fire */
    public boolean m_20672_() { return fireImmune; }

    /** m_20675_: the translation key */
    public String m_20675_() {
        ResourceLocation key = ForgeRegistries.ENTITY_TYPES.getKey(this);
        return key == null ? "entity." + name.replace(':', '.') : "entity." + key.m_135827_() + "." + key.m_135815_().replace('/', '.');
    }

    /** m_20676_: the type's name */
    public Component m_20676_() { return Component.m_237115_(m_20675_()); }

    /** m_20681_: tracking range in chunks */
    public int m_20681_() { return trackingRange; }

    /** m_20613_: the registry name of a type */
    public static ResourceLocation m_20613_(EntityType<?> type) { return ForgeRegistries.ENTITY_TYPES.getKey(type); }

    @Override public String toString() { return "EntityType[" + name + "]"; }

    /** builds an entity type */
    public static class Builder<T extends Entity> {
        @Nullable private final EntityFactory<T> factory;
        private final MobCategory category;
        private EntityDimensions dimensions = EntityDimensions.m_20395_(0.6F, 1.8F);
        private boolean fireImmune;
        private int trackingRange = 5;
        private boolean velocityUpdates = true;

        private Builder(@Nullable EntityFactory<T> factory, MobCategory category) { this.factory = factory; this.category = category; }

        /** m_20704_: a builder with a factory and spawn category */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); }

        /** m_20710_: a builder for a type that cannot be made from its factory */
        public static <T extends Entity> Builder<T> m_20710_(MobCategory category) { return new Builder<>(null, category); }

        /** m_20699_: width and height */
        public Builder<T> m_20699_(float width, float height) { this.dimensions = EntityDimensions.m_20395_(width, height); return this; }

        /** m_20719_: immune to fire */
        public Builder<T> m_20719_() { this.fireImmune = true; return this; }

        /** m_20702_: client tracking range in chunks */
        public Builder<T> m_20702_(int range) { this.trackingRange = range; return this; }

        /** Forge: tracking range in chunks */
        public Builder<T> setTrackingRange(int range) { this.trackingRange = range; return this; }

        /** Forge: sends velocity updates */
        public Builder<T> setShouldReceiveVelocityUpdates(boolean value) { this.velocityUpdates = value; return this; }

        /** m_20712_: builds the type (the id is only a name) */
        @SuppressWarnings({"unchecked", "rawtypes"})
        public <E extends T> EntityType<E> m_20712_(String id) {
            return new EntityType(factory, category, dimensions, fireImmune, id, trackingRange, velocityUpdates);
        }
    }
}
