// Stand-in for Minecraft: TextureAtlasSprite, one named sprite of an atlas.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlasSprite {
    public final ResourceLocation name;

    public TextureAtlasSprite(ResourceLocation name) { this.name = name; }

    @Override
    public String toString() { return name.toString(); }
}
