// Stand-in for Minecraft: ParticleRenderType, how a group of particles is drawn (set-up before, drawing after).
package net.minecraft.client.particle;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.Tesselator;
import net.minecraft.client.renderer.texture.TextureManager;

public interface ParticleRenderType {
    /** the translucent particle sprite sheet */
    ParticleRenderType f_107430_ = new ParticleRenderType() {
        @Override
        public void m_6505_(BufferBuilder builder, TextureManager textureManager) { }

        @Override
        public void m_6294_(Tesselator tesselator) { }

        @Override
        public String toString() { return "PARTICLE_SHEET_TRANSLUCENT"; }
    };

    /** begin: set the render state and start the buffer */
    void m_6505_(BufferBuilder builder, TextureManager textureManager);

    /** end: draw the buffer */
    void m_6294_(Tesselator tesselator);
}
