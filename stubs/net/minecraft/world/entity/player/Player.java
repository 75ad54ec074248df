// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Player extends net.minecraft.world.entity.LivingEntity {
    public int totalExperience;
    final java.util.List<ItemStack> inventory = new java.util.ArrayList<>();
    public Player(net.minecraft.world.level.Level level) { super(level); }
    public void giveExperiencePoints(int xp) { totalExperience = Math.max(0, totalExperience + xp); }
    public java.util.List<ItemStack> getInventory() { return inventory; }
}
