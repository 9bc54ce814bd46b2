// Stand-in for Minecraft: Attribute, a numeric property of living entities (health, speed, damage...).
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
    private final double defaultValue;
    private final String descriptionId;

    protected Attribute(String descriptionId, double defaultValue) {
        this.descriptionId = descriptionId; this.defaultValue = defaultValue;
    }

    /** m_22082_: the value when nothing sets it */
    public double m_22082_() { return defaultValue; }

    /** m_6740_: keeps a value within the allowed range */
    public double m_6740_(double value) { return value; }

    /** m_22087_: the translation key */
    public String m_22087_() { return descriptionId; }

    @Override public String toString() { return descriptionId; }
}
