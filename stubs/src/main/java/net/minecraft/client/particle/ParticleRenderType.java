// Stand-in for Minecraft: ParticleRenderType.
package net.minecraft.client.particle;

public class ParticleRenderType {
}
