// Stand-in for Minecraft: MobType, the creature group used by enchantment bonuses.
package net.minecraft.world.entity;

public class MobType {
    /** f_21640_: no special group */
    public static final MobType f_21640_ = new MobType();
}
