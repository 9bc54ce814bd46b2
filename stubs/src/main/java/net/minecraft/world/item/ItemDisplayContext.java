// Stand-in for Minecraft: ItemDisplayContext, where a held or shown item is drawn.
package net.minecraft.world.item;

public enum ItemDisplayContext {
    THIRD_PERSON_LEFT_HAND, THIRD_PERSON_RIGHT_HAND
}
