// Stand-in for Minecraft: NearestAttackableTargetGoal, now and then targets the nearest fitting entity of a class.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.phys.AABB;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    protected final Class<T> f_26048_;
    protected final int f_26049_;
    @Nullable protected LivingEntity f_26050_;
    protected TargetingConditions f_26051_;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) { this(mob, targetType, 10, mustSee, false, null); }

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, Predicate<LivingEntity> selector) { this(mob, targetType, 10, mustSee, false, selector); }

    /** a target test given as a method reference (also fits raw uses of this class) */
    @FunctionalInterface
    public interface Selector extends Predicate<LivingEntity> {}

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, @Nullable Selector selector) {
        this(mob, targetType, randomInterval, mustSee, mustReach, (Predicate<LivingEntity>) selector);
    }

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, @Nullable Predicate<LivingEntity> selector) {
        super(mob, mustSee, mustReach);
        this.f_26048_ = targetType;
        // Kept as given, so the default 10 allows a search on 1 check in 10; the game's
        // reducedTickDelay halves it, rounding up, to 1 in 5.
        this.f_26049_ = m_186073_(randomInterval);
        m_7021_(EnumSet.of(Flag.TARGET));
        this.f_26051_ = TargetingConditions.m_148352_().m_26883_(m_7623_()).m_26888_(selector);
        // The game builds these conditions without this call, so its search checks line of sight
        // even when mustSee is false.
        if (!mustSee) this.f_26051_.m_148355_();
    }

    public boolean m_8036_() {
        if (f_26049_ > 0 && f_26135_.m_217043_().m_188503_(f_26049_) != 0) return false;
        m_26073_();
        return f_26050_ != null;
    }

    /** m_7255_: the box searched */
    protected AABB m_7255_(double range) { return f_26135_.m_20191_().m_82377_(range, 4.0D, range); }

    /** m_26073_: finds the nearest fitting target */
    protected void m_26073_() {
        f_26051_.m_26883_(m_7623_());
        if (f_26048_ != Player.class && f_26048_ != net.minecraft.server.level.ServerPlayer.class) {
            this.f_26050_ = f_26135_.f_19853_.m_45982_(f_26135_.f_19853_.m_6443_(f_26048_, m_7255_(m_7623_()), e -> true), f_26051_, f_26135_, f_26135_.m_20185_(), f_26135_.m_20188_(), f_26135_.m_20189_());
        } else {
            this.f_26050_ = f_26135_.f_19853_.m_45949_(f_26051_, f_26135_, f_26135_.m_20185_(), f_26135_.m_20188_(), f_26135_.m_20189_());
        }
    }

    public void m_8056_() {
        f_26135_.m_6710_(f_26050_);
        super.m_8056_();
    }

    /** m_26070_: sets the target to use */
    public void m_26070_(@Nullable LivingEntity target) { this.f_26050_ = target; }
}
