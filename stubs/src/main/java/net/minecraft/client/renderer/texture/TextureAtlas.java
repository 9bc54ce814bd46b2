// Stand-in for Minecraft: TextureAtlas.
package net.minecraft.client.renderer.texture;

public class TextureAtlas {
}
