/*
 * Serializes XPModRecipe by reusing the vanilla shaped recipe codecs. Decoding yields a shaped
 * recipe that is rebuilt as an XPModRecipe from its group, category, pattern and result. Encoding
 * hands the XPModRecipe straight back as the shaped recipe it extends.
 */
package com.melmerel.xp_tablets.recipe;

import com.mojang.serialization.MapCodec;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapedRecipe;

public class XPModRecipeSerializer implements RecipeSerializer<XPModRecipe> {
        //Keep shaped recipe system
    public static final MapCodec<XPModRecipe> CODEC = ShapedRecipe.Serializer.CODEC.xmap(
            shaped -> new XPModRecipe(shaped.getGroup(), shaped.category(), shaped.pattern, shaped.getResultItem(null)),
            xpMod -> xpMod
    );

    /**
     * The network form follows the same round trip, so the receiving side also ends up with an
     * XPModRecipe.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, XPModRecipe> STREAM_CODEC =
            ShapedRecipe.Serializer.STREAM_CODEC.map(
                    shaped -> new XPModRecipe(shaped.getGroup(), shaped.category(), shaped.pattern, shaped.getResultItem(null)),
                    xpMod -> xpMod
            );

    @Override
    public MapCodec<XPModRecipe> codec() {
        return CODEC;
    }

    @Override
    public StreamCodec<RegistryFriendlyByteBuf, XPModRecipe> streamCodec() {
        return STREAM_CODEC;
    }
}
