// Stand-in for Minecraft: DifficultyInstance, how hard the game is at a place.
package net.minecraft.world;

public class DifficultyInstance {
    /**
     * Minecraft works this out from difficulty, time and moon phase; here the value is passed in.
     */
    private final float effectiveDifficulty;

    /** effectiveDifficulty: 0 (peaceful) to about 6.75 (hard, long inhabited) */
    public DifficultyInstance(float effectiveDifficulty) { this.effectiveDifficulty = effectiveDifficulty; }

    /** m_19056_: the effective difficulty */
    public float m_19056_() { return effectiveDifficulty; }

    /** m_19049_: harder than the value */
    public boolean m_19049_(float value) { return effectiveDifficulty > value; }
}
