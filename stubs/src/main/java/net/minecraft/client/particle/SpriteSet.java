// Stand-in for Minecraft: SpriteSet.
package net.minecraft.client.particle;

public class SpriteSet {
}
