// Minecraft stand-in: the rows and key as the file gives them.
package net.minecraft.world.item.crafting;

public record ShapedRecipePattern(com.google.gson.JsonElement rows, com.google.gson.JsonElement key) {
    public static final com.mojang.serialization.MapCodec<ShapedRecipePattern> MAP_CODEC = json -> new ShapedRecipePattern(json.get("pattern"), json.get("key"));
}
