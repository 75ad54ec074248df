// Minecraft stand-in.
package net.minecraft.network.codec;

/**
 * Encodes nothing here, unlike Minecraft's four-byte integer codec.
 */
public interface ByteBufCodecs { StreamCodec<net.minecraft.network.RegistryFriendlyByteBuf, Integer> INT = StreamCodec.of(); }
