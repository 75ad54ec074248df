// Minecraft stand-in: every entity stands at the origin.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public class LivingEntity {
    final net.minecraft.world.level.Level level;
    final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
    boolean crouching;
    ItemStack useItem;
    int useItemRemaining;

    public LivingEntity(net.minecraft.world.level.Level level) { this.level = level; }
    public double getX() { return 0; }
    public double getY() { return 0; }
    public double getZ() { return 0; }
    public ItemStack getItemInHand(InteractionHand hand) { return hands[hand.ordinal()]; }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    public boolean isCrouching() { return crouching; }
    public void setShiftKeyDown(boolean down) { crouching = down; }

    public void startUsingItem(InteractionHand hand) {
        useItem = getItemInHand(hand);
        useItemRemaining = useItem.getItem().getUseDuration(useItem, this);
    }

    // A tick with use held.
    public void tick() {
        // At zero, use simply stops; Minecraft would then finish using the item.
        if (useItemRemaining > 0) useItem.getItem().onUseTick(level, this, useItem, useItemRemaining--);
    }
}
