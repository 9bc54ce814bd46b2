/*
 * Spawns a spear at a random point above a target and launches it along a fixed direction. The
 * spawn x and z are drawn at random from the target's box bounds and jittered. The spear is added
 * to the world only on a server level, but the sound call runs either way.
 */
package net.renverio.ogre_craft.helpers;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.phys.Vec3;
import net.renverio.ogre_craft.entities.projectiles.ThrownSpear;

public class AttackRelatedHelper {
    public static void throwSpearAboveHead(LivingEntity target, LivingEntity user) {
        ThrownSpear thrownSpear = new ThrownSpear(user.f_19853_, user, target);
        thrownSpear.m_5602_(user);
        Vec3 pos = target.m_20097_().m_252807_();

        // x is a random draw between the two x-bound fields of target.m_20191_(), shifted by a
        // second random draw minus 0.5. z on the next line is built the same way from the z-bound
        // fields.
        double x = Mth.m_216263_(user.f_19853_.f_46441_, target.m_20191_().f_82288_, target.m_20191_().f_82291_) + user.f_19853_.f_46441_.m_188500_() - 0.5;
        double z = Mth.m_216263_(user.f_19853_.f_46441_, target.m_20191_().f_82290_, target.m_20191_().f_82293_) + user.f_19853_.f_46441_.m_188500_() - 0.5;

        // Only height comes from pos; the spear starts 8 blocks above its y.
        Vec3 movedPos = new Vec3(x, pos.f_82480_ + 8D, z);
        // The angles are the constants 0 and 1.5707964 (π/2), never user or target angles. Every
        // spear thus gets the same direction vector.
        float directionX = -Mth.m_14031_(0) * Mth.m_14089_(1.5707964F);
        float directionY = -Mth.m_14031_(1.5707964F);
        float directionZ = Mth.m_14089_(0) * Mth.m_14089_(1.5707964F);
        thrownSpear.m_146884_(movedPos);
        thrownSpear.m_6686_(directionX, directionY, directionZ, 2.5F, 1.0F);
        thrownSpear.setSpearType(7);
        // The DISALLOWED pickup setting keeps players from collecting these spears.
        thrownSpear.f_36705_ = AbstractArrow.Pickup.DISALLOWED;
        if (user.f_19853_ instanceof ServerLevel serverLevel)
            serverLevel.m_47205_(thrownSpear);

        user.f_19853_.m_6269_((Player) null, thrownSpear, SoundEvents.f_12520_, SoundSource.PLAYERS, 1, 1);
    }
}
