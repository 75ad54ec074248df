/*
 * A shaped crafting recipe whose result also carries the stored XP of a tablet in the grid, so
 * crafting one tablet into another keeps its XP. Its serializer is registered as xp_shaped through
 * RECIPE_SERIALIZERS, and getSerializer returns it.
 */
package com.melmerel.xp_tablets.recipe;

import com.melmerel.xp_tablets.XPtablets;
import com.melmerel.xp_tablets.data.XPModDataComponents;
import com.melmerel.xp_tablets.items.XPTabletItem;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.*;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class XPModRecipe extends ShapedRecipe {
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(BuiltInRegistries.RECIPE_SERIALIZER, XPtablets.MODID);
    public static final DeferredHolder<RecipeSerializer<?>, XPModRecipeSerializer> XP_SHAPED = RECIPE_SERIALIZERS.register("xp_shaped", XPModRecipeSerializer::new);

    public XPModRecipe(String group, CraftingBookCategory category, ShapedRecipePattern pattern, ItemStack result) {
        super(group, category, pattern, result);
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return XP_SHAPED.get();
    }

    // Keeps the XP of the tablet it is crafted from.
    @Override
    public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) {
        ItemStack result = super.assemble(input, registries);
        // Each grid stack whose item is an XPTabletItem overwrites STORED_XP, so with several
        // tablets the last in grid order wins. A tablet without the component gives 0, and a grid
        // with no tablet leaves the result as super.assemble built it. Example: ingots around a
        // copper tablet holding 120 yield an iron tablet holding 120.
        for (ItemStack stack : input.items()) {
            if (stack.getItem() instanceof XPTabletItem) {
                result.set(XPModDataComponents.STORED_XP, stack.getOrDefault(XPModDataComponents.STORED_XP, 0));
            }
        }
        return result;
    }
}
