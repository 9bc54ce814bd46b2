// Stand-in for Minecraft: MobEffectInstance, an effect on an entity with a duration and level.
package net.minecraft.world.effect;

public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;
    private final int amplifier;

    public MobEffectInstance(MobEffect effect) { this(effect, 0, 0); }

    public MobEffectInstance(MobEffect effect, int duration) { this(effect, duration, 0); }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) { this.effect = effect; this.duration = duration; this.amplifier = amplifier; }

    /** m_19544_: the effect */
    public MobEffect m_19544_() { return effect; }

    /** m_19557_: ticks left */
    public int m_19557_() { return duration; }

    /** m_19564_: level minus one */
    public int m_19564_() { return amplifier; }

    /** counts one tick down; false once over */
    public boolean tickDown() { return duration < 0 || --duration > 0; }
}
