// Stand-in for Minecraft: UseAnim, the pose shown while an item is used.
package net.minecraft.world.item;

public enum UseAnim {
    NONE, EAT, BLOCK, SPEAR, TOOT_HORN
}
