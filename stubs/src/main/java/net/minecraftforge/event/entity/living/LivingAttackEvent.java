// Stand-in for Forge: LivingAttackEvent.
package net.minecraftforge.event.entity.living;

public class LivingAttackEvent {
}
