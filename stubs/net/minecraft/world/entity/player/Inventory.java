// Minecraft stand-in: 36 slots; the rest drops.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public class Inventory extends ArrayList<ItemStack> {
    public final List<ItemStack> dropped = new ArrayList<>();
    /**
     * There is no stacking here: each add takes a new slot, unlike Minecraft's inventory, which
     * merges into matching stacks.
     */
    public boolean add(ItemStack stack) { return size() < 36 && super.add(stack); }
    public void placeItemBackInInventory(ItemStack stack) { if (!add(stack)) dropped.add(stack); }
}
