// Stand-in for Minecraft: Stat, one statistic (a type and a value); a player's counts are kept by the player.
package net.minecraft.stats;

public class Stat<T> {
    private final StatType<T> type;
    private final T value;

    Stat(StatType<T> type, T value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public String toString() { return type + ":" + value; }
}
