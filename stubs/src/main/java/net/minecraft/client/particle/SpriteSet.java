// Stand-in for Minecraft: SpriteSet, the sprites of a particle type, chosen by age.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public interface SpriteSet {
    /** get: the sprite for a particle at this age of this lifetime */
    TextureAtlasSprite m_5819_(int age, int lifetime);
}
