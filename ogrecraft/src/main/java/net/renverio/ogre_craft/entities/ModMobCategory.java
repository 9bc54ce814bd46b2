package net.renverio.ogre_craft.entities;

import net.minecraft.world.entity.MobCategory;

public class ModMobCategory {
    // Ogres count against their own spawn cap, not the monsters' or creatures'
    public static final MobCategory OGRES = MobCategory.create("OGRES", "ogres", 10, true, true, 128);
}
