/*
 * Deferred register for biome modifier codecs under the mod id; OgreCraft attaches it to the mod
 * bus and adds the named serializers.
 */
package net.renverio.ogre_craft.entities;

import com.mojang.serialization.Codec;

import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.renverio.ogre_craft.OgreCraft;

public class ModEntitySpawns {
    public static final DeferredRegister<Codec<? extends BiomeModifier>> biomeModifiers =
            DeferredRegister.create(ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS, OgreCraft.MODID);
}
