// Stand-in for Minecraft: DefaultAttributes, the attribute suppliers of entity types (filled by EntityAttributeCreationEvent).
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

public class DefaultAttributes {
    /**
     * Starts empty; Minecraft's already holds vanilla mob types.
     */
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

    /** m_22297_: the supplier of a type (null if none was registered) */
    @Nullable public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> type) { return SUPPLIERS.get(type); }

    /** m_22301_: a supplier was registered for the type */
    public static boolean m_22301_(EntityType<?> type) { return SUPPLIERS.containsKey(type); }

    /** registers a type's supplier (EntityAttributeCreationEvent.put) */
    public static void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) { SUPPLIERS.put(type, supplier); }
}
