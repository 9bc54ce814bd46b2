// Stand-in for DataFixerUpper: MapCodec, reads and writes a value among the fields of a JSON object.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Optional;
import java.util.function.Function;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public abstract class MapCodec<A> {
    /** Reads the value from the object's fields. */
    public abstract A decode(JsonObject json);

    /** Writes the value into the object's fields. */
    public abstract void encode(A value, JsonObject into);

    /** The field of a record, read with this codec and written from the getter. */
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return RecordCodecBuilder.of(getter, this);
    }

    /** The codec of whole JSON objects. */
    public Codec<A> codec() {
        MapCodec<A> self = this;
        return Codec.of(j -> {
            if (!j.isJsonObject()) throw new IllegalArgumentException("Not a JSON object: " + j);
            return self.decode(j.getAsJsonObject());
        }, a -> {
            JsonObject o = new JsonObject();
            self.encode(a, o);
            return o;
        });
    }

    static <A> MapCodec<Optional<A>> field(String name, Codec<A> codec, boolean optional) {
        return new MapCodec<>() {
            public Optional<A> decode(JsonObject json) {
                JsonElement e = json.get(name);
                if (e == null) {
                    if (optional) return Optional.empty();
                    // A missing required key throws here, where the library's codec returns an
                    // error result instead.
                    throw new IllegalArgumentException("No key " + name + " in " + json);
                }
                return Optional.of(codec.decode(e));
            }

            public void encode(Optional<A> value, JsonObject into) {
                value.ifPresent(v -> into.add(name, codec.encode(v)));
            }
        };
    }

    @SuppressWarnings("unchecked")
    <B> MapCodec<B> xmapRequired() {
        MapCodec<Optional<B>> self = (MapCodec<Optional<B>>) (Object) this;
        return new MapCodec<>() {
            public B decode(JsonObject json) { return self.decode(json).orElseThrow(); }

            public void encode(B value, JsonObject into) { self.encode(Optional.of(value), into); }
        };
    }
}
