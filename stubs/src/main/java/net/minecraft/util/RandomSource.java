// Stand-in for Minecraft: RandomSource, the game's source of random numbers.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    /** nextInt in [0, bound) */
    int m_188503_(int bound);

    /** nextBoolean */
    boolean m_188499_();

    /** nextDouble in [0, 1) */
    double m_188500_();

    /** nextFloat in [0, 1) */
    float m_188501_();

    /** nextGaussian */
    double m_188583_();

    /** nextInt in [min, max) */
    default int m_216339_(int min, int max) {
        if (min >= max) throw new IllegalArgumentException("bound - origin is non positive");
        return min + m_188503_(max - min);
    }

    /** create: a random source seeded from the clock */
    static RandomSource m_216327_() { return create(System.nanoTime()); }

    /** Host: a random source seeded from the clock. */
    static RandomSource create() { return m_216327_(); }

    /** Host: a random source with a fixed seed (tests). */
    static RandomSource create(long seed) {
        Random r = new Random(seed);
        return new RandomSource() {
            public int m_188503_(int bound) { return r.nextInt(bound); }
            public boolean m_188499_() { return r.nextBoolean(); }
            public double m_188500_() { return r.nextDouble(); }
            public float m_188501_() { return r.nextFloat(); }
            public double m_188583_() { return r.nextGaussian(); }
        };
    }
}
