// Stand-in for Minecraft: BehaviorUtils, helpers of mob behaviours (throwing items).
package net.minecraft.world.entity.ai.behavior;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class BehaviorUtils {
    /** m_22613_: throws a stack from the entity's chest toward a point */
    public static void m_22613_(LivingEntity entity, ItemStack stack, Vec3 target) {
        double y = entity.m_20188_() - 0.3D;
        ItemEntity item = new ItemEntity(entity.f_19853_, entity.m_20185_(), y, entity.m_20189_(), stack);
        Vec3 d = target.m_82546_(entity.m_20182_()).m_82541_().m_82542_(0.3D, 0.3D, 0.3D);
        item.m_20256_(d);
        item.m_32060_();
        entity.f_19853_.m_7967_(item);
    }
}
