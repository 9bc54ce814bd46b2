package net.renverio.ogre_craft.entities.ogre.ia;

import java.security.SecureRandom;
import java.util.EnumSet;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.renverio.ogre_craft.entities.ogre.AbstractOgre;
import net.renverio.ogre_craft.entities.ogre.over.OverOgre;
import net.renverio.ogre_craft.items.ModItems;

public class CatchThighGoal extends Goal {

    private int cooldown;
    public OverOgre ogre;
    public Predicate<ItemEntity> itemsFor;
    public Random random = new SecureRandom();

    public CatchThighGoal(OverOgre ogre, Predicate<ItemEntity> itemsFor) {
        this.ogre = ogre;
        this.itemsFor = itemsFor;
        this.m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        if (cooldown > ogre.f_19797_) {
            return false;
        } else {
            List<ItemEntity> list = ogre.f_19853_.m_6443_(ItemEntity.class, ogre.m_20191_().m_82377_(8D, 8D, 8D), itemsFor);
            return !list.isEmpty() && ogre.m_5448_() == null && !ogre.wantsToSit() && ogre.getOgreClass() == AbstractOgre.Type.COMMON_OGRE;
        }
    }

    @Override
    public void m_8056_() {
        List<ItemEntity> list = ogre.f_19853_.m_6443_(ItemEntity.class, ogre.m_20191_().m_82377_(8D, 8D, 8D), itemsFor);
        if(!list.isEmpty()){
            this.ogre.m_21573_().m_5624_(list.get(0), 1.2F);
        }
        this.cooldown = 0;
    }

    @Override
    public void m_8041_() {
        this.cooldown = this.ogre.f_19797_+ random.nextInt(40);
    }

    protected double getAttackReachSqr(ItemEntity item) {
        return (double)(this.ogre.m_20205_() * 2.0F * this.ogre.m_20205_()  * 2.0F + item.m_20205_());
    }

    @Override
    public void m_8037_(){
        List<ItemEntity> list = ogre.f_19853_.m_6443_(ItemEntity.class, ogre.m_20191_().m_82377_(8D, 8D, 8D), itemsFor);
        if(!list.isEmpty()){
            this.ogre.m_21573_().m_5624_(list.get(0), 1.2F);
            double distanceSq = ogre.m_20275_(list.get(0).m_20185_(), list.get(0).m_20186_(), list.get(0).m_20189_());

            if(distanceSq <= this.getAttackReachSqr(list.get(0))){
                if(list.get(0).m_32055_().m_150930_((Item) ModItems.COOKED_THIGH.get())){
                    if(this.ogre.m_6844_(EquipmentSlot.MAINHAND).m_41619_()){
                        this.ogre.m_8061_(EquipmentSlot.MAINHAND, list.get(0).m_32055_());
                    } else {
                        this.ogre.f_19853_.m_7967_(new ItemEntity(this.ogre.f_19853_, this.ogre.m_20185_(), this.ogre.m_20186_(), this.ogre.m_20189_(), this.ogre.m_6844_(EquipmentSlot.MAINHAND)));
                        this.ogre.m_8061_(EquipmentSlot.MAINHAND, list.get(0).m_32055_());
                    }
                } else {
                    this.ogre.m_35311_().m_19173_(list.get(0).m_32055_());
                }
                list.get(0).m_146870_();
                this.cooldown = this.ogre.f_19797_ + random.nextInt(40);
            }
        }
    }
}
