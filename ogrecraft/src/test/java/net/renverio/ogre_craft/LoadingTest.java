/*
 * Checks that, once the host has loaded the mod, each registry holds the expected count of
 * entries, every mod entity type except SPEAR and OVER_OGRE_THRONE has default attributes, the
 * ogre_items tab lists the ogre spear while the host holds exactly two tabs, and the reputation
 * and mission check commands both produce output.
 */
package net.renverio.ogre_craft;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.registries.ForgeRegistries;
import net.renverio.ogre_craft.entities.ModEntityTypes;
import net.renverio.ogre_craft.items.ModItems;

import net.renverio.ogre_craft.testsupport.GameTest;

import org.junit.jupiter.api.Test;

// The mod loads in the host and fills every registry
class LoadingTest extends GameTest {
    @Test
    void theModFillsItsRegistriesAndRegistersItsHandlers() {
        
        Map<ResourceLocation, Integer> counts = host.registeredCounts();
        assertEquals(10, counts.get(new ResourceLocation("entity_type")));
        assertEquals(68, counts.get(new ResourceLocation("block")));
        // 101 entries, written as the block count plus 33.
        assertEquals(68 + 33, counts.get(new ResourceLocation("item")));
        assertEquals(15, counts.get(new ResourceLocation("sound_event")));
        assertEquals(6, counts.get(new ResourceLocation("particle_type")));
        assertEquals(5, counts.get(new ResourceLocation("menu")));
        assertEquals(1, counts.get(new ResourceLocation("worldgen/structure_type")));
        assertEquals(2, counts.get(new ResourceLocation("forge", "biome_modifier_serializers")));

        // A new mod entity type without default attributes fails here unless it joins the two
        // exemptions.
        for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES.getValues())
            if (ForgeRegistries.ENTITY_TYPES.getKey(type).m_135827_().equals(OgreCraft.MODID)
                    && type != ModEntityTypes.SPEAR.get() && type != ModEntityTypes.OVER_OGRE_THRONE.get())
                assertTrue(DefaultAttributes.m_22301_(type), "attributes of " + type);

        CreativeModeTab items = host.getCreativeTabs().get(new ResourceLocation(OgreCraft.MODID, "ogre_items"));
        assertTrue(items.getDisplayItems().stream().anyMatch(stack -> stack.m_150930_(ModItems.OGRE_SPEAR.get())));
        assertEquals(2, host.getCreativeTabs().size());

        // Only that some output comes back is checked, not its text.
        assertFalse(host.command("ogrereputation check").isEmpty());
        assertFalse(host.command("ogremission check").isEmpty());
    }
}
