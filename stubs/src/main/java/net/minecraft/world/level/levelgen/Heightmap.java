// Stand-in for Minecraft: Heightmap, the kinds of "highest block" a column can be measured by.
package net.minecraft.world.level.levelgen;

import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;
import java.util.Locale;

public class Heightmap {
    public enum Types {
        WORLD_SURFACE_WG, WORLD_SURFACE, OCEAN_FLOOR_WG, OCEAN_FLOOR, MOTION_BLOCKING, MOTION_BLOCKING_NO_LEAVES;

        /** CODEC: by lower-case name */
        public static final Codec<Types> f_64274_ = Codec.of(
                j -> Types.valueOf(j.getAsString().toUpperCase(Locale.ROOT)),
                t -> new JsonPrimitive(t.name().toLowerCase(Locale.ROOT)));
    }
}
