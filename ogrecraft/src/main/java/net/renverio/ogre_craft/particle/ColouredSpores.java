/*
 * A client-only spore particle that randomizes its starting fields when built and re-picks its
 * sprite from the kept sprite set on each tick. Its render type sets blending, depth and texture
 * state, then starts a quad buffer. Provider is the factory: it passes its one SpriteSet into
 * every particle it creates.
 */
package net.renverio.ogre_craft.particle;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ColouredSpores extends TextureSheetParticle {
    /**
     * Kept so that each tick can pick a new sprite from the same set the constructor first drew
     * from.
     */
    private final SpriteSet spriteSet;
    /**
     * Set once in the constructor; the public constructor always passes 0F here and for pitch.
     */
    public final float yaw;

    public final float pitch;

    ColouredSpores(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet, float yaw, float pitch) {
        // The public constructor already lowers y by 0.125, so a particle built through it starts
        // 0.25 below the y its caller gave.
        super(world, x, y - 0.125, z, vx, vy, vz);

        float size = this.f_107223_.m_188503_(15) * 0.1F;

        // The random draw is subtracted from 0.3, so a larger draw gives a smaller argument: a
        // draw of 2 gives 0.3 - 0.2 = 0.1 for both arguments.
        this.m_107250_(0.3f - size, 0.3f - size);
        // The base of 400 plus a draw of, say, 50 sets this field to 450.
        this.f_107225_ = 400 + this.f_107223_.m_188503_(200);
        this.f_107219_ = false;
        this.m_108339_(spriteSet);

        // Scales the existing value by a factor from 0.3 upward; a random float of 0.5 gives 0.3 +
        // 0.3 = 0.6.
        this.f_107663_ *= 0.3F + (this.f_107223_.m_188501_() * 0.6F);
        this.f_172258_ = 1F;

        this.spriteSet = spriteSet;

        this.yaw = yaw;
        this.pitch = pitch;
    }

    public ColouredSpores(ClientLevel pLevel, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, SpriteSet sprite) {
        this(pLevel, x, y - 0.125, z, xSpeed, ySpeed, zSpeed, sprite, 0F, 0F);
    }

    // Full brightness regardless of surrounding light.
    public int m_6355_(float tint) {
        // 15 << 20 is 15728640 and 15 << 4 is 240, so the OR gives 15728880, with a 15 packed into
        // each of two separate bit fields.
        return 15 << 20 | 15 << 4;
    }

    public ParticleRenderType m_7556_() {
        // A new anonymous render type is built on every call.
        return new ParticleRenderType() {
            public void m_6505_(BufferBuilder builder, TextureManager texture) {
                // Render state is set before the builder starts, so the quads added after this use
                // these settings.
                RenderSystem.m_69461_();
                RenderSystem.m_69458_(true);
                RenderSystem.m_157456_(0, TextureAtlas.f_118260_);
                // Standard alpha blending: each fragment is weighted by its alpha and the existing
                // colour by one minus that alpha.
                RenderSystem.m_69408_(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
                builder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85813_);
            }

            @Override
            public void m_6294_(Tesselator tesselator) {
                tesselator.m_85914_();
            }
        };
    }

    //Changes the particle's animation depending on its "age", every tick (20 per second)...
    @Override
    public void m_5989_() {
        // Runs only while f_107224_ is 0 and before the superclass tick, so that tick already uses
        // the value; a draw of 0 gives -0.01 and a draw of 3 gives 0.005.
        if (this.f_107224_ == 0) this.f_107226_ = (this.f_107223_.m_188503_(4) - 2) * 0.005f;
        super.m_5989_();

        // The sprite is only swapped while f_107220_ is false; the choice comes from both
        // f_107224_ and f_107225_.
        if (!this.f_107220_) {

            //Sets the particle to a different texture. Aka different size, colour and shape.
            this.m_108337_(this.spriteSet.m_5819_(this.f_107224_, this.f_107225_));
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprite;

        public Provider(SpriteSet pSprites) {
            this.sprite = pSprites;
        }

        @Override
        public Particle m_6966_(SimpleParticleType pType, ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
            return new ColouredSpores(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed, this.sprite);
        }
    }
}
