// Stand-in for Minecraft: TextureManager, handed to particle render types; holds nothing.
package net.minecraft.client.renderer.texture;

public class TextureManager {
}
