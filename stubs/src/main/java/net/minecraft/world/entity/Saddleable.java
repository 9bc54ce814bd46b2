// Stand-in for Minecraft: Saddleable, an entity that can wear a saddle.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundSource;

public interface Saddleable {
    /** m_6741_: can be saddled now */
    boolean m_6741_();

    /** m_5853_: puts a saddle on */
    void m_5853_(@Nullable SoundSource source);

    /** m_6254_: wears a saddle */
    boolean m_6254_();
}
