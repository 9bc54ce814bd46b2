/*
 * Spawns mod entities into the test level, sets their fields one by one so each case is fixed, and
 * draws them with the entity render dispatcher. The assertions then read what the renderers and
 * buffers recorded: texture file, scale, shown and hidden bones, re-rendered layer textures, items
 * drawn in hand, render types used and boxes drawn. Every render call replaces the shared buffers
 * field, so buffer checks always refer to the latest draw. The last test calls item property
 * functions for spears and hammers before, during and after the player uses them.
 */
package net.renverio.ogre_craft.client;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.renverio.ogre_craft.entities.ModEntityTypes;
import net.renverio.ogre_craft.entities.ogre.AbstractOgre;
import net.renverio.ogre_craft.entities.ogre.caves.AlphaCaveOgre;
import net.renverio.ogre_craft.entities.ogre.caves.CaveOgre;
import net.renverio.ogre_craft.entities.ogre.over.AlphaOverOgre;
import net.renverio.ogre_craft.entities.ogre.over.OverOgre;
import net.renverio.ogre_craft.entities.projectiles.ThrownSpear;
import net.renverio.ogre_craft.entities.throne.OgreThrone;
import net.renverio.ogre_craft.entities.warthog.AbstractWarthog;
import net.renverio.ogre_craft.items.ModItems;
import net.renverio.ogre_craft.testsupport.GameTest;

import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

// The renderers, models and layers the mod registers, run through the client's entity render dispatcher
class ClientRenderingTest extends GameTest {
    /**
     * Replaced on every render call, so after a render it holds only that draw's buffers.
     */
    private MultiBufferSource.BufferSource buffers;

    private <E extends Entity> E spawn(EntityType<E> type) {
        E entity = type.m_20615_(level);
        entity.m_6034_(3.5, GROUND + 1, 3.5);
        // Only mobs get m_6518_; thrones and spears are just positioned and added.
        if (entity instanceof Mob mob)
            mob.m_6518_(level, level.m_6436_(mob.m_20183_()), MobSpawnType.NATURAL, null, null);
        level.m_7967_(entity);
        return entity;
    }

    /** renders the entity as the game does; returns its renderer */
    private EntityRenderer<?> render(Entity entity) {
        buffers = new MultiBufferSource.BufferSource();
        // Drawn at the origin with partial tick 1.0 and a fresh PoseStack. The renderer is then
        // looked up and must report this entity as lastRendered, showing the dispatcher really
        // reached it.
        Minecraft.m_91087_().m_91290_().m_114384_(entity, 0, 0, 0, 0, 1.0F, new PoseStack(), buffers, 15728880);
        EntityRenderer<?> renderer = Minecraft.m_91087_().m_91290_().m_114382_(entity);
        assertSame(entity, renderer.lastRendered);
        return renderer;
    }

    private GeoEntityRenderer<?> geo(Entity entity) {
        return (GeoEntityRenderer<?>) render(entity);
    }

    private static String file(ResourceLocation texture) {
        String path = texture.m_135815_();
        // Keeps the text after the last slash, for example
        // textures/entities/throne/cave_ogre_throne.png becomes cave_ogre_throne.png. A path
        // without a slash comes back whole, since lastIndexOf returns -1.
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** the textures the model was drawn again with, by its layers */
    private static List<String> layers(GeoEntityRenderer<?> renderer) {
        // Keeps the order the layers were drawn in, which the tests compare with List.of.
        return renderer.lastReRenderTypes.stream().map(type -> file(type.texture)).toList();
    }

    private static void assertScale(float x, float y, GeoEntityRenderer<?> renderer) {
        // The expected vector repeats x for z, so assertScale(0.28F, 0.275F, r) expects (0.28,
        // 0.275, 0.28).
        assertEquals(new Vector3f(x, y, x), renderer.lastScale);
    }

    @Test
    void overOgresShowTheirBodyScaleHeldItemAndJobLayer() {
        OverOgre ogre = spawn(ModEntityTypes.OVER_OGRE.get());
        ogre.m_6863_(false);
        ogre.setOgreClass(AbstractOgre.Type.COMMON_OGRE); // a baby growing up may have turned warrior
        ogre.setFat(true);
        ogre.setJobId(4);
        ItemStack spear = new ItemStack(ModItems.IRON_SPEAR.get());
        ogre.m_21008_(InteractionHand.MAIN_HAND, spear);
        // The renderer is fetched before the first draw so its model can be asked for the cube_r38
        // bone. The item renderer's record is cleared so only this draw's items are counted.
        GeoEntityRenderer<?> renderer = (GeoEntityRenderer<?>) Minecraft.m_91087_().m_91290_().m_114382_(ogre);
        renderer.getGeoModel().getAnimationProcessor().getBone("cube_r38"); // the main hand bone of the model file
        List<ItemRenderer.Rendered> items = Minecraft.m_91087_().m_91291_().rendered;
        items.clear();

        // An adult fat common ogre with job 4 draws common_over_ogre.png at 0.7 scale and shows
        // fat_body. It adds one over_gardener.png layer and draws the spear once in the
        // third-person right-hand context.
        geo(ogre);
        assertEquals("common_over_ogre.png", file(renderer.lastTexture));
        assertScale(0.7F, 0.7F, renderer);
        assertTrue(renderer.lastBonesShown.contains("fat_body"));
        assertEquals(List.of("over_gardener.png"), layers(renderer));
        assertEquals(1, items.size());
        assertSame(spear, items.get(0).stack());
        assertEquals(ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, items.get(0).context());

        // The job id alone picks the layer: 5 gives over_smith.png and 2 gives over_citizen2.png.
        ogre.setJobId(5);
        geo(ogre);
        assertEquals(List.of("over_smith.png"), layers(renderer));
        ogre.setJobId(2);
        geo(ogre);
        assertEquals(List.of("over_citizen2.png"), layers(renderer));

        // As a baby, the same ogre drops its job layer, hides fat_body, scales to 0.28 by 0.275
        // and has its head bone at x scale 1.5.
        ogre.m_6863_(true);
        ogre.setFat(false);
        geo(ogre);
        assertEquals("baby_over_ogre.png", file(renderer.lastTexture));
        assertScale(0.28F, 0.275F, renderer);
        assertTrue(renderer.lastBonesHidden.contains("fat_body"));
        assertEquals(1.5F, renderer.getGeoModel().getAnimationProcessor().getBone("head").getScaleX());
        assertEquals(List.of(), layers(renderer));

        // A warrior keeps job 4 yet draws no job layer at all.
        OverOgre warrior = spawn(ModEntityTypes.WARRIOR_OVER_OGRE.get());
        warrior.m_6863_(false);
        warrior.setJobId(4);
        GeoEntityRenderer<?> warriorRenderer = geo(warrior);
        assertEquals("warrior_over_ogre.png", file(warriorRenderer.lastTexture));
        assertScale(0.85F, 0.82F, warriorRenderer);
        assertEquals(List.of(), layers(warriorRenderer));
    }

    @Test
    void caveOgresGlowWithTheirOwnDotsAndEyesOnce() {
        CaveOgre ogre = spawn(ModEntityTypes.CAVE_OGRE.get());
        ogre.m_6863_(false);
        ogre.setOgreClass(AbstractOgre.Type.COMMON_OGRE);
        GeoEntityRenderer<?> renderer = geo(ogre);
        assertEquals("common_cave_ogre.png", file(renderer.lastTexture));
        assertScale(0.725F, 0.725F, renderer);
        // The common cave ogre adds its dots layer and then two glow layers, in that order.
        assertEquals(List.of("layer_dots_cave_ogre.png", "layer_glow_cave_ogre.png", "layer_glow_cave_ogre_2.png"), layers(renderer));
        // glow layers are translucent and drawn at full brightness
        assertEquals("entity_translucent", renderer.lastReRenderTypes.get(0).kind);

        // A baby cave ogre with m_6842_ set draws none of these layers.
        ogre.m_6863_(true);
        ogre.m_6842_(true);
        geo(ogre);
        assertEquals("baby_cave_ogre.png", file(renderer.lastTexture));
        assertScale(0.29F, 0.285F, renderer);
        assertEquals(List.of(), layers(renderer));

        CaveOgre warrior = spawn(ModEntityTypes.WARRIOR_CAVE_OGRE.get());
        warrior.m_6863_(false);
        GeoEntityRenderer<?> warriorRenderer = geo(warrior);
        assertEquals("warrior_cave_ogre.png", file(warriorRenderer.lastTexture));
        assertScale(0.85F, 0.86F, warriorRenderer);
        // Each warrior layer must appear exactly once and the common cave ogre's layers not at
        // all, so the two sets are never mixed or drawn twice.
        List<String> glow = layers(warriorRenderer);
        assertEquals(1, glow.stream().filter("layer_dots_warrior_cave_ogre.png"::equals).count());
        assertEquals(1, glow.stream().filter("layer_glow_warrior_cave_ogre.png"::equals).count());
        assertEquals(1, glow.stream().filter("layer_glow_warrior_cave_ogre_2.png"::equals).count());
        assertFalse(glow.contains("layer_dots_cave_ogre.png") || glow.contains("layer_glow_cave_ogre.png"), glow.toString());
    }

    @Test
    void alphaOgresHideTheHelmetAndTheCaveAlphaGlows() {
        AlphaOverOgre over = spawn(ModEntityTypes.ALPHA_OVER_OGRE.get());
        // Health 0 puts the alpha in the state that lastDeathRotation is checked against below.
        over.m_21153_(0.0F);
        GeoEntityRenderer<?> overRenderer = geo(over);
        assertEquals("alpha_over_ogre.png", file(overRenderer.lastTexture));
        assertTrue(overRenderer.lastBonesHidden.contains("helmet"));
        assertEquals(0.0F, overRenderer.lastDeathRotation); // a dying alpha does not tip over

        AlphaCaveOgre cave = spawn(ModEntityTypes.ALPHA_CAVE_OGRE.get());
        GeoEntityRenderer<?> caveRenderer = geo(cave);
        assertEquals("alpha_cave_ogre.png", file(caveRenderer.lastTexture));
        assertTrue(caveRenderer.lastBonesHidden.contains("helmet"));
        // Only the cave alpha gets layers: eyes, then upper dots, then lower dots.
        assertEquals(List.of("alpha_cave_ogre_eyes.png", "alpha_cave_ogre_upper_dots.png", "alpha_cave_ogre_lower_dots.png"), layers(caveRenderer));
    }

    @Test
    void warthogsShowSaddleBabyScaleTypeTextureAndVillagePaint() {
        // Both warthog kinds go through identical checks, and the name worked out below chooses
        // the expected texture prefix.
        for (EntityType<? extends AbstractWarthog> type : List.of(ModEntityTypes.MUTATED_WARTHOG.get(), ModEntityTypes.CAVERN_WARTHOG.get())) {
            AbstractWarthog warthog = spawn(type);
            warthog.m_6863_(false);
            warthog.setSaddled(true);
            warthog.setFromStructure(true);
            warthog.setWarthogType(AbstractWarthog.Type.DESATURATED);
            GeoEntityRenderer<?> renderer = geo(warthog);
            String name = ModEntityTypes.MUTATED_WARTHOG.get() == type ? "mutated_warthog" : "cavern_warthog";
            // DESATURATED gives the _3 texture and BASE the plain one. The saddled village adult
            // shows the saddle and adds ogre_warthog.png, while the unsaddled baby hides it,
            // scales to 0.4, draws no layer and has its left_horn at x scale 0.75.
            assertEquals(name + "_3.png", file(renderer.lastTexture), name);
            assertTrue(renderer.lastBonesShown.contains("saddle"), name);
            assertScale(1.0F, 1.0F, renderer);
            assertEquals(List.of("ogre_warthog.png"), layers(renderer), name);

            warthog.m_6863_(true);
            warthog.setSaddled(false);
            warthog.setFromStructure(false);
            warthog.setWarthogType(AbstractWarthog.Type.BASE);
            geo(warthog);
            assertEquals(name + ".png", file(renderer.lastTexture), name);
            assertTrue(renderer.lastBonesHidden.contains("saddle"), name);
            assertScale(0.4F, 0.4F, renderer);
            assertEquals(0.75F, renderer.getGeoModel().getAnimationProcessor().getBone("left_horn").getScaleX(), name);
            assertEquals(List.of(), layers(renderer), name);
        }
    }

    @Test
    void thronesAndSpearsDrawTheirModelWithTheirTexture() {
        OgreThrone throne = spawn(ModEntityTypes.OVER_OGRE_THRONE.get());
        render(throne);
        RenderType overType = RenderType.m_110458_(new ResourceLocation("ogre_craft:textures/entities/throne/over_ogre_throne.png"));
        // The over throne draws 25 boxes. After setIsCaveThrone(true), only the cave texture's
        // render type may be in the buffers, with 6 boxes.
        assertEquals(25, buffers.buffers.get(overType).cubesDrawn); // OgreThroneModel's boxes
        throne.setIsCaveThrone(true);
        render(throne);
        RenderType caveType = RenderType.m_110458_(new ResourceLocation("ogre_craft:textures/entities/throne/cave_ogre_throne.png"));
        assertEquals(List.of(caveType), List.copyOf(buffers.buffers.keySet()));
        assertEquals(6, buffers.buffers.get(caveType).cubesDrawn); // CaveOgreThroneModel's boxes

        // loaded again (as with its chunk), a throne placed facing west still faces west
        throne.m_146922_(90.0F);
        // The throne is saved with m_20240_ into a new tag and read back with m_20258_ into a
        // fresh throne. That throne must draw with one single rotation, equal to Axis.f_252436_
        // turned 90 degrees.
        OgreThrone loaded = ModEntityTypes.OVER_OGRE_THRONE.get().m_20615_(level);
        loaded.m_20258_(throne.m_20240_(new CompoundTag()));
        List<Quaternionf> turns = new ArrayList<>();
        // This PoseStack records each rotation passed to m_252781_ instead of applying it, so the
        // list holds every turn the renderer asks for.
        Minecraft.m_91087_().m_91290_().m_114384_(loaded, 0, 0, 0, 0, 1.0F, new PoseStack() {
            @Override
            public void m_252781_(Quaternionf rotation) {
                turns.add(rotation);
            }
        }, new MultiBufferSource.BufferSource(), 15728880);
        assertEquals(List.of(Axis.f_252436_.m_252977_(90.0F)), turns);

        ThrownSpear spear = spawn(ModEntityTypes.SPEAR.get());
        // Spear type 3 draws gold_spear.png under m_110473_, including the bb_main bone. Type 7
        // switches to summoned_spear.png.
        spear.setSpearType(3);
        render(spear);
        RenderType gold = RenderType.m_110473_(new ResourceLocation("ogre_craft:textures/entities/spear/gold_spear.png"));
        assertEquals(List.of(gold), List.copyOf(buffers.buffers.keySet()));
        assertTrue(buffers.buffers.get(gold).drawn.contains("bb_main"));
        spear.setSpearType(7);
        render(spear);
        assertEquals("summoned_spear.png", file(buffers.buffers.keySet().iterator().next().texture));
    }

    @Test
    void aPassengerCarriedOffOnAWarthogIsDrawnTied() {
        AbstractWarthog warthog = spawn(ModEntityTypes.MUTATED_WARTHOG.get());
        warthog.m_6863_(false);
        warthog.setSaddled(true);
        OverOgre rider = spawn(ModEntityTypes.OVER_OGRE.get());
        // Before anyone rides, drawing the player uses no tied texture.
        render(player());
        RenderType tied = RenderType.m_110458_(new ResourceLocation("ogre_craft", "textures/entities/tied/biped_tied.png"));
        assertFalse(buffers.buffers.containsKey(tied));

        // The ogre mounts first and must be m_6688_. Once the player also mounts, it is drawn with
        // the tied texture on its body only.
        assertTrue(rider.m_7998_(warthog, true));
        assertTrue(player().m_7998_(warthog, true));
        assertSame(rider, warthog.m_6688_());
        render(player());
        assertEquals(List.of("body"), buffers.buffers.get(tied).drawn);
        player().m_8127_();
    }

    @Test
    void spearsAndHammersReadInUseWhileAPlayerUsesThem() {
        for (Item item : List.of(ModItems.WOODEN_SPEAR.get(), ModItems.OGRE_HAMMER.get())) {
            // Spears expose a spear property and hammers a blocking one. Each reads 0 before use,
            // 1 for the stack started with m_41682_, 0 for another stack of the same item, and 0
            // again after m_21253_.
            String property = item == ModItems.WOODEN_SPEAR.get() ? "spear" : "blocking";
            ItemStack stack = new ItemStack(item);
            player().m_21008_(InteractionHand.MAIN_HAND, stack);
            var function = ItemProperties.getProperty(item, new ResourceLocation(property));
            assertEquals(0.0F, function.call(stack, host.getClientLevel(), player(), 0), property);
            stack.m_41682_(level, player(), InteractionHand.MAIN_HAND);
            assertEquals(1.0F, function.call(stack, host.getClientLevel(), player(), 0), property);
            assertEquals(0.0F, function.call(new ItemStack(item), host.getClientLevel(), player(), 0), property);
            player().m_21253_();
            assertEquals(0.0F, function.call(stack, host.getClientLevel(), player(), 0), property);
        }
    }
}
