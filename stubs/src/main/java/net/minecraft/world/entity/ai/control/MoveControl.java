// Stand-in for Minecraft: MoveControl, turns a mob toward a wanted position and walks it there at a speed.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MoveControl {
    /** what the control is doing */
    public enum Operation { WAIT, MOVE_TO, STRAFE, JUMPING }

    protected final Mob f_24974_;
    protected double f_24975_, f_24976_, f_24977_;
    protected double f_24978_;
    protected Operation f_24981_ = Operation.WAIT;

    public MoveControl(Mob mob) { this.f_24974_ = mob; }

    /** m_24995_: has a wanted position */
    public boolean m_24995_() { return f_24981_ == Operation.MOVE_TO; }

    /** m_24999_: speed modifier */
    public double m_24999_() { return f_24978_; }

    /** m_6849_: walks to the position at the speed modifier */
    public void m_6849_(double x, double y, double z, double speed) {
        this.f_24975_ = x; this.f_24976_ = y; this.f_24977_ = z; this.f_24978_ = speed;
        if (f_24981_ != Operation.JUMPING) this.f_24981_ = Operation.MOVE_TO;
    }

    /** m_25000_/m_25001_/m_25002_: wanted x, y, z */
    public double m_25000_() { return f_24975_; }
    public double m_25001_() { return f_24976_; }
    public double m_25002_() { return f_24977_; }

    /** m_8126_: one tick: faces the wanted position and sets the mob's forward speed */
    public void m_8126_() {
        if (f_24981_ == Operation.MOVE_TO) {
            this.f_24981_ = Operation.WAIT;
            double dx = f_24975_ - f_24974_.m_20185_();
            double dz = f_24977_ - f_24974_.m_20189_();
            double dy = f_24976_ - f_24974_.m_20186_();
            double distanceSq = dx * dx + dy * dy + dz * dz;
            if (distanceSq < 2.5E-7D) { f_24974_.m_21564_(0.0F); return; }
            float yaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
            f_24974_.m_146922_(m_24991_(f_24974_.m_146908_(), yaw, 90.0F));
            double horiz = Math.sqrt(dx * dx + dz * dz);
            float speed = (float) (f_24978_ * f_24974_.m_21133_(Attributes.f_22279_));
            // Caps speed at the horizontal distance left; Minecraft sets the full speed.
            if (horiz < speed) speed = (float) horiz;
            f_24974_.m_7910_(speed);
            f_24974_.m_21564_(1.0F);
            // Minecraft compares the squared horizontal distance here and also jumps onto a taller
            // block shape ahead.
            if (dy > f_24974_.f_19793_ && horiz < Math.max(1.0F, f_24974_.m_20205_())) {
                f_24974_.m_21569_().m_24901_();
                this.f_24981_ = Operation.JUMPING;
            }
        } else if (f_24981_ == Operation.JUMPING) {
            f_24974_.m_7910_((float) (f_24978_ * f_24974_.m_21133_(Attributes.f_22279_)));
            f_24974_.m_21564_(1.0F);
            if (f_24974_.m_20096_()) this.f_24981_ = Operation.WAIT;
        } else {
            f_24974_.m_21564_(0.0F);
        }
    }

    /** m_24991_: turns from one angle toward another by at most the step */
    protected float m_24991_(float from, float to, float maxStep) {
        float d = ((to - from) % 360.0F + 540.0F) % 360.0F - 180.0F;
        if (d > maxStep) d = maxStep;
        if (d < -maxStep) d = -maxStep;
        float r = from + d;
        if (r < 0.0F) r += 360.0F; else if (r > 360.0F) r -= 360.0F;
        return r;
    }
}
