// Stand-in for Minecraft: WeightedEntry, an entry picked with a weight.
package net.minecraft.util.random;

public interface WeightedEntry {
    /** Host: the entry's weight. */
    int weight();

    /** An entry that stores its own weight. */
    class IntrusiveBase implements WeightedEntry {
        private final int weight;

        public IntrusiveBase(int weight) { this.weight = weight; }

        public int weight() { return weight; }
    }
}
