package net.renverio.ogre_craft.entities;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.renverio.ogre_craft.entities.mutated_warthog.MutatedWarthog;
import net.renverio.ogre_craft.entities.ogre.caves.CaveOgre;
import net.renverio.ogre_craft.entities.ogre.over.AlphaOverOgre;
import net.renverio.ogre_craft.entities.ogre.over.OverOgre;
import net.renverio.ogre_craft.entities.throne.OgreThrone;

public class ModEntityTypes {

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "ogre_craft");

    public static final RegistryObject<EntityType<OverOgre>> OVER_OGRE = ENTITY_TYPES.register("over_ogre",
            () -> EntityType.Builder.m_20704_(OverOgre::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(28)
                    .m_20719_().m_20699_(1.25f, 3.8f).m_20712_(new ResourceLocation("ogre_craft", "over_ogre").toString()));

    public static final RegistryObject<EntityType<CaveOgre>> CAVE_OGRE = ENTITY_TYPES.register("cave_ogre",
            () -> EntityType.Builder.m_20704_(CaveOgre::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(28)
                    .m_20719_().m_20699_(1.5f, 4.75f).m_20712_(new ResourceLocation("ogre_craft", "cave_ogre").toString()));

    public static final RegistryObject<EntityType<MutatedWarthog>> MUTATED_WARTHOG = ENTITY_TYPES.register("mutated_warthog",
            () -> EntityType.Builder.m_20704_(MutatedWarthog::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(28)
                    .m_20719_().m_20699_(2.2f, 2.75f).m_20712_(new ResourceLocation("ogre_craft", "over_ogre").toString()));

    public static final RegistryObject<EntityType<OgreThrone>> OVER_OGRE_THRONE = ENTITY_TYPES.register("over_ogre_throne",
            () -> EntityType.Builder.m_20704_(OgreThrone::new, MobCategory.MISC).m_20699_(1.3f, 1.25f).m_20712_(new ResourceLocation("ogre_craft", "over_ogre_throne").toString()));

    public static final RegistryObject<EntityType<AlphaOverOgre>> ALPHA_OVER_OGRE = ENTITY_TYPES.register("alpha_over_ogre",
            () -> EntityType.Builder.m_20704_(AlphaOverOgre::new, MobCategory.MISC).m_20699_(1.5f, 5.f).m_20712_(new ResourceLocation("ogre_craft", "alpha_over_ogre").toString()));

    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
