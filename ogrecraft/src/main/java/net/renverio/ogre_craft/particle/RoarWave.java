/*
 * A client-only textured particle whose sprite is chosen each tick from its SpriteSet by the ratio
 * of f_107224_ to f_107225_, with f_107225_ fixed at 66. Each tick it also rescales f_107663_ by a
 * factor that rises with f_107224_. It keeps only the vertical starting velocity. Its Provider
 * creates one instance per request, and every instance shares the same sprite set.
 */
package net.renverio.ogre_craft.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RoarWave extends TextureSheetParticle {
    private final SpriteSet spriteSet;

    public final float yaw;
    public final float pitch;

    RoarWave(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet, float yaw, float pitch) {
        super(world, x, y, z, 0, vy, 0);

        // The size depends on whatever f_107224_ holds at construction, so both dimensions start
        // at 0.3 plus half that value.
        m_107250_(0.3f+f_107224_*0.5f, 0.3f+f_107224_*0.5f);
        this.f_107225_ = 66;
        this.f_107219_ = false;

        m_108339_(spriteSet);

        // This small starting value is the base that the per-tick factor below multiplies.
        this.f_107663_ *= 0.05f;

        this.f_172258_ = 1f;

        this.spriteSet = spriteSet;

        this.yaw = yaw;
        this.pitch = pitch;

        this.f_107231_ = 0.5f;
    }

    public RoarWave(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
        this(world, x, y, z, vx, vy, vz, spriteSet, 0, 0);
    }

    //INFO this is the light thing
    @Override
    public int m_6355_(float p_107172_) {
        return 15728880;
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107430_;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();

        // INFO Setting the colour can happen here
        if (!f_107220_) {
            // The frame is picked again every tick from f_107224_ out of f_107225_ (66), so the
            // animation moves through the sprite set over the particle's span.
            this.m_108337_(this.spriteSet.m_5819_(this.f_107224_, this.f_107225_));
            // The factor is below 1 while f_107224_ is under 60 and above 1 after that. For
            // example, 0.1 + 10·0.015 = 0.25 at 10, exactly 1.0 at 60 and 1.09 at 66. Because it
            // compounds, f_107663_ shrinks sharply at first and only grows late.
            f_107663_ *= 0.1f+f_107224_*0.015f;
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static class Provider implements ParticleProvider<SimpleParticleType>
    {
        private final SpriteSet sprite;

        public Provider(SpriteSet sprites)
        {
            this.sprite = sprites;
        }

        public Particle m_6966_(SimpleParticleType type, ClientLevel level,
                                       double x, double y, double z,
                                       double xSpeed, double ySpeed, double zSpeed) {
            // Each call builds a new particle. The type argument is not used.
            RoarWave roarWave = new RoarWave(level, x, y, z, xSpeed, ySpeed, zSpeed, this.sprite);

            return roarWave;
        }
    }
}
