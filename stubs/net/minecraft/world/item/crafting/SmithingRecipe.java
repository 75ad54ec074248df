// Minecraft stand-in.
package net.minecraft.world.item.crafting;

import net.minecraft.core.HolderLookup.Provider;
import net.minecraft.world.item.ItemStack;

public interface SmithingRecipe {
    boolean matches(SmithingRecipeInput input, net.minecraft.world.level.Level level);
    ItemStack assemble(SmithingRecipeInput input, Provider registries);
    ItemStack getResultItem(Provider registries);
    RecipeSerializer<?> getSerializer();
    boolean isTemplateIngredient(ItemStack stack);
    boolean isBaseIngredient(ItemStack stack);
    boolean isAdditionIngredient(ItemStack stack);
}
