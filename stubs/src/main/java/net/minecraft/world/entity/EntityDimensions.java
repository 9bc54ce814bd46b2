// Stand-in for Minecraft: EntityDimensions, width and height of an entity.
package net.minecraft.world.entity;

import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class EntityDimensions {
    /** f_20377_: width */
    public final float f_20377_;
    /** f_20378_: height */
    public final float f_20378_;
    /** f_20379_: does not change with scale */
    public final boolean f_20379_;

    public EntityDimensions(float width, float height, boolean fixed) {
        this.f_20377_ = width; this.f_20378_ = height; this.f_20379_ = fixed;
    }

    /** m_20395_: a size that scales */
    public static EntityDimensions m_20395_(float width, float height) { return new EntityDimensions(width, height, false); }

    /** m_20398_: a size that never scales */
    public static EntityDimensions m_20398_(float width, float height) { return new EntityDimensions(width, height, true); }

    /** m_20388_: scaled evenly */
    public EntityDimensions m_20388_(float factor) { return m_20390_(factor, factor); }

    /** m_20390_: scaled by width and height factors */
    public EntityDimensions m_20390_(float w, float h) {
        return f_20379_ || w == 1.0F && h == 1.0F ? this : m_20395_(f_20377_ * w, f_20378_ * h);
    }

    /** m_20393_: the box of this size standing at a point */
    public AABB m_20393_(Vec3 pos) {
        double w = f_20377_ / 2.0D;
        return new AABB(pos.f_82479_ - w, pos.f_82480_, pos.f_82481_ - w, pos.f_82479_ + w, pos.f_82480_ + f_20378_, pos.f_82481_ + w);
    }

    @Override public String toString() { return "EntityDimensions w=" + f_20377_ + ", h=" + f_20378_; }
}
