/*
 * Two block sound sets built from mod sounds and vanilla SoundEvents, each given as a supplier so
 * it is only resolved when played.
 */
package net.renverio.ogre_craft.sounds;

import net.minecraft.sounds.SoundEvents;
import net.minecraftforge.common.util.ForgeSoundType;

public class ModSoundTypes {

    /**
     * ForgeSoundType takes volume and pitch, then break, step, place, hit and fall; the mod break
     * sound fills both the break and fall slots.
     */
    public static final ForgeSoundType PAVING_GRAUWACKE  = new ForgeSoundType(1.0F, 1.0F,
            ModSounds.PAVING_GRAUWACKE_BREAK,
            () -> SoundEvents.f_12450_,
            () -> SoundEvents.f_144209_,
            () -> SoundEvents.f_12446_,
            ModSounds.PAVING_GRAUWACKE_BREAK);

    /**
     * Played at 0.4 volume, and one mod sound covers both hit and fall.
     */
    public static final ForgeSoundType MAGIC_MUSHROOM  = new ForgeSoundType(0.4F, 1.0F,
            ModSounds.MAGIC_MUSHROOM_BREAK,
            ModSounds.MAGIC_MUSHROOM_STEP,
            ModSounds.MAGIC_MUSHROOM_PLACE,
            ModSounds.MAGIC_MUSHROOM_HIT_FALL,
            ModSounds.MAGIC_MUSHROOM_HIT_FALL);
}
