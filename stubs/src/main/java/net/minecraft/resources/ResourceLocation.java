// Stand-in for Minecraft: ResourceLocation, a "namespace:path" name.
package net.minecraft.resources;

import com.mojang.serialization.Codec;
import java.util.Objects;

public class ResourceLocation implements Comparable<ResourceLocation> {
    /** CODEC: a location written as its "namespace:path" string */
    public static final Codec<ResourceLocation> f_135803_ = Codec.STRING.xmap(ResourceLocation::new, ResourceLocation::toString);
    private final String namespace;
    private final String path;

    /**
     * Accepts any characters, unlike Minecraft, which throws on invalid namespace or path
     * characters.
     */
    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    /** "namespace:path", or "minecraft:path" without a namespace */
    public ResourceLocation(String location) {
        this(location.indexOf(':') >= 0 ? location.substring(0, location.indexOf(':')) : "minecraft",
                location.substring(location.indexOf(':') + 1));
    }

    /** getPath */
    public String m_135815_() { return path; }

    /** getNamespace */
    public String m_135827_() { return namespace; }

    public String getPath() { return path; }

    public String getNamespace() { return namespace; }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation r && r.namespace.equals(namespace) && r.path.equals(path);
    }

    @Override
    public int hashCode() { return Objects.hash(namespace, path); }

    @Override
    public String toString() { return namespace + ":" + path; }

    /**
     * Orders by "namespace:path" text; Minecraft compares path first, then namespace.
     */
    @Override
    public int compareTo(ResourceLocation o) { return toString().compareTo(o.toString()); }
}
