// Stand-in for Minecraft: UniformInt, an int drawn uniformly from a range.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public class UniformInt {
    private final int min;
    private final int max;

    private UniformInt(int min, int max) {
        this.min = min;
        this.max = max;
    }

    /** of: the range [min, max], both included */
    public static UniformInt m_146622_(int min, int max) { return new UniformInt(min, max); }

    /** sample: a value in the range */
    public int m_214085_(RandomSource random) { return min + random.m_188503_(max - min + 1); }
}
