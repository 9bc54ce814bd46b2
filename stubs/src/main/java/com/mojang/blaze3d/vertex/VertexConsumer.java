// Stand-in for Minecraft: VertexConsumer, the buffer of one render type; it records the names of the parts and bones drawn into it.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.RenderType;

/**
 * Records names only; Minecraft's takes vertex data.
 */
public class VertexConsumer {
    public final RenderType renderType;
    /** names of model parts / bones drawn into this buffer, in order */
    public final List<String> drawn = new ArrayList<>();
    /** how many model boxes were drawn into this buffer */
    public int cubesDrawn;

    public VertexConsumer(RenderType renderType) { this.renderType = renderType; }

    public void draw(String partName) { drawn.add(partName); }
}
