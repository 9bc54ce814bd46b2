// Stand-in for Minecraft: AbstractHorse.
package net.minecraft.world.entity.animal.horse;

public class AbstractHorse {
}
