// Minecraft stand-in. Networking is left out: these codecs only carry types.
package net.minecraft.network.codec;

import java.util.function.Function;

public interface StreamCodec<B, V> {
    static <B, V> StreamCodec<B, V> of() { return new StreamCodec<>() {}; }
    /**
     * Ignores its functions, as composite does; Minecraft's versions convert values.
     */
    default <O> StreamCodec<B, O> map(Function<? super V, ? extends O> to, Function<? super O, ? extends V> from) { return of(); }

    static <B, C, T1, T2, T3, T4> StreamCodec<B, C> composite(StreamCodec<? super B, T1> c1, Function<C, T1> g1, StreamCodec<? super B, T2> c2, Function<C, T2> g2,
            StreamCodec<? super B, T3> c3, Function<C, T3> g3, StreamCodec<? super B, T4> c4, Function<C, T4> g4, com.mojang.datafixers.util.Function4<T1, T2, T3, T4, C> f) {
        return of();
    }
}
