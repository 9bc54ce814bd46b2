// Stand-in for Minecraft: AttributeMap, the attribute values of one living entity.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;

public class AttributeMap {
    private final Map<Attribute, AttributeInstance> instances = new LinkedHashMap<>();

    public AttributeMap(AttributeSupplier supplier) {
        for (Map.Entry<Attribute, Double> e : supplier.values().entrySet()) instances.put(e.getKey(), new AttributeInstance(e.getKey(), e.getValue()));
    }

    /** m_22146_: the value holder of an attribute (null if missing) */
    @Nullable public AttributeInstance m_22146_(Attribute attribute) { return instances.get(attribute); }

    /** m_22171_: has the attribute */
    public boolean m_22171_(Attribute attribute) { return instances.containsKey(attribute); }

    /** m_22181_: the current value of an attribute */
    public double m_22181_(Attribute attribute) {
        AttributeInstance i = instances.get(attribute);
        if (i == null) throw new IllegalArgumentException("Can't find attribute " + attribute);
        return i.m_22135_();
    }

    /** m_22185_: the base value of an attribute */
    public double m_22185_(Attribute attribute) {
        AttributeInstance i = instances.get(attribute);
        if (i == null) throw new IllegalArgumentException("Can't find attribute " + attribute);
        return i.m_22115_();
    }

    /** the base values by translation key, for saving */
    public CompoundTag save() {
        // Minecraft saves a list of registry names, base values and modifiers; this stub saves
        // base values only.
        CompoundTag tag = new CompoundTag();
        for (AttributeInstance i : instances.values()) tag.m_128347_(i.m_22099_().m_22087_(), i.m_22115_());
        return tag;
    }

    /** reads base values written by save() */
    public void load(CompoundTag tag) {
        for (AttributeInstance i : instances.values()) if (tag.m_128441_(i.m_22099_().m_22087_())) i.m_22100_(tag.m_128459_(i.m_22099_().m_22087_()));
    }
}
