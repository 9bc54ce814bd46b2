// Stand-in for Minecraft: DamageSource.
package net.minecraft.world.damagesource;

public class DamageSource {
}
