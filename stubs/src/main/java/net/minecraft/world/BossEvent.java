// Stand-in for Minecraft: BossEvent, a boss bar (name, progress, colour, style).
package net.minecraft.world;

import java.util.UUID;

import net.minecraft.network.chat.Component;

public abstract class BossEvent {
    /** colour of the bar */
    public enum BossBarColor { PINK, BLUE, RED, GREEN, YELLOW, PURPLE, WHITE }

    /** segments of the bar */
    public enum BossBarOverlay { PROGRESS, NOTCHED_6, NOTCHED_10, NOTCHED_12, NOTCHED_20 }

    private final UUID id;
    protected Component f_18840_;
    protected float f_146638_ = 1.0F;
    protected BossBarColor f_18842_;
    protected BossBarOverlay f_18843_;
    protected boolean f_18844_;

    public BossEvent(UUID id, Component name, BossBarColor color, BossBarOverlay overlay) {
        this.id = id; this.f_18840_ = name; this.f_18842_ = color; this.f_18843_ = overlay;
    }

    /** m_18860_: the bar's id */
    public UUID m_18860_() { return id; }

    /** m_18861_: the title */
    public Component m_18861_() { return f_18840_; }

    /** m_6456_: sets the title */
    public void m_6456_(Component name) { this.f_18840_ = name; }

    /** m_142717_: progress 0..1 */
    public float m_142717_() { return f_146638_; }

    /** m_142711_: sets progress 0..1 */
    public void m_142711_(float progress) { this.f_146638_ = progress; }

    /** m_18862_: the colour */
    public BossBarColor m_18862_() { return f_18842_; }

    /** m_6451_: sets the colour */
    public void m_6451_(BossBarColor color) { this.f_18842_ = color; }

    /** m_18863_: the segment style */
    public BossBarOverlay m_18863_() { return f_18843_; }

    /** m_5648_: sets the segment style */
    public void m_5648_(BossBarOverlay overlay) { this.f_18843_ = overlay; }

    /** m_18864_: darkens the sky */
    public boolean m_18864_() { return f_18844_; }

    /** m_7003_: sets darkening the sky */
    public BossEvent m_7003_(boolean darken) { this.f_18844_ = darken; return this; }
}
