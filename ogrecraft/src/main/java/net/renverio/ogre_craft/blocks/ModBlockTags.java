/*
 * Declares three block tag keys under the ogre_craft namespace, each resolved by name, so the
 * blocks in each tag come from data-pack tag files.
 */
package net.renverio.ogre_craft.blocks;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class ModBlockTags {

    public static final TagKey<Block> OGRES_DONT_WANT_TO_BREAK = create("ogres_dont_want_to_break");
    public static final TagKey<Block> CAVE_OGRES_DONT_WANT_TO_BREAK = create("cave_ogres_dont_want_to_break");
    public static final TagKey<Block> MUSHROOMS_CAN_SPREAD = create("mushrooms_can_spread");

    /**
     * Every key shares the ogre_craft namespace, so only the path part differs between tags.
     */
    private static TagKey<Block> create(String name){
        return BlockTags.create(new ResourceLocation("ogre_craft", name));
    }
}
