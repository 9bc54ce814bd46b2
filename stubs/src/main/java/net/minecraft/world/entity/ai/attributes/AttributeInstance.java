// Stand-in for Minecraft: AttributeInstance, one attribute of one entity: a base value plus modifiers.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

public class AttributeInstance {
    private final Attribute attribute;
    private double baseValue;
    /**
     * Minecraft keeps saved modifiers apart from temporary ones and saves them; this stub keeps
     * all in one map and saves none.
     */
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

    public AttributeInstance(Attribute attribute, double baseValue) { this.attribute = attribute; this.baseValue = baseValue; }

    /** m_22099_: the attribute */
    public Attribute m_22099_() { return attribute; }

    /** m_22115_: the base value */
    public double m_22115_() { return baseValue; }

    /** m_22100_: sets the base value */
    public void m_22100_(double value) { this.baseValue = value; }

    /** m_22135_: the value with every modifier applied */
    public double m_22135_() {
        double v = baseValue;
        for (AttributeModifier m : modifiers.values()) if (m.m_22217_() == AttributeModifier.Operation.ADDITION) v += m.m_22218_();
        double r = v;
        for (AttributeModifier m : modifiers.values()) if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_BASE) r += v * m.m_22218_();
        for (AttributeModifier m : modifiers.values()) if (m.m_22217_() == AttributeModifier.Operation.MULTIPLY_TOTAL) r *= 1.0D + m.m_22218_();
        return attribute.m_6740_(r);
    }

    /** m_22122_: every modifier */
    public Collection<AttributeModifier> m_22122_() { return java.util.List.copyOf(modifiers.values()); }

    /** m_22111_: the modifier with the id */
    @Nullable public AttributeModifier m_22111_(UUID id) { return modifiers.get(id); }

    /** m_22109_: has the modifier */
    public boolean m_22109_(AttributeModifier modifier) { return modifiers.containsKey(modifier.m_22209_()); }

    /** m_22118_: adds a modifier for now */
    public void m_22118_(AttributeModifier modifier) {
        if (modifiers.putIfAbsent(modifier.m_22209_(), modifier) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
    }

    /** m_22125_: adds a modifier that is saved */
    public void m_22125_(AttributeModifier modifier) { m_22118_(modifier); }

    /** m_22130_: removes a modifier */
    public void m_22130_(AttributeModifier modifier) { modifiers.remove(modifier.m_22209_()); }

    /** m_22120_: removes the modifier with the id */
    public void m_22120_(UUID id) { modifiers.remove(id); }

    /** m_22132_: removes every modifier */
    public void m_22132_() { modifiers.clear(); }
}
