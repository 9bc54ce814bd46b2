// Stand-in for Minecraft: AttributeModifier, a change applied on top of an attribute's base value.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
    /** how the amount applies: added, added as a share of the base, or multiplied */
    public enum Operation { ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL }

    private final UUID id;
    private final String name;
    private final double amount;
    private final Operation operation;

    public AttributeModifier(UUID id, String name, double amount, Operation operation) {
        this.id = id; this.name = name; this.amount = amount; this.operation = operation;
    }

    public AttributeModifier(String name, double amount, Operation operation) { this(UUID.randomUUID(), name, amount, operation); }

    /** m_22209_: the id */
    public UUID m_22209_() { return id; }

    /** m_22214_: the name */
    public String m_22214_() { return name; }

    /** m_22217_: how it applies */
    public Operation m_22217_() { return operation; }

    /** m_22218_: the amount */
    public double m_22218_() { return amount; }

    @Override public boolean equals(Object o) { return o instanceof AttributeModifier m && m.id.equals(id); }

    @Override public int hashCode() { return id.hashCode(); }

    @Override public String toString() { return "AttributeModifier{" + amount + ", " + operation + ", " + name + "}"; }
}
