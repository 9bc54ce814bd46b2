// Stand-in for Minecraft: Particle, a client-side particle that moves by its velocity each tick and is removed at the end of its lifetime.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
    protected final ClientLevel level;
    public double x, y, z;
    public double xo, yo, zo;
    /** xd, yd, zd: velocity per tick */
    protected double f_107215_, f_107216_, f_107217_;
    /** age in ticks */
    protected int f_107224_;
    /** lifetime in ticks */
    protected int f_107225_;
    /** removed */
    protected boolean f_107220_;
    /** gravity: fall speed added each tick, in units of 0.04 blocks/tick (negative rises) */
    protected float f_107226_;
    /** friction: velocity is multiplied by it each tick */
    protected float f_172258_ = 0.98F;
    /** hasPhysics: collides with blocks (nothing collides here) */
    protected boolean f_107219_ = true;
    /** roll, in radians */
    protected float f_107231_;
    /** random */
    protected final RandomSource f_107223_ = RandomSource.create();
    public float bbWidth = 0.6F, bbHeight = 1.8F;

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.level = level;
        this.x = this.xo = x;
        this.y = this.yo = y;
        this.z = this.zo = z;
        this.f_107225_ = 20;
    }

    public Particle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        this(level, x, y, z);
        this.f_107215_ = xSpeed;
        this.f_107216_ = ySpeed;
        this.f_107217_ = zSpeed;
    }

    /** tick: age, remove at the lifetime, else fall by gravity, move by velocity and slow by friction */
    public void m_5989_() {
        xo = x;
        yo = y;
        zo = z;
        if (f_107224_++ >= f_107225_) {
            m_107274_();
            return;
        }
        f_107216_ -= 0.04 * f_107226_;
        m_6257_(f_107215_, f_107216_, f_107217_);
        f_107215_ *= f_172258_;
        f_107216_ *= f_172258_;
        f_107217_ *= f_172258_;
    }

    /** move by a distance (no collisions) */
    public void m_6257_(double dx, double dy, double dz) {
        x += dx;
        y += dy;
        z += dz;
    }

    /** setSize */
    protected void m_107250_(float width, float height) {
        bbWidth = width;
        bbHeight = height;
    }

    /** remove */
    public void m_107274_() { f_107220_ = true; }

    /** isAlive */
    public boolean m_107276_() { return !f_107220_; }

    /** getLightColor: packed light it is drawn with */
    public int m_6355_(float partialTick) { return 0; }

    /** getRenderType */
    public abstract ParticleRenderType m_7556_();

    public int getLifetime() { return f_107225_; }
}
