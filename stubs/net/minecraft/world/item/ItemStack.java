// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import static net.minecraft.core.registries.BuiltInRegistries.ITEM;

public final class ItemStack {
    /**
     * EMPTY wraps a null item here, so getItem gives null; Minecraft's EMPTY holds air.
     */
    public static final ItemStack EMPTY = new ItemStack(null);
    public static final com.mojang.serialization.Codec<ItemStack> STRICT_CODEC = json -> new ItemStack(Objects.requireNonNull(ITEM.get(json.getAsJsonObject().get("id").getAsString())));
    public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> STREAM_CODEC = StreamCodec.of();
    final Item item;
    int damage;
    Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(Item item) { this.item = item; }
    public Item getItem() { return item; }
    public boolean isDamageableItem() { return item.maxDamage > 0; }
    public boolean isDamaged() { return damage > 0; }
    public int getDamageValue() { return damage; }
    public void setDamageValue(int damage) { this.damage = Math.clamp(damage, 0, item.maxDamage); }
    public <T> T getOrDefault(Supplier<? extends DataComponentType<? extends T>> type, T fallback) { return (T) components.getOrDefault(type.get(), fallback); }
    public <T> T set(Supplier<? extends DataComponentType<? super T>> type, T value) { return (T) components.put(type.get(), value); }

    public ItemStack copy() {
        ItemStack copy = new ItemStack(item);
        copy.damage = damage;
        copy.components = new HashMap<>(components);
        return copy;
    }
}
