/*
 * Defines a pillar block with an extra ACTIVE flag that decides whether it gives off spore
 * particles. The constructor sets the default state to the Y axis with ACTIVE true, and m_7926_
 * registers both properties so states can carry them. Using it with an axe in the hand flips
 * ACTIVE, plays a sound, fires a trigger and a game event and wears the stack by one. m_214162_
 * calls spawnParticles only for active states, and getUpperSpores picks the spore type from
 * idParticle.
 */
package net.renverio.ogre_craft.blocks;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.BlockHitResult;
import net.renverio.ogre_craft.particle.ModParticleTypes;

public class MushroomStem extends RotatedPillarBlock {

    public static final BooleanProperty ACTIVE = BooleanProperty.m_61465_("active");

    /**
     * Selects the spore type: 0 gives pink spores, any other value gives blue.
     */
    public final int idParticle;

    public MushroomStem(BlockBehaviour.Properties properties, int i) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_55923_, Direction.Axis.Y).m_61124_(ACTIVE, true));
        this.idParticle = i;
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> p_152885_) {
        // Both properties must be declared here, or the constructor's m_61124_ calls would name
        // properties the state does not have.
        p_152885_.m_61104_(f_55923_, ACTIVE);
    }

    public ParticleOptions getUpperSpores(){
        if(this.idParticle == 0){
            return ModParticleTypes.UPPER_PINK_SPORES.get();
        }else{
            return ModParticleTypes.UPPER_BLUE_SPORES.get();
        }
    }

    // using an axe toggles the spore particles
    public InteractionResult m_6227_(BlockState p_152853_, Level p_152854_, BlockPos p_152855_, Player p_152856_, InteractionHand p_152857_, BlockHitResult p_152858_) {
        if (p_152856_.m_21120_(p_152857_).m_41720_() instanceof AxeItem) {
            ItemStack stack = p_152856_.m_21120_(p_152857_);
            // Flips only ACTIVE and keeps the axis, so a second axe use brings the spores back.
            p_152854_.m_46597_(p_152855_, p_152853_.m_61124_(ACTIVE, !p_152853_.m_61143_(ACTIVE)));
            p_152854_.m_5594_(p_152856_, p_152855_, SoundEvents.f_11688_, SoundSource.BLOCKS, 1.0F, 1.0F);
            if (p_152856_ instanceof ServerPlayer) {
                CriteriaTriggers.f_10562_.m_220040_((ServerPlayer)p_152856_, p_152855_, stack);
            }

            p_152854_.m_220407_(GameEvent.f_157792_, p_152855_, GameEvent.Context.m_223719_(p_152856_, p_152853_));
            // Wears the stack by one; the callback gets the player and is passed the hand that
            // held the axe.
            stack.m_41622_(1, p_152856_, (p_150686_) -> {
                p_150686_.m_21190_(p_152857_);
            });
            return InteractionResult.SUCCESS;
        } else {
            // Any other item leaves the block unchanged so other handling can run.
            return InteractionResult.PASS;
        }
    }

    @Override
    public void m_214162_(BlockState p_221460_, Level p_221461_, BlockPos p_221462_, RandomSource p_221463_) {
        super.m_214162_(p_221460_, p_221461_, p_221462_, p_221463_);
        // Particles need both a zero result from m_188503_(80) and an ACTIVE state; inactive stems
        // still run the super call.
        if(p_221463_.m_188503_(80) == 0 && p_221460_.m_61143_(ACTIVE)) {
            this.spawnParticles(p_221461_, p_221462_, p_221460_);
        }
    }

    private void spawnParticles(Level p_221453_, BlockPos p_221454_, BlockState state) {
        RandomSource random = p_221453_.f_46441_;
        for(Direction direction : Direction.values()) {
            BlockPos blockpos = p_221454_.m_121945_(direction);
            // Skips a face whose neighbour passes the m_60804_ check, so particles appear only on
            // the remaining faces.
            if (!p_221453_.m_8055_(blockpos).m_60804_(p_221453_, blockpos)) {
                Direction.Axis faceAxis = direction.m_122434_();
                // On the face's own axis the offset sits just past the face: step 1 gives 0.5 +
                // 0.5625 = 1.0625 and step -1 gives -0.0625; the other two axes take a random
                // value from m_188501_.
                double offsetX = faceAxis == Direction.Axis.X ? 0.5D + 0.5625D * (double)direction.m_122429_() : (double)random.m_188501_();
                double offsetY = faceAxis == Direction.Axis.Y ? 0.5D + 0.5625D * (double)direction.m_122430_() : (double)random.m_188501_();
                double offsetZ = faceAxis == Direction.Axis.Z ? 0.5D + 0.5625D * (double)direction.m_122431_() : (double)random.m_188501_();
                // Velocity follows the stem's axis: a Y stem drifts up by 0.01, while Z and X
                // stems drift by 0.01 along their own axis, with the sign chosen by m_188499_.
                if(state.m_61143_(f_55923_) == Direction.Axis.Y){
                    p_221453_.m_7106_(this.getUpperSpores(), (double)p_221454_.m_123341_() + offsetX, (double)p_221454_.m_123342_() + offsetY, (double)p_221454_.m_123343_() + offsetZ, 0.0D, (double)0.01, 0.0D);
                }else if(state.m_61143_(f_55923_) == Direction.Axis.Z){
                    p_221453_.m_7106_(this.getUpperSpores(), (double)p_221454_.m_123341_() + offsetX, (double)p_221454_.m_123342_() + offsetY, (double)p_221454_.m_123343_() + offsetZ, 0.0D, 0, p_221453_.f_46441_.m_188499_() ? (double)-0.01 : (double)0.01);
                }else{
                    p_221453_.m_7106_(this.getUpperSpores(), (double)p_221454_.m_123341_() + offsetX, (double)p_221454_.m_123342_() + offsetY, (double)p_221454_.m_123343_() + offsetZ, p_221453_.f_46441_.m_188499_() ? (double)-0.01 : (double)0.01, 0.0D, 0.0D);
                }
            }
        }

    }
}
