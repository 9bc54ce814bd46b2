/*
 * Exercises the mod's blocks through the same entry points a player would hit. Placing is an item
 * used on a clicked face, clicking is m_60664_ with a BlockHitResult, and the tests also call
 * BonemealableBlock.applyBonemeal, m_60682_ and destroyBlockByPlayer. Each test then reads block
 * states back from level and checks dropped ItemEntity objects, recorded sound effects and live
 * client particles. Setup and teardown share one reset: survival mode, full health, m_20260_
 * false, and no leftover drops or effects. Teardown also clears motion, f_19789_, the off hand and
 * the RAM_ROD entry on m_36335_, so no test leaves state for the next.
 */
package net.renverio.ogre_craft.blocks;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.renverio.ogre_craft.blocks.properties.MonumentEnum;
import net.renverio.ogre_craft.entities.ModEntityTypes;
import net.renverio.ogre_craft.entities.ogre.caves.CaveOgre;
import net.renverio.ogre_craft.entities.warthog.AbstractWarthog;
import net.renverio.ogre_craft.entities.warthog.cavern.CavernWarthog;
import net.renverio.ogre_craft.entities.warthog.mutated.MutatedWarthog;
import net.renverio.ogre_craft.items.ModItems;
import net.renverio.ogre_craft.particle.ModParticleTypes;
import net.renverio.ogre_craft.sounds.ModSounds;
import net.renverio.ogre_craft.testsupport.GameTest;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// The blocks as ModBlocks registers them, placed, clicked, bone-mealed and broken as the game does
class BlocksTest extends GameTest {
    /**
     * Every helper works through the main hand, so a stack given with m_21008_(HAND, ...) is the
     * one that gets placed or used.
     */
    private static final InteractionHand HAND = InteractionHand.MAIN_HAND;

    @BeforeEach
    void survivalPlayer() {
        player().setCreative(false);
        // Reset here because one test sets m_20260_ to true before a creative click.
        player().m_20260_(false);
        player().m_21153_(player().m_21233_());
        // what the cleared scene dropped, and the effects of earlier tests
        all(ItemEntity.class).forEach(Entity::m_146870_);
        level.effects.clear();
    }

    @AfterEach
    void calmPlayer() {
        // Re-running the setup removes the drops and effects of the test that just ran.
        survivalPlayer();
        player().m_20256_(Vec3.f_82478_);
        player().f_19789_ = 0;
        player().m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
        // Resets the RAM_ROD entry on m_36335_ to 0 after the war drum test's rod hits.
        player().m_36335_().m_41524_(ModItems.RAM_ROD.get(), 0);
    }

    private InteractionResult place(Block block, BlockPos clicked, Direction face) {
        // A fresh one-item stack goes into the hand and is used on the clicked face. The result is
        // whatever m_41661_ reports, for example FAIL when the block may not go there, in which
        // case the item stays in hand.
        ItemStack stack = new ItemStack(block.m_5456_());
        player().m_21008_(HAND, stack);
        return stack.m_41661_(new UseOnContext(level, player(), HAND, stack, clicked, face));
    }

    private InteractionResult use(BlockPos pos, Direction face) {
        // The hit is aimed at the centre of pos through Vec3.m_82512_ with the given face, so the
        // war drum test picks the struck side through this argument.
        return level.m_8055_(pos).m_60664_(level, player(), HAND, new BlockHitResult(Vec3.m_82512_(pos), face, pos, false));
    }

    private <T extends Entity> List<T> all(Class<T> type) {
        // Filters out entities whose m_213877_ is true and casts the rest, keeping the level's
        // order. The warthog test relies on that order, with the mutated warthog listed before the
        // cavern one.
        return level.entities().stream().filter(e -> type.isInstance(e) && !e.m_213877_()).map(type::cast).toList();
    }

    /** the client's live particles, by their sprites (named after their types) */
    private List<String> particles() {
        // Every live particle is cast to TextureSheetParticle, so a particle of any other class on
        // the client makes this throw ClassCastException.
        return Minecraft.m_91087_().f_91061_.getParticles().stream().map(p -> String.valueOf(((TextureSheetParticle) p).getSprite())).toList();
    }

    private <T extends Mob> T spawn(EntityType<T> type, BlockPos pos) {
        // The mob is created bare, centred on pos and finalised with m_6518_ as a NATURAL spawn.
        // Only then is it added with m_7967_.
        T mob = type.m_20615_(level);
        mob.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
        mob.m_6518_(level, level.m_6436_(pos), MobSpawnType.NATURAL, null, null);
        level.m_7967_(mob);
        return mob;
    }

    @Test
    void floorMushroomsThickenTakeBoneMealAndTurnIntoVillageWarthogs() {
        BlockPos pos = ground(2, 2);
        // Clicking the block below puts the first mushroom at pos. Clicking pos itself then adds
        // to that block instead of stacking, giving LEVEL 2 with air above.
        place(ModBlocks.PINK_FLOOR_MUSHROOMS.get(), pos.m_7495_(), Direction.UP);
        place(ModBlocks.PINK_FLOOR_MUSHROOMS.get(), pos, Direction.UP);
        assertEquals(2, level.m_8055_(pos).m_61143_(FloorMushrooms.LEVEL));
        assertTrue(level.m_8055_(pos.m_7494_()).m_60795_());

        // From LEVEL 2, two bone meals reach 4 without a drop. A third at the maximum leaves LEVEL
        // at 4 and drops one item of the mushroom instead.
        BonemealableBlock.applyBonemeal(level, pos);
        BonemealableBlock.applyBonemeal(level, pos);
        assertEquals(4, level.m_8055_(pos).m_61143_(FloorMushrooms.LEVEL));
        assertTrue(all(ItemEntity.class).isEmpty());
        BonemealableBlock.applyBonemeal(level, pos);
        assertEquals(4, level.m_8055_(pos).m_61143_(FloorMushrooms.LEVEL));
        assertEquals(ModBlocks.PINK_FLOOR_MUSHROOMS.get().m_5456_(), all(ItemEntity.class).get(0).m_32055_().m_41720_());

        // a survival player's click does nothing; a creative one's makes a saddled village warthog
        use(pos, Direction.UP);
        assertTrue(level.m_8055_(pos).m_60713_(ModBlocks.PINK_FLOOR_MUSHROOMS.get()));
        // In creative the same click removes the mushroom and turns it into a warthog.
        player().setCreative(true);
        use(pos, Direction.UP);
        assertTrue(level.m_8055_(pos).m_60795_());
        place(ModBlocks.BLUE_FLOOR_MUSHROOMS.get(), ground(4, 2).m_7495_(), Direction.UP);
        // The blue mushroom is clicked with m_20260_ true and still yields a warthog. Pink gives
        // MutatedWarthog and blue gives CavernWarthog, and both must pass m_6254_, isFromStructure
        // and shouldFindPassenger.
        player().m_20260_(true);
        use(ground(4, 2), Direction.UP);
        List<AbstractWarthog> warthogs = all(AbstractWarthog.class);
        assertEquals(2, warthogs.size());
        assertInstanceOf(MutatedWarthog.class, warthogs.get(0));
        assertInstanceOf(CavernWarthog.class, warthogs.get(1));
        for (AbstractWarthog w : warthogs)
            assertTrue(w.m_6254_() && w.isFromStructure() && w.shouldFindPassenger());
    }

    @Test
    void wallMushroomsFaceTheirWallThickenAndTakeBoneMeal() {
        BlockPos wall = ground(3, 0);
        level.m_46597_(wall, Blocks.f_50069_.m_49966_());
        BlockPos pos = wall.m_122012_();
        // Clicking the stone's NORTH face puts the mushroom in wall.m_122012_() facing NORTH.
        // Clicking that mushroom's own NORTH face then thickens it to LEVEL 2 rather than placing
        // beyond it.
        place(ModBlocks.BLUE_WALL_MUSHROOM.get(), wall, Direction.NORTH);
        place(ModBlocks.BLUE_WALL_MUSHROOM.get(), pos, Direction.NORTH);
        BlockState state = level.m_8055_(pos);
        assertEquals(Direction.NORTH, state.m_61143_(WallMushroom.f_52588_));
        assertEquals(2, state.m_61143_(WallMushroom.LEVEL));
        // Three bone meals from LEVEL 2: two raise it to 4 and the third only drops an item, hence
        // exactly one ItemEntity.
        for (int i = 0; i < 3; i++) BonemealableBlock.applyBonemeal(level, pos);
        assertEquals(4, level.m_8055_(pos).m_61143_(WallMushroom.LEVEL));
        assertEquals(1, all(ItemEntity.class).size());

        // another block, or a fifth mushroom, goes next to a full mushroom and leaves it standing
        place(Blocks.f_50069_, pos, Direction.WEST);
        place(ModBlocks.BLUE_WALL_MUSHROOM.get(), pos, Direction.NORTH);
        // The full mushroom must keep exactly its default state with LEVEL 4, while the stone and
        // the fifth mushroom land in the neighbours that the WEST and NORTH clicks point to.
        assertEquals(ModBlocks.BLUE_WALL_MUSHROOM.get().m_49966_().m_61124_(WallMushroom.LEVEL, 4), level.m_8055_(pos));
        assertTrue(level.m_8055_(pos.m_122024_()).m_60713_(Blocks.f_50069_));
        assertTrue(level.m_8055_(pos.m_122012_()).m_60713_(ModBlocks.BLUE_WALL_MUSHROOM.get()));
    }

    @Test
    void macrolepiotaGrowsTwoTallBouncesAndGivesOffSpores() {
        BlockPos pos = ground(0, 3);
        MacrolepiotaMushroom block = (MacrolepiotaMushroom) ModBlocks.PINK_MACROLEPIOTA_MUSHROOM.get();
        // The first placement gives LEVEL 1. Clicking the same block again makes LEVEL 2, which
        // adds an UPPER half above while pos stays LOWER.
        place(block, pos.m_7495_(), Direction.UP);
        assertEquals(1, level.m_8055_(pos).m_61143_(MacrolepiotaMushroom.LEVEL));
        place(block, pos, Direction.UP);
        assertEquals(2, level.m_8055_(pos).m_61143_(MacrolepiotaMushroom.LEVEL));
        assertEquals(DoubleBlockHalf.LOWER, level.m_8055_(pos).m_61143_(MacrolepiotaMushroom.HALF));
        BlockState upper = level.m_8055_(pos.m_7494_());
        assertTrue(upper.m_60713_(block));
        assertEquals(DoubleBlockHalf.UPPER, upper.m_61143_(MacrolepiotaMushroom.HALF));

        ServerPlayer player = player();
        // f_19789_ starts at 5. m_60682_ on the upper half must bring it to 0 and leave the player
        // with exactly 0.8 upward speed.
        player.f_19789_ = 5;
        upper.m_60682_(level, pos.m_7494_(), player);
        assertEquals(0.8, player.m_20184_().f_82480_, 1e-9);
        assertEquals(0, player.f_19789_);
        MutatedWarthog warthog = spawn(ModEntityTypes.MUTATED_WARTHOG.get(), pos);
        CaveOgre ogre = spawn(ModEntityTypes.CAVE_OGRE.get(), pos);
        upper.m_60682_(level, pos.m_7494_(), warthog);
        upper.m_60682_(level, pos.m_7494_(), ogre);
        // The warthog is expected at 1.0 - 3.5 * 0.2 = 0.3 upward speed, while the cave ogre must
        // end with none upward, so the block tells these mobs apart.
        assertEquals(1.0 - 3.5 * 0.2, warthog.m_20184_().f_82480_, 1e-6);
        assertTrue(ogre.m_20184_().f_82480_ <= 0);

        float health = player.m_21223_();
        // m_142072_ with a value of 20 must cost the player no health at all.
        block.m_142072_(level, upper, pos.m_7494_(), player, 20);
        assertEquals(health, player.m_21223_());

        // m_214162_ is randomised, so it is called up to 2000 times on the client level until a
        // particle exists. The first particle's sprite string must equal the UPPER_PINK_SPORES id.
        for (int i = 0; i < 2000 && particles().isEmpty(); i++)
            block.m_214162_(upper, host.getClientLevel(), pos.m_7494_(), level.f_46441_);
        assertEquals(ModParticleTypes.UPPER_PINK_SPORES.getId().toString(), particles().get(0));
    }

    @Test
    void boletusGivesOffSporesAndEnokiNeedsSolidGround() {
        BlockPos pos = ground(-2, 0);
        place(ModBlocks.BLUE_BOLETUS_MUSHROOM.get(), pos.m_7495_(), Direction.UP);
        assertEquals(DoubleBlockHalf.UPPER, level.m_8055_(pos.m_7494_()).m_61143_(BoletusMushroom.f_52858_));
        // the client places and hits it on its own level too, where the spores show
        BlockState boletus = level.m_8055_(pos);
        // m_6402_ is called with the client player and a stack of the boletus, so any spores it
        // emits land in the client particle engine.
        boletus.m_60734_().m_6402_(host.getClientLevel(), pos, boletus, Minecraft.m_91087_().f_91074_, new ItemStack(boletus.m_60734_()));
        assertTrue(particles().contains(ModParticleTypes.BLUE_SPORES.getId().toString()), particles().toString());
        // Cleared so the next check only sees particles from m_60686_.
        Minecraft.m_91087_().f_91061_.getParticles().clear();
        boletus.m_60686_(host.getClientLevel(), pos, Minecraft.m_91087_().f_91074_);
        assertFalse(particles().isEmpty());

        // An enoki clicked onto the boletus's top is refused with FAIL, and nothing appears two
        // blocks above pos. On plain ground at ground(-4, 0) it is placed.
        assertEquals(InteractionResult.FAIL, place(ModBlocks.PINK_ENOKI_MUSHROOM.get(), pos.m_7494_(), Direction.UP));
        assertTrue(level.m_8055_(pos.m_6630_(2)).m_60795_());
        place(ModBlocks.PINK_ENOKI_MUSHROOM.get(), ground(-4, 0).m_7495_(), Direction.UP);
        assertTrue(level.m_8055_(ground(-4, 0)).m_60713_(ModBlocks.PINK_ENOKI_MUSHROOM.get()));
    }

    @Test
    void fungusBoneMealSpreadsAMushroomPatchOnlyOutOfTheSky() {
        // a stone floor three above the ground, the fungus block in it
        BlockPos fungus = ground(0, 0).m_6630_(2);
        // A 17 by 17 stone floor spans x and z from -8 to 8 at the fungus's height. With nothing
        // over it, bone meal must fail and the neighbours stay stone.
        for (int x = -8; x <= 8; x++)
            for (int z = -8; z <= 8; z++)
                level.m_46597_(new BlockPos(x, fungus.m_123342_(), z), Blocks.f_50069_.m_49966_());
        Block pink = ModBlocks.PINK_FUNGUS_BLOCK.get();
        level.m_46597_(fungus, pink.m_49966_());
        assertFalse(BonemealableBlock.applyBonemeal(level, fungus));
        assertTrue(level.m_8055_(fungus.m_122029_()).m_60713_(Blocks.f_50069_));

        // A second 17 by 17 layer is laid 8 blocks above the floor. Now bone meal succeeds: all
        // four side neighbours turn pink, corner (8, 8) stays stone, at least one ColouredMushroom
        // stands on the layer just above, and no blue fungus appears anywhere.
        for (int x = -8; x <= 8; x++)
            for (int z = -8; z <= 8; z++)
                level.m_46597_(new BlockPos(x, fungus.m_123342_() + 8, z), Blocks.f_50069_.m_49966_());
        assertTrue(BonemealableBlock.applyBonemeal(level, fungus));
        for (Direction d : List.of(Direction.NORTH, Direction.SOUTH, Direction.EAST, Direction.WEST))
            assertTrue(level.m_8055_(fungus.m_121945_(d)).m_60713_(pink), d.toString());
        assertTrue(level.m_8055_(new BlockPos(8, fungus.m_123342_(), 8)).m_60713_(Blocks.f_50069_));
        long mushrooms = level.blocks().entrySet().stream().filter(e -> e.getKey().m_123342_() == fungus.m_123342_() + 1)
                .filter(e -> e.getValue().m_60734_() instanceof ColouredMushroom).count();
        assertTrue(mushrooms > 0);
        assertTrue(level.blocks().values().stream().noneMatch(s -> s.m_60713_(ModBlocks.BLUE_FUNGUS_BLOCK.get())));
    }

    @Test
    void anAxeTogglesTheStemSporesAndStripsHephaestusLogs() {
        BlockPos stem = ground(1, 1), log = ground(2, 1);
        level.m_46597_(stem, ModBlocks.PINK_MUSHROOM_STEM.get().m_49966_());
        level.m_46597_(log, ModBlocks.HEPHAESTUS_LOG.get().m_49966_().m_61124_(RotatedPillarBlock.f_55923_, Direction.Axis.X));
        // Without an axe both clicks are PASS, and the stem keeps ACTIVE true.
        assertEquals(InteractionResult.PASS, use(stem, Direction.UP));
        assertEquals(InteractionResult.PASS, use(log, Direction.UP));
        assertTrue(level.m_8055_(stem).m_61143_(MushroomStem.ACTIVE));

        // An AxeItem built on the spot with the IRON tier is enough. After the stem and the log
        // are used, m_41773_ on the held axe must read 2.
        player().m_21008_(HAND, new ItemStack(new AxeItem(Tiers.IRON, 6, -3.1F, new Item.Properties())));
        assertEquals(InteractionResult.SUCCESS, use(stem, Direction.UP));
        assertEquals(InteractionResult.SUCCESS, use(log, Direction.UP));
        BlockState off = level.m_8055_(stem);
        assertFalse(off.m_61143_(MushroomStem.ACTIVE));
        // With ACTIVE false, 400 calls to m_214162_ on the client level must yield no particle.
        for (int i = 0; i < 400; i++) off.m_60734_().m_214162_(off, host.getClientLevel(), stem, level.f_46441_);
        assertTrue(particles().isEmpty());
        // Stripping must keep the log's X axis.
        assertEquals(ModBlocks.STRIPPED_HEPHAESTUS_LOG.get().m_49966_().m_61124_(RotatedPillarBlock.f_55923_, Direction.Axis.X), level.m_8055_(log));
        assertEquals(2, player().m_21205_().m_41773_());
    }

    @Test
    void theMonumentPlacesAndBreaksAsOne() {
        BlockPos base = ground(-3, -3);
        player().m_146922_(0); // facing south
        place(ModBlocks.OVER_OGRE_MONUMENT.get(), base.m_7495_(), Direction.UP);
        // values() is indexed by height, from parts[0] at base to parts[3] at base plus 3, so
        // MonumentEnum's declared order has to run bottom to top.
        MonumentEnum[] parts = MonumentEnum.values();
        for (int i = 0; i < 4; i++) {
            BlockState part = level.m_8055_(base.m_6630_(i));
            assertEquals(parts[i], part.m_61143_(OgreMonumentBlock.MONUMENT_PART));
            assertEquals(Direction.NORTH, part.m_61143_(OgreMonumentBlock.FACING));
        }
        // Breaking the third block as the player must clear all four parts.
        level.destroyBlockByPlayer(base.m_6630_(2), player());
        for (int i = 0; i < 4; i++) assertTrue(level.m_8055_(base.m_6630_(i)).m_60795_(), "part " + i);

        // no room above: nothing is placed and the item is kept; and the base needs solid ground
        level.m_46597_(base.m_6630_(3), Blocks.f_50069_.m_49966_());
        assertEquals(InteractionResult.FAIL, place(ModBlocks.OVER_OGRE_MONUMENT.get(), base.m_7495_(), Direction.UP));
        assertTrue(level.m_8055_(base).m_60795_());
        assertEquals(1, player().m_21205_().m_41613_());
        level.m_46597_(base.m_6630_(3), Blocks.f_50016_.m_49966_());
        // A monument block is set directly at base, and clicking its top must also return FAIL.
        level.m_46597_(base, ModBlocks.OVER_OGRE_MONUMENT.get().m_49966_());
        assertEquals(InteractionResult.FAIL, place(ModBlocks.OVER_OGRE_MONUMENT.get(), base, Direction.UP));
    }

    @Test
    void thePathBlockIsCoveredUnderASolidBlockOrALowSlab() {
        BlockPos path = ground(5, 5), above = path.m_7494_();
        place(ModBlocks.PAVING_GRAUWACKE.get(), path.m_7495_(), Direction.UP);
        // COVERED follows the block above without any tick. It reads false in the open, true under
        // stone, false under a TOP slab, true under the slab's default state, and false again
        // under air.
        assertFalse(level.m_8055_(path).m_61143_(SolidPathBlock.COVERED));
        level.m_46597_(above, Blocks.f_50069_.m_49966_());
        assertTrue(level.m_8055_(path).m_61143_(SolidPathBlock.COVERED));
        BlockState slab = ModBlocks.GRAUWACKE_SLAB.get().m_49966_();
        level.m_46597_(above, slab.m_61124_(BlockStateProperties.f_61397_, SlabType.TOP));
        assertFalse(level.m_8055_(path).m_61143_(SolidPathBlock.COVERED));
        level.m_46597_(above, slab);
        assertTrue(level.m_8055_(path).m_61143_(SolidPathBlock.COVERED));
        level.m_46597_(above, Blocks.f_50016_.m_49966_());
        assertFalse(level.m_8055_(path).m_61143_(SolidPathBlock.COVERED));
    }

    @Test
    void theDiscBlockTakesTheDiscGivesItBackAndDropsItWhenBroken() {
        BlockPos pos = ground(-5, 5);
        level.m_46597_(pos, ModBlocks.CIRCUMSCRIBED_GRAUWACKE.get().m_49966_());
        // With an empty hand the click is PASS. Holding two discs, one click stores one and leaves
        // one in hand. The next click ejects the stored disc as an item entity instead of
        // inserting the second, so the hand still holds 1.
        assertEquals(InteractionResult.PASS, use(pos, Direction.UP));
        player().m_21008_(HAND, new ItemStack(ModItems.OGRE_MUSIC_DISC.get(), 2));
        assertEquals(InteractionResult.SUCCESS, use(pos, Direction.UP));
        assertTrue(level.m_8055_(pos).m_61143_(OgreDiscBlock.HAS_DISC));
        assertEquals(1, player().m_21120_(HAND).m_41613_());
        assertEquals(InteractionResult.SUCCESS, use(pos, Direction.UP));
        assertFalse(level.m_8055_(pos).m_61143_(OgreDiscBlock.HAS_DISC));
        assertEquals(1, player().m_21120_(HAND).m_41613_());
        assertEquals(ModItems.OGRE_MUSIC_DISC.get(), all(ItemEntity.class).get(0).m_32055_().m_41720_());

        use(pos, Direction.UP); // the disc goes back in
        // The ejected disc is discarded first, so a disc found after breaking can only be the
        // block's drop.
        all(ItemEntity.class).forEach(Entity::m_146870_);
        level.destroyBlockByPlayer(pos, player());
        assertTrue(all(ItemEntity.class).stream().anyMatch(e -> e.m_32055_().m_150930_(ModItems.OGRE_MUSIC_DISC.get())));
    }

    @Test
    void theWarDrumSoundsWhenTheRamRodHitsItsFace() {
        BlockPos pos = ground(0, -5);
        place(ModBlocks.WAR_DRUM.get(), pos.m_7495_(), Direction.UP);
        // Placed from the top, the drum reads f_52588_ UP. An empty hand gets PASS, and the rod on
        // the NORTH side also gets PASS with no sound.
        assertEquals(Direction.UP, level.m_8055_(pos).m_61143_(WarDrum.f_52588_));
        assertEquals(InteractionResult.PASS, use(pos, Direction.UP));
        player().m_21008_(HAND, new ItemStack(ModItems.RAM_ROD.get()));
        assertEquals(InteractionResult.PASS, use(pos, Direction.NORTH));
        assertTrue(level.effects("sound").isEmpty());
        // Only a rod hit on the UP face plays DRUM. An immediate second hit is PASS, and after 20
        // ticks a hit succeeds again.
        assertEquals(InteractionResult.SUCCESS, use(pos, Direction.UP));
        assertEquals(String.valueOf(ModSounds.DRUM.get()), level.effects("sound").get(0).what());
        assertEquals(InteractionResult.PASS, use(pos, Direction.UP));
        host.tick(20);
        assertEquals(InteractionResult.SUCCESS, use(pos, Direction.UP));
    }
}
