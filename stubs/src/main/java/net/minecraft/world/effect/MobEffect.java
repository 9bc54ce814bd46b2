// Stand-in for Minecraft: MobEffect, a kind of status effect.
package net.minecraft.world.effect;

public class MobEffect {
    private final MobEffectCategory category;
    private final int color;

    protected MobEffect(MobEffectCategory category, int color) { this.category = category; this.color = color; }

    /** m_19483_: helpful, harmful or neutral */
    public MobEffectCategory m_19483_() { return category; }

    /** m_19484_: the colour */
    public int m_19484_() { return color; }
}
