// Stand-in for Minecraft: Minecraft, the client: its level, local player, open screen, renderers and particle engine.
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    /** level: the client-side level (set by the host) */
    @Nullable
    public ClientLevel f_91073_;
    /** player: the local player (set by the host) */
    @Nullable
    public LocalPlayer f_91074_;
    /** screen: the open screen, or null */
    @Nullable
    public Screen f_91080_;
    /** particleEngine */
    public final ParticleEngine f_91061_ = new ParticleEngine();
    public final Font font = new Font();
    public final EntityModelSet entityModels = new EntityModelSet();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher(itemRenderer, entityModels);
    private final RenderBuffers renderBuffers = new RenderBuffers();
    public int screenWidth = 427, screenHeight = 240;

    /** getInstance */
    public static Minecraft m_91087_() { return INSTANCE; }

    /** the host sets the client level and local player here */
    public void setLevel(@Nullable ClientLevel level, @Nullable LocalPlayer player) {
        this.f_91073_ = level;
        this.f_91074_ = player;
        f_91061_.m_107342_(level);
    }

    /** getItemRenderer */
    public ItemRenderer m_91291_() { return itemRenderer; }

    /** getEntityRenderDispatcher */
    public EntityRenderDispatcher m_91290_() { return entityRenderDispatcher; }

    /** renderBuffers */
    public RenderBuffers m_91269_() { return renderBuffers; }

    /** setScreen: close the open screen (its removed() runs) and open another one (its init runs), or none */
    public void m_91152_(@Nullable Screen screen) {
        Screen old = f_91080_;
        f_91080_ = screen;
        if (old != null && old != screen) old.m_7379_();
        if (screen != null) screen.m_6575_(this, screenWidth, screenHeight);
    }

    /** one client tick: the open screen and the particles */
    public void tick() {
        if (f_91080_ != null) f_91080_.m_86600_();
        f_91061_.m_107388_();
    }
}
