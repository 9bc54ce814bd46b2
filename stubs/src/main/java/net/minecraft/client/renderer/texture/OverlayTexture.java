// Stand-in for Minecraft: OverlayTexture, the packed overlay values.
package net.minecraft.client.renderer.texture;

/**
 * Zero here; the game's NO_OVERLAY is pack(0, 10).
 */
public class OverlayTexture {
    /** NO_OVERLAY: no hurt/white flash over the model */
    public static final int f_118083_ = 0;
}
