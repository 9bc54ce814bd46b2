// Stand-in for Minecraft: CampfireCookingRecipe.
package net.minecraft.world.item.crafting;

public class CampfireCookingRecipe {
}
