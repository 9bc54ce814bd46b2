// Stand-in for Minecraft: MobEffects, the vanilla status effects.
package net.minecraft.world.effect;

public class MobEffects {
    /** f_19600_: strength */
    public static final MobEffect f_19600_ = new MobEffect(MobEffectCategory.BENEFICIAL, 16762624);
}
