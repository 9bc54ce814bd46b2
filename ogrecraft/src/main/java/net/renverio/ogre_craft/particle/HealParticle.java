/*
 * A textured particle that keeps only its vertical starting velocity. Each tick it calls m_6257_
 * with its three velocity fields, damps each of them by 0.99 and multiplies f_107663_ by a factor
 * that is partly random and partly grows with f_107224_. The nested Provider creates one instance
 * per request, and every instance shares the Provider's SpriteSet.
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

public class HealParticle extends TextureSheetParticle {
    private final SpriteSet spriteSet;

    public final float yaw;
    public final float pitch;

    public final float randomPlusSize;

    HealParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet, float yaw, float pitch) {
        // Only vy reaches the base constructor; vx and vz are passed as zero, so the caller's
        // horizontal values have no effect.
        super(world, x, y, z, 0, vy, 0);

        m_107250_(0.3f, 0.3f);
        this.f_107225_ = 80;
        f_107226_ = 0.01f;
        // This random part is drawn once per particle and is reused in the scaling below and in
        // every tick, so each particle keeps its own size factor for its whole life.
        randomPlusSize = f_107223_.m_188501_() * 0.5f;
        this.f_107219_ = false;

        m_108339_(spriteSet);

        this.f_107663_ *= 0.2f+randomPlusSize;

        this.f_172258_ = 1f;

        this.spriteSet = spriteSet;

        this.yaw = yaw;
        this.pitch = pitch;

        // The velocity set by the base constructor is cut to 2%, so a vy of 1.0 becomes 0.02
        // before the first tick.
        this.f_107215_ *= 0.02f;
        this.f_107216_ *= 0.02f;
        this.f_107217_ *= 0.02f;
    }

    /**
     * The Provider uses this constructor, so particles made through it always have yaw and pitch
     * set to 0.
     */
    public HealParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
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
            // The step uses the current velocity, and the damping runs after it, so the 0.99 decay
            // first shows in the next tick's step.
            m_6257_(f_107215_,f_107216_,f_107217_);
            this.f_107215_ *= 0.99;
            this.f_107216_ *= 0.99;
            this.f_107217_ *= 0.99;

            // The factor compounds each tick. For example, with randomPlusSize 0.3 and f_107224_
            // 10 it is 0.25 + 0.3 + 0.04 = 0.59, and it reaches 1 (no shrinking) only once
            // 0.004·f_107224_ makes up the rest.
            this.f_107663_ *= 0.25f+randomPlusSize + 0.004f *f_107224_;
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
            // Each call builds a new particle. The type argument is not used, so every
            // SimpleParticleType routed here produces the same particle.
            HealParticle healParticle = new HealParticle(level, x, y, z, xSpeed, ySpeed, zSpeed, this.sprite);

            return healParticle;
        }
    }
}
