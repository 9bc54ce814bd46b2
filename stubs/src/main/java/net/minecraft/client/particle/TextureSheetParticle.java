// Stand-in for Minecraft: TextureSheetParticle, a square particle showing one sprite of a sprite set.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public abstract class TextureSheetParticle extends Particle {
    protected TextureAtlasSprite sprite;
    /** quadSize: half the side of the drawn square */
    protected float f_107663_ = 0.2F;

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z) { super(level, x, y, z); }

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed);
    }

    /** setSprite */
    protected void m_108337_(TextureAtlasSprite sprite) { this.sprite = sprite; }

    /** pickSprite: the first sprite of the set */
    protected void m_108339_(SpriteSet sprites) { m_108337_(sprites.m_5819_(0, 1)); }

    public TextureAtlasSprite getSprite() { return sprite; }
}
