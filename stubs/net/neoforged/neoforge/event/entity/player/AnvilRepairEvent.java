// NeoForge stand-in.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class AnvilRepairEvent extends net.neoforged.bus.api.Event {
    final Player player;
    final ItemStack left, right, output;
    public AnvilRepairEvent(Player player, ItemStack left, ItemStack right, ItemStack output) { this.player = player; this.left = left; this.right = right; this.output = output; }
    public Player getEntity() { return player; }
    public ItemStack getLeft() { return left; }
    public ItemStack getRight() { return right; }
    public ItemStack getOutput() { return output; }
}
