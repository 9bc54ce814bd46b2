// Stand-in for Forge: ToolActions, the common tool actions.
package net.minecraftforge.common;

import java.util.Set;

public class ToolActions {
    public static final ToolAction SHIELD_BLOCK = ToolAction.get("shield_block");
    public static final ToolAction AXE_STRIP = ToolAction.get("axe_strip");
    public static final ToolAction SWORD_DIG = ToolAction.get("sword_dig");

    /** what a shield can do */
    public static final Set<ToolAction> DEFAULT_SHIELD_ACTIONS = Set.of(SHIELD_BLOCK);
}
