// Minecraft stand-in.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.MapCodec;
import net.minecraft.core.HolderLookup.Provider;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;

public class ShapedRecipe {
    final String group;
    final CraftingBookCategory category;
    public final ShapedRecipePattern pattern;
    final ItemStack result;

    public ShapedRecipe(String group, CraftingBookCategory category, ShapedRecipePattern pattern, ItemStack result) { this.group = group; this.category = category; this.pattern = pattern; this.result = result; }
    public String getGroup() { return group; }
    public CraftingBookCategory category() { return category; }
    public ItemStack getResultItem(Provider registries) { return result; }
    /**
     * Nothing here checks the grid against the pattern; assemble copies the result whatever the
     * grid holds.
     */
    public ItemStack assemble(CraftingInput input, Provider registries) { return result.copy(); }
    public RecipeSerializer<?> getSerializer() { return new Serializer(); }

    public static class Serializer implements RecipeSerializer<ShapedRecipe> {
        /**
         * The category is always MISC here; Minecraft reads it from the file and defaults to MISC.
         */
        public static final MapCodec<ShapedRecipe> CODEC = json -> new ShapedRecipe(json.has("group") ? json.get("group").getAsString() : "",
                CraftingBookCategory.MISC, ShapedRecipePattern.MAP_CODEC.decode(json), ItemStack.STRICT_CODEC.parse(json.get("result")));
        public static final StreamCodec<RegistryFriendlyByteBuf, ShapedRecipe> STREAM_CODEC = StreamCodec.of();
        public MapCodec<ShapedRecipe> codec() { return CODEC; }
        public StreamCodec<RegistryFriendlyByteBuf, ShapedRecipe> streamCodec() { return STREAM_CODEC; }
    }
}
