// NeoForge stand-in.
package net.neoforged.neoforge.event;

import net.minecraft.world.item.ItemStack;

public class AnvilUpdateEvent extends net.neoforged.bus.api.Event {
    final ItemStack left, right;
    ItemStack output = ItemStack.EMPTY;
    long cost;
    /**
     * Cost starts at zero; NeoForge passes in the vanilla cost.
     */
    public AnvilUpdateEvent(ItemStack left, ItemStack right) { this.left = left; this.right = right; }
    public ItemStack getLeft() { return left; }
    public ItemStack getRight() { return right; }
    public ItemStack getOutput() { return output; }
    public void setOutput(ItemStack output) { this.output = output; }
    public long getCost() { return cost; }
    public void setCost(long cost) { this.cost = cost; }
}
