// Stand-in for Minecraft: BlockBehaviour, what a block does, with overridable defaults, and its Properties.
package net.minecraft.world.level.block.state;

import java.util.function.Function;
import java.util.function.ToIntFunction;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    protected final BlockBehaviour.Properties properties;

    protected BlockBehaviour(BlockBehaviour.Properties properties) { this.properties = properties; }

    /** Host: the properties the block was made with. */
    public BlockBehaviour.Properties properties() { return properties; }

    /** getShape: the outline (full cube by default) */
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Shapes.m_83144_(); }

    /** getCollisionShape: the outline, or nothing for blocks without collision */
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return properties.hasCollision ? state.m_60651_(level, pos, context) : Shapes.m_83040_();
    }

    /** getInteractionShape (nothing by default) */
    public VoxelShape m_6079_(BlockState state, BlockGetter level, BlockPos pos) { return Shapes.m_83040_(); }

    /** updateShape: the state after a neighbour changed (unchanged by default) */
    public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor level, BlockPos pos, BlockPos facingPos) {
        return state;
    }

    /** canSurvive: whether the block may stay here (always by default) */
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) { return true; }

    /** use: a player right-clicked the block */
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    /** attack: a player started hitting the block */
    public void m_6256_(BlockState state, Level level, BlockPos pos, Player player) {}

    /** entityInside: an entity stands in the block */
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {}

    /** canBeReplaced: whether placing another block here replaces this one */
    public boolean m_6864_(BlockState state, BlockPlaceContext context) {
        return properties.material.m_76336_() && (context.m_43722_().m_41619_() || context.m_43722_().m_41720_() != state.m_60734_().m_5456_());
    }

    /** isPathfindable: mobs may walk through (blocks without collision) */
    public boolean m_7357_(BlockState state, BlockGetter level, BlockPos pos, PathComputationType type) {
        return switch (type) {
            case LAND, AIR -> !properties.hasCollision || state.m_60812_(level, pos).m_83281_();
            case WATER -> false;
        };
    }

    /** getFluidState: no fluid by default */
    public FluidState m_5888_(BlockState state) { return Fluids.f_76191_.m_76145_(); }

    /** rotate */
    public BlockState m_6843_(BlockState state, Rotation rotation) { return state; }

    /** mirror */
    public BlockState m_6943_(BlockState state, Mirror mirror) { return state; }

    /** propagatesSkylightDown */
    public boolean m_7420_(BlockState state, BlockGetter level, BlockPos pos) {
        return !properties.canOcclude || state.m_60819_().m_76178_() && !state.m_60815_();
    }

    /** useShapeForLightOcclusion */
    public boolean m_7923_(BlockState state) { return false; }

    /** spawnAfterBreak: extra drops after the block broke (nothing by default) */
    public void m_213646_(BlockState state, ServerLevel level, BlockPos pos, ItemStack tool, boolean dropExperience) {}

    /** A test on a state at a place. */
    @FunctionalInterface
    public interface StatePredicate {
        boolean m_61035_(BlockState state, BlockGetter level, BlockPos pos);
    }

    /** A test on a state at a place with one more argument. */
    @FunctionalInterface
    public interface StateArgumentPredicate<A> {
        boolean m_61030_(BlockState state, BlockGetter level, BlockPos pos, A arg);
    }

    /** How a block is made: material, colour, strength, sound, light, collision... */
    public static class Properties {
        Material material;
        Function<BlockState, MaterialColor> materialColor;
        boolean hasCollision = true;
        SoundType soundType = SoundType.f_56742_;
        ToIntFunction<BlockState> lightEmission = s -> 0;
        float explosionResistance;
        float destroyTime;
        boolean requiresCorrectToolForDrops;
        boolean canOcclude = true;
        StatePredicate isRedstoneConductor = (s, l, p) -> s.m_60734_().properties.material.m_76333_() && s.m_60838_(l, p);
        StatePredicate isSuffocating = (s, l, p) -> s.m_60815_() && s.m_60838_(l, p);
        StatePredicate isViewBlocking = (s, l, p) -> s.m_60815_() && s.m_60838_(l, p);
        StatePredicate hasPostProcess = (s, l, p) -> false;
        StatePredicate emissiveRendering = (s, l, p) -> false;
        StateArgumentPredicate<EntityType<?>> isValidSpawn = (s, l, p, t) -> s.m_60815_();

        private Properties(Material material, Function<BlockState, MaterialColor> color) {
            this.material = material;
            this.materialColor = color;
        }

        /** of: a material and a colour */
        public static Properties m_60944_(Material material, MaterialColor color) { return new Properties(material, s -> color); }

        /** of: a material with its own colour */
        public static Properties m_60939_(Material material) { return m_60944_(material, material.m_76339_()); }

        /** of: a material with a colour chosen per state */
        public static Properties m_60947_(Material material, Function<BlockState, MaterialColor> color) { return new Properties(material, color); }

        /** copy: the same properties as another block */
        public static Properties m_60926_(BlockBehaviour block) {
            Properties o = block.properties, p = new Properties(o.material, o.materialColor);
            p.hasCollision = o.hasCollision;
            p.soundType = o.soundType;
            p.lightEmission = o.lightEmission;
            p.explosionResistance = o.explosionResistance;
            p.destroyTime = o.destroyTime;
            p.requiresCorrectToolForDrops = o.requiresCorrectToolForDrops;
            p.canOcclude = o.canOcclude;
            p.isRedstoneConductor = o.isRedstoneConductor;
            p.isSuffocating = o.isSuffocating;
            p.isViewBlocking = o.isViewBlocking;
            p.hasPostProcess = o.hasPostProcess;
            p.emissiveRendering = o.emissiveRendering;
            p.isValidSpawn = o.isValidSpawn;
            return p;
        }

        /** strength: time to break and blast resistance */
        public Properties m_60913_(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = Math.max(0.0F, explosionResistance);
            return this;
        }

        /** strength: same value for both */
        public Properties m_60978_(float strength) { return m_60913_(strength, strength); }

        /** instabreak */
        public Properties m_60966_() { return m_60978_(0.0F); }

        /** sound */
        public Properties m_60918_(SoundType sound) {
            this.soundType = sound;
            return this;
        }

        /** noOcclusion: does not hide its neighbours' faces */
        public Properties m_60955_() {
            this.canOcclude = false;
            return this;
        }

        /** noCollission: entities pass through */
        public Properties m_60910_() {
            this.hasCollision = false;
            this.canOcclude = false;
            return this;
        }

        /** lightLevel: light given off per state */
        public Properties m_60953_(ToIntFunction<BlockState> light) {
            this.lightEmission = light;
            return this;
        }

        /** requiresCorrectToolForDrops */
        public Properties m_60999_() {
            this.requiresCorrectToolForDrops = true;
            return this;
        }

        /** isSuffocating */
        public Properties m_60960_(StatePredicate p) {
            this.isSuffocating = p;
            return this;
        }

        /** isViewBlocking */
        public Properties m_60971_(StatePredicate p) {
            this.isViewBlocking = p;
            return this;
        }

        /** emissiveRendering: drawn bright (recorded only) */
        public Properties m_60991_(StatePredicate p) {
            this.emissiveRendering = p;
            return this;
        }

        /** isValidSpawn: whether an entity type may spawn on the block */
        public Properties m_60922_(StateArgumentPredicate<EntityType<?>> p) {
            this.isValidSpawn = p;
            return this;
        }

        /** Host: the material. */
        public Material material() { return material; }

        /** Host: the time to break the block. */
        public float destroyTime() { return destroyTime; }

        /** Host: the blast resistance. */
        public float explosionResistance() { return explosionResistance; }

        /** Host: whether only the right tool drops it. */
        public boolean requiresCorrectToolForDrops() { return requiresCorrectToolForDrops; }

        /** Host: whether entities collide with it. */
        public boolean hasCollision() { return hasCollision; }

        /** Host: whether it hides its neighbours' faces. */
        public boolean canOcclude() { return canOcclude; }

        /** Host: the sound type. */
        public SoundType soundType() { return soundType; }
    }
}
