// Stand-in for Forge: AttackEntityEvent.
package net.minecraftforge.event.entity.player;

public class AttackEntityEvent {
}
