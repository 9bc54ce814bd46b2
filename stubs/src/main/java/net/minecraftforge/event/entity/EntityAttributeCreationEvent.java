// Stand-in for Forge: EntityAttributeCreationEvent, mods give their entity types their attribute suppliers (stored in DefaultAttributes).
package net.minecraftforge.event.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeCreationEvent extends Event {
    private final Map<EntityType<? extends LivingEntity>, AttributeSupplier> map = new HashMap<>();

    public EntityAttributeCreationEvent() {}

    @Override
    public boolean isCancelable() { return false; }

    /** gives the type its attributes */
    public void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) {
        if (DefaultAttributes.m_22301_(type)) throw new IllegalStateException("Duplicate DefaultAttributes entry: " + type);
        map.put(type, supplier);
        // In this stub, put also writes straight into DefaultAttributes; Forge's event only fills
        // a map handed to its constructor.
        DefaultAttributes.put(type, supplier);
    }
}
