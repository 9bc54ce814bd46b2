// Stand-in for Minecraft: Lighting, which light set-up is active (entity in a screen, or items).
package com.mojang.blaze3d.platform;

public class Lighting {
    /** the light set-up last asked for: "entity_in_inventory" or "3d_items" */
    public static String current = "3d_items";

    /** light for drawing an entity inside a screen */
    public static void m_166384_() { current = "entity_in_inventory"; }

    /** back to the light for 3D items */
    public static void m_84931_() { current = "3d_items"; }
}
