// Stand-in for Minecraft: FoodProperties, what eating an item gives.
package net.minecraft.world.food;

public class FoodProperties {
    private final int nutrition;
    private final float saturationModifier;
    private final boolean meat;
    private final boolean canAlwaysEat;
    private final boolean fastFood;

    FoodProperties(int nutrition, float saturationModifier, boolean meat, boolean canAlwaysEat, boolean fastFood) {
        this.nutrition = nutrition;
        this.saturationModifier = saturationModifier;
        this.meat = meat;
        this.canAlwaysEat = canAlwaysEat;
        this.fastFood = fastFood;
    }

    /** getNutrition: food points restored */
    public int m_38744_() { return nutrition; }

    /** getSaturationModifier: saturation gained = nutrition * factor * 2 */
    public float m_38745_() { return saturationModifier; }

    /** canAlwaysEat: edible when not hungry */
    public boolean m_38747_() { return canAlwaysEat; }

    /** isFastFood: eaten in half the time */
    public boolean m_38748_() { return fastFood; }

    /** FoodProperties.Builder */
    public static class Builder {
        private int nutrition;
        private float saturationModifier;
        private boolean meat;
        private boolean canAlwaysEat;
        private boolean fastFood;

        /** nutrition: food points */
        public Builder m_38760_(int nutrition) { this.nutrition = nutrition; return this; }

        /** saturationMod */
        public Builder m_38758_(float saturationModifier) { this.saturationModifier = saturationModifier; return this; }

        /** meat (wolves and the like eat it) */
        public Builder m_38757_() { this.meat = true; return this; }

        /** fast: eaten in half the time */
        public Builder m_38766_() { this.fastFood = true; return this; }

        /** build */
        public FoodProperties m_38767_() {
            return new FoodProperties(nutrition, saturationModifier, meat, canAlwaysEat, fastFood);
        }
    }
}
