// Stand-in for Minecraft: TextureManager.
package net.minecraft.client.renderer.texture;

public class TextureManager {
}
