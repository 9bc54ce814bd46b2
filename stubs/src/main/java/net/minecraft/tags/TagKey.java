// Stand-in for Minecraft: TagKey, the name of a tag of a registry; membership is read from tag JSON files on the classpath.
package net.minecraft.tags;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public final class TagKey<T> {
    private static final Map<String, Set<ResourceLocation>> CACHE = new ConcurrentHashMap<>();

    private final ResourceKey<? extends Registry<T>> registry;
    private final ResourceLocation location;

    private TagKey(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        this.registry = registry;
        this.location = location;
    }

    /** create: the tag with that name in that registry */
    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }

    /** location */
    public ResourceLocation f_203868_() { return location; }

    /** Host: the key of the tag's registry. */
    public ResourceKey<? extends Registry<T>> registry() { return registry; }

    /** Host: same as values(). */
    public Set<ResourceLocation> members() { return values(); }

    /** Host: the tag's name. */
    public ResourceLocation location() { return location; }

    /** Host: the folder of the registry's tags under data/<namespace>/tags/. */
    public String folder() {
        String p = registry.m_135782_().m_135815_();
        return switch (p) {
            case "block", "item", "entity_type", "fluid", "game_event" -> p + "s";
            default -> p;
        };
    }

    /** Host: the names in the tag, with "#tag" references expanded; read once from every matching file on the classpath. */
    public Set<ResourceLocation> values() {
        return CACHE.computeIfAbsent(folder() + "|" + location, k -> Collections.unmodifiableSet(load(folder(), location, new HashSet<>())));
    }

    /** Host: whether the named entry is in the tag. */
    public boolean contains(ResourceLocation id) { return id != null && values().contains(id); }

    /** Host: whether a block, item or entity type is in the tag (looked up by its registry name). */
    public boolean containsValue(Object value) {
        IForgeRegistry<?> reg = switch (registry.m_135782_().m_135815_()) {
            case "block" -> ForgeRegistries.BLOCKS;
            case "item" -> ForgeRegistries.ITEMS;
            case "entity_type" -> ForgeRegistries.ENTITY_TYPES;
            default -> null;
        };
        if (reg == null) return false;
        @SuppressWarnings("unchecked")
        IForgeRegistry<Object> r = (IForgeRegistry<Object>) reg;
        return contains(r.getKey(value));
    }

    private static Set<ResourceLocation> load(String folder, ResourceLocation tag, Set<ResourceLocation> visiting) {
        Set<ResourceLocation> out = new LinkedHashSet<>();
        if (!visiting.add(tag)) return out;
        String path = "data/" + tag.m_135827_() + "/tags/" + folder + "/" + tag.m_135815_() + ".json";
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        if (cl == null) cl = TagKey.class.getClassLoader();
        try {
            Enumeration<URL> urls = cl.getResources(path);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonObject json = JsonParser.parseReader(r).getAsJsonObject();
                    if (json.has("replace") && json.get("replace").getAsBoolean()) out.clear();
                    JsonArray values = json.has("values") ? json.getAsJsonArray("values") : new JsonArray();
                    for (JsonElement e : values) {
                        String id = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
                        if (id.startsWith("#")) out.addAll(load(folder, new ResourceLocation(id.substring(1)), visiting));
                        else out.add(new ResourceLocation(id));
                    }
                }
            }
        } catch (IOException | RuntimeException ex) {
            throw new IllegalStateException("Cannot read tag " + path + ": " + ex.getMessage(), ex);
        }
        visiting.remove(tag);
        return out;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TagKey<?> t && t.registry.equals(registry) && t.location.equals(location);
    }

    @Override
    public int hashCode() { return Objects.hash(registry, location); }

    @Override
    public String toString() { return "TagKey[" + registry.m_135782_() + " / " + location + "]"; }
}
