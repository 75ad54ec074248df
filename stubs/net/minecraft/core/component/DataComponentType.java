// Minecraft stand-in: saving and syncing are left out.
package net.minecraft.core.component;

public class DataComponentType<T> {
    public static <T> Builder<T> builder() { return new Builder<>(); }

    public static class Builder<T> {
        /**
         * The codec is ignored here; Minecraft's builder keeps it for saving.
         */
        public Builder<T> persistent(com.mojang.serialization.Codec<T> codec) { return this; }
        public Builder<T> networkSynchronized(net.minecraft.network.codec.StreamCodec<?, T> codec) { return this; }
        public DataComponentType<T> build() { return new DataComponentType<>(); }
    }
}
