/*
 * Serializes XPModSmithingRecipe in two forms. The first is a map codec that reads the template,
 * base and addition ingredients and the result stack by those field names. The second is a stream
 * codec that writes the same four values in that order for the network. Both pass the four values
 * to the recipe's constructor, so its parameter order must match.
 */
package com.melmerel.xp_tablets.recipe;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;

public class XPModSmithingRecipeSerializer implements RecipeSerializer<XPModSmithingRecipe> {

    /**
     * Every field is read with fieldOf and none is optional, so a recipe missing any of the four
     * fails to decode.
     */
    public static final MapCodec<XPModSmithingRecipe> CODEC = RecordCodecBuilder.mapCodec(inst ->
            inst.group(
                    Ingredient.CODEC.fieldOf("template").forGetter(XPModSmithingRecipe::getTemplate),
                    Ingredient.CODEC.fieldOf("base").forGetter(XPModSmithingRecipe::getBase),
                    Ingredient.CODEC.fieldOf("addition").forGetter(XPModSmithingRecipe::getAddition),
                    ItemStack.STRICT_CODEC.fieldOf("result").forGetter(r -> r.getResultItem(null))
            ).apply(inst, XPModSmithingRecipe::new));

    /**
     * The order of pairs here is the packet layout, so reading and writing stay in step only while
     * both sides use this same sequence.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, XPModSmithingRecipe> STREAM_CODEC =
            StreamCodec.composite(
                    Ingredient.CONTENTS_STREAM_CODEC, XPModSmithingRecipe::getTemplate,
                    Ingredient.CONTENTS_STREAM_CODEC, XPModSmithingRecipe::getBase,
                    Ingredient.CONTENTS_STREAM_CODEC, XPModSmithingRecipe::getAddition,
                    ItemStack.STREAM_CODEC, r -> r.getResultItem(null),
                    XPModSmithingRecipe::new
            );

    @Override
    public MapCodec<XPModSmithingRecipe> codec() {
        return CODEC;
    }

    @Override
    public StreamCodec<RegistryFriendlyByteBuf, XPModSmithingRecipe> streamCodec() {
        return STREAM_CODEC;
    }
}
