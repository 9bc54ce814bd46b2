// Stand-in for Minecraft: Mth, small maths helpers.
package net.minecraft.util;

public class Mth {
    /** sin of radians */
    public static float m_14031_(float r) { return (float) Math.sin(r); }

    /** cos of radians */
    public static float m_14089_(float r) { return (float) Math.cos(r); }

    /** clamp a float into [min, max] */
    public static float m_14036_(float v, float min, float max) { return v < min ? min : Math.min(v, max); }

    /** clamp a double into [min, max] */
    public static double m_14008_(double v, double min, double max) { return v < min ? min : Math.min(v, max); }

    /** abs of an int */
    public static int m_14040_(int v) { return Math.abs(v); }

    /** floor of a double */
    public static int m_14107_(double v) { return (int) Math.floor(v); }

    /** floor of a float */
    public static int m_14143_(float v) { return (int) Math.floor(v); }

    /** ceil of a float */
    public static int m_14167_(float v) { return (int) Math.ceil(v); }

    /** ceil of a double */
    public static int m_14165_(double v) { return (int) Math.ceil(v); }

    /** wrapDegrees: an angle brought into [-180, 180) */
    public static float m_14177_(float deg) {
        float f = deg % 360.0F;
        if (f >= 180.0F) f -= 360.0F;
        if (f < -180.0F) f += 360.0F;
        return f;
    }

    /** lerp of floats: start + t * (end - start) */
    public static float m_14179_(float t, float start, float end) { return start + t * (end - start); }

    /** lerp of doubles: start + t * (end - start) */
    public static double m_14139_(double t, double start, double end) { return start + t * (end - start); }

    /** nextDouble: a random double in [min, max) */
    public static double m_216263_(RandomSource random, double min, double max) {
        return min >= max ? min : random.m_188500_() * (max - min) + min;
    }
}
