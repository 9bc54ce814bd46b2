// Stand-in for DataFixerUpper: Products, the fields of a record codec grouped before apply builds the record.
package com.mojang.datafixers;

import com.google.gson.JsonObject;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public final class Products {
    private Products() {}

    public static final class P7<O, T1, T2, T3, T4, T5, T6, T7> {
        private final RecordCodecBuilder<O, T1> f1;
        private final RecordCodecBuilder<O, T2> f2;
        private final RecordCodecBuilder<O, T3> f3;
        private final RecordCodecBuilder<O, T4> f4;
        private final RecordCodecBuilder<O, T5> f5;
        private final RecordCodecBuilder<O, T6> f6;
        private final RecordCodecBuilder<O, T7> f7;

        public P7(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2, RecordCodecBuilder<O, T3> f3, RecordCodecBuilder<O, T4> f4, RecordCodecBuilder<O, T5> f5, RecordCodecBuilder<O, T6> f6, RecordCodecBuilder<O, T7> f7) {
            this.f1 = f1;
            this.f2 = f2;
            this.f3 = f3;
            this.f4 = f4;
            this.f5 = f5;
            this.f6 = f6;
            this.f7 = f7;
        }

        /** Builds the record from its decoded fields; writes it back field by field through the getters. */
        @SuppressWarnings("unchecked")
        public <R> RecordCodecBuilder<O, R> apply(RecordCodecBuilder.Instance<O> instance, com.mojang.datafixers.util.Function7<T1, T2, T3, T4, T5, T6, T7, R> function) {
            // The instance argument is ignored in this stub, unlike DataFixerUpper, where apply
            // combines the seven fields through that instance's apply7.
            return RecordCodecBuilder.of(o -> (R) o, new MapCodec<R>() {
                public R decode(JsonObject json) {
                    return function.apply(f1.codec().decode(json), f2.codec().decode(json), f3.codec().decode(json), f4.codec().decode(json), f5.codec().decode(json), f6.codec().decode(json), f7.codec().decode(json));
                }

                public void encode(R value, JsonObject into) {
                    O o = (O) value;
                    f1.codec().encode(f1.getter().apply(o), into);
                    f2.codec().encode(f2.getter().apply(o), into);
                    f3.codec().encode(f3.getter().apply(o), into);
                    f4.codec().encode(f4.getter().apply(o), into);
                    f5.codec().encode(f5.getter().apply(o), into);
                    f6.codec().encode(f6.getter().apply(o), into);
                    f7.codec().encode(f7.getter().apply(o), into);
                }
            });
        }
    }
}
