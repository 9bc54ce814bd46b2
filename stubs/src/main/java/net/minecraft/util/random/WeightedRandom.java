// Stand-in for Minecraft: WeightedRandom, picks entries by weight.
package net.minecraft.util.random;

import java.util.List;
import java.util.Optional;
import net.minecraft.util.RandomSource;

public class WeightedRandom {
    /** getRandomItem: an entry drawn with chances proportional to the weights, empty if none has weight */
    public static <T extends WeightedEntry> Optional<T> m_216822_(RandomSource random, List<T> entries) {
        int total = 0;
        for (T e : entries) total += Math.max(0, e.weight());
        if (total <= 0) return Optional.empty();
        int pick = random.m_188503_(total);
        for (T e : entries) {
            pick -= Math.max(0, e.weight());
            if (pick < 0) return Optional.of(e);
        }
        return Optional.empty();
    }
}
