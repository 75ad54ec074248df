// Minecraft stand-in, with the vanilla items that the recipes name.
package net.minecraft.core.registries;

import java.util.*;
import net.minecraft.world.item.Item;

public class BuiltInRegistries {
    /**
     * An unknown id gives null here, unlike vanilla's item registry, which falls back to air.
     */
    public static final Map<String, Item> ITEM = new HashMap<>();
    public static final Map<String, net.minecraft.core.component.DataComponentType<?>> DATA_COMPONENT_TYPE = new HashMap<>();
    public static final Map<String, net.minecraft.world.item.crafting.RecipeSerializer<?>> RECIPE_SERIALIZER = new HashMap<>();
    static {
        for (String id : "copper_ingot iron_ingot gold_ingot diamond netherite_ingot netherite_upgrade_smithing_template".split(" ")) ITEM.put("minecraft:" + id, new Item(new Item.Properties()));
    }
}
