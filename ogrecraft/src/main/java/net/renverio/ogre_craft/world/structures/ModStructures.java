/*
 * Registers the over_village structure type under the "ogre_craft" namespace through a Forge
 * DeferredRegister. The type's supplier returns a lambda that hands back OverVillage.CODEC.
 * register must be called with the mod event bus so that the entry is created when registries
 * fire.
 */
package net.renverio.ogre_craft.world.structures;

import net.minecraft.core.Registry;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModStructures {

    public static final DeferredRegister<StructureType<?>> DEFERRED_REGISTRY_STRUCTURE = DeferredRegister.create(Registry.f_235739_, "ogre_craft");

    public static final RegistryObject<StructureType<OverVillage>> OVER_VILLAGE = DEFERRED_REGISTRY_STRUCTURE.
            register("over_village", () -> () -> OverVillage.CODEC);


    public static void register(IEventBus eventBus){
        DEFERRED_REGISTRY_STRUCTURE.register(eventBus);
    }

}
