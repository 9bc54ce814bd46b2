// Stand-in for Minecraft: AttributeSupplier, the attributes and base values an entity type starts with.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeSupplier {
    private final Map<Attribute, Double> values;

    AttributeSupplier(Map<Attribute, Double> values) { this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values)); }

    /** m_22244_: an empty builder */
    public static Builder m_22244_() { return new Builder(); }

    /** m_22258_: has the attribute */
    public boolean m_22258_(Attribute attribute) { return values.containsKey(attribute); }

    /** the attributes and base values */
    public Map<Attribute, Double> values() { return values; }

    /** collects attributes and base values */
    public static class Builder {
        /**
         * Also not entered in the attribute registry as Minecraft's are.
         */
        private final Map<Attribute, Double> values = new LinkedHashMap<>();

        /** m_22266_: adds an attribute at its default value */
        public Builder m_22266_(Attribute attribute) { values.put(attribute, attribute.m_22082_()); return this; }

        /** m_22268_: adds an attribute with a base value */
        public Builder m_22268_(Attribute attribute, double value) { values.put(attribute, value); return this; }

        /** m_22265_: builds the supplier */
        public AttributeSupplier m_22265_() { return new AttributeSupplier(values); }
    }
}
