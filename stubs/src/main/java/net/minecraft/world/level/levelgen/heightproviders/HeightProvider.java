// Stand-in for Minecraft: HeightProvider, picks a y for generation; the stand-in reads constant heights.
package net.minecraft.world.level.levelgen.heightproviders;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.WorldGenerationContext;

public abstract class HeightProvider {
    /** CODEC: an absolute y, written as a number or as {"absolute": y} */
    public static final Codec<HeightProvider> f_161970_ = Codec.of(HeightProvider::read, h -> {
        JsonObject o = new JsonObject();
        o.addProperty("absolute", ((Constant) h).y);
        return o;
    });

    private static HeightProvider read(JsonElement j) {
        if (j.isJsonObject() && j.getAsJsonObject().has("absolute")) return new Constant(j.getAsJsonObject().get("absolute").getAsInt());
        if (j.isJsonPrimitive()) return new Constant(j.getAsInt());
        throw new IllegalArgumentException("Unsupported height provider: " + j);
    }

    /** sample: the y to use */
    public abstract int m_213859_(RandomSource random, WorldGenerationContext context);

    /** A fixed y. */
    public static class Constant extends HeightProvider {
        private final int y;

        public Constant(int y) { this.y = y; }

        public int m_213859_(RandomSource random, WorldGenerationContext context) { return y; }
    }
}
