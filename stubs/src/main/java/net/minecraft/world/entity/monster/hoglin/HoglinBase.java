// Stand-in for Minecraft: HoglinBase.
package net.minecraft.world.entity.monster.hoglin;

public interface HoglinBase {
}
