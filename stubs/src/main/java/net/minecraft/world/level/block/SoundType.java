// Stand-in for Minecraft: SoundType, the sounds of a block (break, step, place, hit, fall).
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

/**
 * Holds a volume, a pitch and five sound events; each constant gets volume and pitch 1.0 and
 * events named block.kind.action in the minecraft namespace, such as block.wood.step.
 */
public class SoundType {
    /** WOOD */
    public static final SoundType f_56736_ = of("wood");
    /** STONE */
    public static final SoundType f_56742_ = of("stone");
    /** METAL */
    public static final SoundType f_56743_ = of("metal");
    /** GRASS */
    public static final SoundType f_56740_ = of("grass");
    /** FUNGUS */
    public static final SoundType f_56711_ = of("fungus");
    /** WART_BLOCK (the top half of tall mushrooms) */
    public static final SoundType f_56745_ = of("wart_block");
    /** DEEPSLATE */
    public static final SoundType f_154677_ = of("deepslate");
    /** NETHER_WOOD */
    public static final SoundType f_244244_ = of("nether_wood");

    /** volume */
    public final float f_56726_;
    /** pitch */
    public final float f_56727_;
    private final SoundEvent breakSound, stepSound, placeSound, hitSound, fallSound;

    public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound, SoundEvent hitSound, SoundEvent fallSound) {
        this.f_56726_ = volume;
        this.f_56727_ = pitch;
        this.breakSound = breakSound;
        this.stepSound = stepSound;
        this.placeSound = placeSound;
        this.hitSound = hitSound;
        this.fallSound = fallSound;
    }

    private static SoundType of(String kind) {
        return new SoundType(1.0F, 1.0F, ev(kind, "break"), ev(kind, "step"), ev(kind, "place"), ev(kind, "hit"), ev(kind, "fall"));
    }

    private static SoundEvent ev(String kind, String what) {
        return SoundEvent.m_262824_(new ResourceLocation("minecraft", "block." + kind + "." + what));
    }

    /** getBreakSound */
    public SoundEvent m_56775_() { return breakSound; }

    /** getStepSound */
    public SoundEvent m_56776_() { return stepSound; }

    /** getPlaceSound */
    public SoundEvent m_56777_() { return placeSound; }

    /** getHitSound */
    public SoundEvent m_56778_() { return hitSound; }

    /** getFallSound */
    public SoundEvent m_56779_() { return fallSound; }
}
