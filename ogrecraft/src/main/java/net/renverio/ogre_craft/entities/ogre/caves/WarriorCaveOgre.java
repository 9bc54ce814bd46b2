/*
 * Defines the warrior variant of the cave ogre. The constructor tags each instance as WARRIOR_OGRE
 * and sets f_19793_. createAttributes builds its attribute set, and the goal hook reuses the
 * shared warrior goals.
 */
package net.renverio.ogre_craft.entities.ogre.caves;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.renverio.ogre_craft.entities.ogre.AbstractOgre;

public class WarriorCaveOgre extends CaveOgre {

    public WarriorCaveOgre(EntityType<? extends CaveOgre> entityType, Level level) {
        super(entityType, level);
        // Set after super returns, so this value wins over any ogre class the CaveOgre constructor
        // assigns.
        setOgreClass(AbstractOgre.Type.WARRIOR_OGRE);
        this.f_19793_ = 2.5F;
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the builder Mob.m_21552_ returns and sets seven attribute values on it,
        // reassigning each m_22268_ result.
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.25D);
        builder = builder.m_22268_(Attributes.f_22277_, 35.0D);
        builder = builder.m_22268_(Attributes.f_22276_, 80D);
        builder = builder.m_22268_(Attributes.f_22284_, 0.5D);
        builder = builder.m_22268_(Attributes.f_22281_, 8.0D);
        builder = builder.m_22268_(Attributes.f_22282_, 1.0D);
        builder = builder.m_22268_(Attributes.f_22278_, 0.3D);
        return builder;
    }

    @Override
    protected void m_30232_() {
    }

    @Override
    public boolean m_6162_() {
        return false;
    }

    @Override
    protected void m_8099_() {
       this.commonGoalsForWarriors();
    }    
}
