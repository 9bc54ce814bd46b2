// Stand-in for Minecraft: FoodData, a player's hunger (food level 0-20) and saturation.
package net.minecraft.world.food;

public class FoodData {
    private int foodLevel = 20;
    private float saturationLevel = 5.0F;

    /** eat: adds food points (up to 20) and saturation (nutrition * factor * 2, up to the food level) */
    public void m_38707_(int nutrition, float saturationModifier) {
        foodLevel = Math.min(nutrition + foodLevel, 20);
        saturationLevel = Math.min(saturationLevel + nutrition * saturationModifier * 2.0F, foodLevel);
    }

    /** needsFood: below 20, so the player may eat */
    public boolean m_38721_() { return foodLevel < 20; }

    /** getFoodLevel */
    public int m_38702_() { return foodLevel; }

    /** setFoodLevel */
    public void m_38705_(int foodLevel) { this.foodLevel = foodLevel; }
}
