/*
 * A smithing recipe record that matches when the template, base and addition each pass their own
 * ingredient. It assembles a copy of its result stack that carries the base's stored XP. Its
 * serializer is registered as xp_smithing, and getSerializer returns it; the getters expose the
 * three ingredients.
 */
package com.melmerel.xp_tablets.recipe;

import com.melmerel.xp_tablets.XPtablets;
import com.melmerel.xp_tablets.data.XPModDataComponents;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public record XPModSmithingRecipe(Ingredient template, Ingredient base, Ingredient addition, ItemStack result) implements SmithingRecipe {
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(BuiltInRegistries.RECIPE_SERIALIZER, XPtablets.MODID);
    public static final DeferredHolder<RecipeSerializer<?>, XPModSmithingRecipeSerializer> XP_SMITHING = RECIPE_SERIALIZERS.register("xp_smithing", XPModSmithingRecipeSerializer::new);

    @Override
    public boolean matches(SmithingRecipeInput input, Level level) {
        // All three slots must match, each only against its own ingredient, so swapping items
        // between slots fails.
        return template.test(input.template()) && base.test(input.base()) && addition.test(input.addition());
    }

    // Keeps the XP of the base tablet.
    @Override
    public ItemStack assemble(SmithingRecipeInput input, HolderLookup.Provider registries) {
        // Copying keeps the recipe's shared result unchanged; setting XP on it directly would show
        // in getResultItem and in every later craft.
        ItemStack upgraded = result.copy();
        // Only the base's XP is read, and a base without the component gives 0. Example: a diamond
        // tablet holding 2000 upgrades to a netherite tablet holding 2000.
        upgraded.set(XPModDataComponents.STORED_XP, input.base().getOrDefault(XPModDataComponents.STORED_XP, 0));
        return upgraded;
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        // This is the recipe's own stack, not a copy, so changing it changes what every later
        // assemble copies.
        return result;
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return XP_SMITHING.get();
    }

    @Override
    public boolean isTemplateIngredient(ItemStack stack) {
        return template.test(stack);
    }

    @Override
    public boolean isBaseIngredient(ItemStack stack) {
        return base.test(stack);
    }

    @Override
    public boolean isAdditionIngredient(ItemStack stack) {
        return addition.test(stack);
    }

    public Ingredient getTemplate() {
        return template;
    }

    public Ingredient getBase() {
        return base;
    }

    public Ingredient getAddition() {
        return addition;
    }
}
