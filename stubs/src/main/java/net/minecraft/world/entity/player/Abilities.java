// Stand-in for Minecraft: Abilities, what a player may do (creative building, flying, invulnerability).
package net.minecraft.world.entity.player;

public class Abilities {
    /** f_35934_: cannot be hurt */
    public boolean f_35934_;
    /** f_35935_: flying */
    public boolean f_35935_;
    /** f_35936_: may fly */
    public boolean f_35936_;
    /** f_35937_: creative: blocks break instantly, items are not used up */
    public boolean f_35937_;
    /** f_35938_: may place and break blocks */
    public boolean f_35938_ = true;
}
