// Stand-in for Minecraft: RenderType, a kind of drawing plus its texture; one shared instance per (kind, texture) so they compare with ==.
package net.minecraft.client.renderer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.ResourceLocation;

public final class RenderType {
    private static final Map<String, RenderType> CACHE = new ConcurrentHashMap<>();

    public final String kind;
    public final ResourceLocation texture;

    private RenderType(String kind, ResourceLocation texture) {
        this.kind = kind;
        this.texture = texture;
    }

    private static RenderType of(String kind, ResourceLocation texture) {
        return CACHE.computeIfAbsent(kind + "|" + texture, k -> new RenderType(kind, texture));
    }

    /** entityCutoutNoCull: the main entity pass (GeckoLib models and their texture layers) */
    public static RenderType m_110458_(ResourceLocation texture) { return of("entity_cutout_no_cull", texture); }

    /** the entity pass an ogre's whole-cube texture goes back to after a held item */
    public static RenderType m_110467_(ResourceLocation texture) { return of("entity_smooth_cutout", texture); }

    /** the entity pass of plain models such as the thrown spear */
    public static RenderType m_110473_(ResourceLocation texture) { return of("entity_translucent", texture); }

    @Override
    public String toString() { return kind + "[" + texture + "]"; }
}
