// Minecraft stand-in.
package net.minecraft.world.item.crafting;

import java.util.List;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.*;
import static net.minecraft.core.registries.BuiltInRegistries.ITEM;

public record Ingredient(List<Item> items) {
    /**
     * Only a single object with an item id is read; Minecraft also accepts tags and arrays.
     */
    public static final com.mojang.serialization.Codec<Ingredient> CODEC = json -> new Ingredient(List.of(ITEM.get(json.getAsJsonObject().get("item").getAsString())));
    public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = StreamCodec.of();
    public boolean test(ItemStack stack) { return items.contains(stack.getItem()); }
}
