// Stand-in for Minecraft: SoundEvent, a named sound (nothing is played).
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvent {
    private final ResourceLocation location;

    private SoundEvent(ResourceLocation location) { this.location = location; }

    /** createVariableRangeEvent: a sound heard at a distance that depends on its volume */
    public static SoundEvent m_262824_(ResourceLocation location) { return new SoundEvent(location); }

    @Override
    public String toString() { return location.toString(); }
}
