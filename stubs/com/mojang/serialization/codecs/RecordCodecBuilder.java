// Mojang stand-in: four fields, decoding only.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.util.Function4;
import com.mojang.serialization.MapCodec;

public interface RecordCodecBuilder<O, F> extends MapCodec<F> {
    static <O> MapCodec<O> mapCodec(java.util.function.Function<Instance<O>, MapCodec<O>> builder) { return builder.apply(new Instance<>()); }

    class Instance<O> {
        public <A, B, C, D> P4<O, A, B, C, D> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d) {
            // Each field is decoded from the same JSON object; unlike the real builder, nothing
            // can be encoded.
            return (instance, f) -> json -> f.apply(a.decode(json), b.decode(json), c.decode(json), d.decode(json));
        }
    }

    interface P4<O, A, B, C, D> { MapCodec<O> apply(Instance<O> instance, Function4<A, B, C, D, O> f); }
}
