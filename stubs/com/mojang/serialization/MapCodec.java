// Mojang stand-in: decodes Gson JSON.
package com.mojang.serialization;

import java.util.function.Function;

public interface MapCodec<A> {
    A decode(com.google.gson.JsonObject json);
    /**
     * xmap's from and forGetter's getter both go unused here; Mojang's codecs use them to encode.
     */
    default <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) { return json -> to.apply(decode(json)); }
    default <O> com.mojang.serialization.codecs.RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return this::decode; }
}
