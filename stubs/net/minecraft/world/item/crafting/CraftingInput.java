// Minecraft stand-in.
package net.minecraft.world.item.crafting;

/**
 * Only the item list; Minecraft's input also has width and height.
 */
public record CraftingInput(java.util.List<net.minecraft.world.item.ItemStack> items) {}
