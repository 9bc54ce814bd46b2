/*
 * Declares two item tag keys in the ogre_craft namespace, one each for the foods of two warthog
 * variants, both built through one shared helper.
 */
package net.renverio.ogre_craft.items;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class ModItemTags {
    public static final TagKey<Item> FOOD_FOR_MUTATED_WARTHOG = registerItemTag("mutated_warthog_food");
    public static final TagKey<Item> FOOD_FOR_CAVERN_WARTHOG = registerItemTag("cavern_warthog_food");

    /**
     * Pairs the fixed ogre_craft namespace with the given path, so "cavern_warthog_food" becomes
     * ogre_craft:cavern_warthog_food.
     */
    private static TagKey<Item> registerItemTag(String name) {
        return TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("ogre_craft", name));
    }
}
