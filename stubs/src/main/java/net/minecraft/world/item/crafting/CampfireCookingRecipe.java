// Stand-in for Minecraft: CampfireCookingRecipe, one item cooked into another on a campfire.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class CampfireCookingRecipe {
    private static final List<CampfireCookingRecipe> RECIPES = new ArrayList<>();

    private final ResourceLocation id;
    private final Ingredient ingredient;
    private final ItemStack result;
    private final int cookingTime;

    public CampfireCookingRecipe(ResourceLocation id, Ingredient ingredient, ItemStack result, int cookingTime) {
        this.id = id;
        this.ingredient = ingredient;
        this.result = result;
        this.cookingTime = cookingTime;
    }

    /** getCookingTime: ticks on the campfire */
    public int m_43753_() { return cookingTime; }

    public ResourceLocation getId() { return id; }

    public boolean matches(ItemStack stack) { return ingredient.test(stack); }

    /** a new stack of the cooked result */
    public ItemStack getResultItem() { return result.m_41777_(); }

    // --- the host's recipe book ---

    /** adds a recipe the campfires know */
    public static void register(CampfireCookingRecipe recipe) {
        RECIPES.removeIf(r -> r.id.equals(recipe.id));
        RECIPES.add(recipe);
    }

    /** the first known recipe for the stack */
    public static Optional<CampfireCookingRecipe> find(ItemStack stack) {
        return RECIPES.stream().filter(r -> r.matches(stack)).findFirst();
    }

    public static List<CampfireCookingRecipe> all() { return List.copyOf(RECIPES); }

    /** reads a "minecraft:campfire_cooking" recipe JSON: ingredient {item}, result (id or {item, count}), cookingtime
     *  (default 100); null if an item is not registered */
    public static CampfireCookingRecipe fromJson(ResourceLocation id, JsonObject json) {
        Item input = item(json.getAsJsonObject("ingredient").get("item").getAsString());
        JsonElement res = json.get("result");
        Item output = item(res.isJsonObject() ? res.getAsJsonObject().get("item").getAsString() : res.getAsString());
        int count = res.isJsonObject() && res.getAsJsonObject().has("count") ? res.getAsJsonObject().get("count").getAsInt() : 1;
        if (input == null || output == null) return null;
        int time = json.has("cookingtime") ? json.get("cookingtime").getAsInt() : 100;
        return new CampfireCookingRecipe(id, Ingredient.m_43929_(input), new ItemStack(output, count), time);
    }

    private static Item item(String name) { return ForgeRegistries.ITEMS.getValue(new ResourceLocation(name)); }
}
