// Stand-in for DataFixerUpper: Codec, turns values into JSON and back.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import java.util.Optional;
import java.util.function.Function;

public interface Codec<A> {
    /** Reads a value from JSON; throws IllegalArgumentException if it does not fit. */
    A decode(JsonElement json);

    /** Writes a value as JSON. */
    JsonElement encode(A value);

    /** The value stored under one field of a JSON object. */
    default MapCodec<A> fieldOf(String name) { return MapCodec.field(name, this, false).xmapRequired(); }

    /** The value stored under one field of a JSON object, empty when the field is absent. */
    default MapCodec<Optional<A>> optionalFieldOf(String name) { return MapCodec.field(name, this, true); }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        Codec<A> self = this;
        return of(j -> to.apply(self.decode(j)), s -> self.encode(from.apply(s)));
    }

    static <A> Codec<A> of(Function<JsonElement, A> decoder, Function<A, JsonElement> encoder) {
        return new Codec<>() {
            public A decode(JsonElement json) { return decoder.apply(json); }
            public JsonElement encode(A value) { return encoder.apply(value); }
        };
    }

    /** A codec that reads anything as the supplied value and writes it as an empty object. */
    static <A> Codec<A> unit(java.util.function.Supplier<A> value) {
        return of(j -> value.get(), a -> new com.google.gson.JsonObject());
    }

    Codec<Integer> INT = of(j -> {
        if (!j.isJsonPrimitive() || !j.getAsJsonPrimitive().isNumber()) throw new IllegalArgumentException("Not a number: " + j);
        return j.getAsInt();
    }, JsonPrimitive::new);

    Codec<String> STRING = of(j -> {
        if (!j.isJsonPrimitive()) throw new IllegalArgumentException("Not a string: " + j);
        return j.getAsString();
    }, JsonPrimitive::new);

    /** An int within [min, max]. */
    static Codec<Integer> intRange(int min, int max) {
        return of(j -> {
            int v = INT.decode(j);
            if (v < min || v > max) throw new IllegalArgumentException("Value " + v + " outside of range [" + min + ":" + max + "]");
            return v;
        }, JsonPrimitive::new);
    }
}
