/*
 * Registers the mod's ten entity types with Forge's entity type registry under the "ogre_craft"
 * namespace through a single deferred register. Each public field holds a RegistryObject whose
 * supplier builds the type from a constructor reference, a spawn category, and builder settings
 * such as size. The suppliers run only when the registry event fires. register(eventBus) must
 * therefore be called before that event, or none of the fields ever resolve.
 */
package net.renverio.ogre_craft.entities;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.renverio.ogre_craft.entities.ogre.caves.AlphaCaveOgre;
import net.renverio.ogre_craft.entities.ogre.caves.CaveOgre;
import net.renverio.ogre_craft.entities.ogre.caves.WarriorCaveOgre;
import net.renverio.ogre_craft.entities.ogre.over.AlphaOverOgre;
import net.renverio.ogre_craft.entities.ogre.over.OverOgre;
import net.renverio.ogre_craft.entities.ogre.over.WarriorOverOgre;
import net.renverio.ogre_craft.entities.projectiles.ThrownSpear;
import net.renverio.ogre_craft.entities.throne.OgreThrone;
import net.renverio.ogre_craft.entities.warthog.cavern.CavernWarthog;
import net.renverio.ogre_craft.entities.warthog.mutated.MutatedWarthog;

public class ModEntityTypes {
    /**
     * Every ENTITY_TYPES.register call below only queues a supplier. The types are built later,
     * when Forge fires the entity type registry event on the bus attached in register.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "ogre_craft");

    /**
     * Uses the custom ModMobCategory.OGRES category, with velocity updates sent to clients and a
     * tracking range of 28. The id string is the ResourceLocation text "ogre_craft:over_ogre",
     * which matches the registry name.
     */
    public static final RegistryObject<EntityType<OverOgre>> OVER_OGRE =
            ENTITY_TYPES.register("over_ogre", () -> EntityType.Builder.m_20704_(OverOgre::new, ModMobCategory.OGRES)
                    .setShouldReceiveVelocityUpdates(true)
                    .setTrackingRange(28)
                    .m_20719_()
                    .m_20699_(1.25f, 4f) // width, height
                    .m_20712_(new ResourceLocation("ogre_craft", "over_ogre").toString()));

    /**
     * Same settings as OVER_OGRE except for a larger 1.5 by 4.85 box.
     */
    public static final RegistryObject<EntityType<WarriorOverOgre>> WARRIOR_OVER_OGRE =
            ENTITY_TYPES.register("warrior_over_ogre", () -> EntityType.Builder.m_20704_(WarriorOverOgre::new, ModMobCategory.OGRES)
                    .setShouldReceiveVelocityUpdates(true)
                    .setTrackingRange(28)
                    .m_20719_()
                    .m_20699_(1.5f, 4.85f) // width, height
                    .m_20712_(new ResourceLocation("ogre_craft", "warrior_over_ogre").toString()));

    /**
     * Same settings as OVER_OGRE with a 1.35 by 4.15 box.
     */
    public static final RegistryObject<EntityType<CaveOgre>> CAVE_OGRE =
            ENTITY_TYPES.register("cave_ogre", () -> EntityType.Builder.m_20704_(CaveOgre::new, ModMobCategory.OGRES)
                    .setShouldReceiveVelocityUpdates(true)
                    .setTrackingRange(28)
                    .m_20719_()
                    .m_20699_(1.35f, 4.15f) // width, height
                    .m_20712_(new ResourceLocation("ogre_craft", "cave_ogre").toString()));

    /**
     * Unlike the other ogres here, no tracking range is set, so this type keeps the builder's
     * default.
     */
    public static final RegistryObject<EntityType<WarriorCaveOgre>> WARRIOR_CAVE_OGRE =
            ENTITY_TYPES.register("warrior_cave_ogre", () -> EntityType.Builder.m_20704_(WarriorCaveOgre::new, ModMobCategory.OGRES)
                    .setShouldReceiveVelocityUpdates(true)
                    .m_20719_()
                    .m_20699_(1.5f, 4.85f) // width, height
                    .m_20712_(new ResourceLocation("ogre_craft", "warrior_cave_ogre").toString()));

    /**
     * Uses the vanilla CREATURE category rather than OGRES. Unlike CAVERN_WARTHOG, the builder
     * chain has no m_20719_ call, although the size matches.
     */
    public static final RegistryObject<EntityType<MutatedWarthog>> MUTATED_WARTHOG =
            ENTITY_TYPES.register("mutated_warthog", () -> EntityType.Builder.m_20704_(MutatedWarthog::new, MobCategory.CREATURE)
                    .setShouldReceiveVelocityUpdates(true)
                    .setTrackingRange(28)
                    .m_20699_(3.0f, 3.5f) // width, height
                    .m_20712_(new ResourceLocation("ogre_craft", "mutated_warthog").toString()));

    /**
     * Same CREATURE category, 28 tracking range and 3.0 by 3.5 size as MUTATED_WARTHOG, plus the
     * m_20719_ call.
     */
    public static final RegistryObject<EntityType<CavernWarthog>> CAVERN_WARTHOG =
            ENTITY_TYPES.register("cavern_warthog", () -> EntityType.Builder.m_20704_(CavernWarthog::new, MobCategory.CREATURE)
                    .setShouldReceiveVelocityUpdates(true)
                    .setTrackingRange(28)
                    .m_20719_()
                    .m_20699_(3.0f, 3.5f) // width, height
                    .m_20712_(new ResourceLocation("ogre_craft", "cavern_warthog").toString()));

    /**
     * Registered in the OGRES category with only a size and an id, so velocity updates and
     * tracking range stay at the builder defaults.
     */
    public static final RegistryObject<EntityType<OgreThrone>> OVER_OGRE_THRONE =
            ENTITY_TYPES.register("over_ogre_throne", () -> EntityType.Builder.m_20704_(OgreThrone::new, ModMobCategory.OGRES)
                    .m_20699_(1.3f, 1.25f) // width, height
                    .m_20712_(new ResourceLocation("ogre_craft", "over_ogre_throne").toString()));

    /**
     * The alpha variants share a 1.5 by 5 box, the tallest here, and set nothing beyond size and
     * id.
     */
    public static final RegistryObject<EntityType<AlphaOverOgre>> ALPHA_OVER_OGRE =
            ENTITY_TYPES.register("alpha_over_ogre", () -> EntityType.Builder.m_20704_(AlphaOverOgre::new, ModMobCategory.OGRES)
                    .m_20699_(1.5f, 5f) // width, height
                    .m_20712_(new ResourceLocation("ogre_craft", "alpha_over_ogre").toString()));

    public static final RegistryObject<EntityType<AlphaCaveOgre>> ALPHA_CAVE_OGRE =
            ENTITY_TYPES.register("alpha_cave_ogre", () -> EntityType.Builder.m_20704_(AlphaCaveOgre::new, ModMobCategory.OGRES)
                    .m_20699_(1.5f, 5f) // width, height
                    .m_20712_(new ResourceLocation("ogre_craft", "alpha_cave_ogre").toString()));

    /**
     * Uses MobCategory.MISC, the vanilla category for non-mob entities, with a small 0.75 by 0.5
     * box.
     */
    public static final RegistryObject<EntityType<ThrownSpear>> SPEAR =
            ENTITY_TYPES.register("spear", () -> EntityType.Builder.m_20704_(ThrownSpear::new, MobCategory.MISC)
                    .m_20699_(0.75f, 0.5f) // width, height
                    .m_20712_(new ResourceLocation("ogre_craft", "spear").toString()));

    /**
     * Call once with the mod event bus during mod setup. If it is never called, the queued
     * suppliers never run and every RegistryObject field above stays unresolved.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
