/*
 * Implements a single-stack tablet that keeps experience points in a data component on its stack
 * and moves them while the player holds use. Each server-side use tick either drains up to
 * transferRate points from the player into the stack or, when the player is crouching, gives up to
 * transferRate points back. The same stored value drives the tooltip and the fill bar, both scaled
 * against the per-item maxXP.
 */
package com.melmerel.xp_tablets.items;

import com.melmerel.xp_tablets.data.XPModDataComponents;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class XPTabletItem extends Item {
    /**
     * Capacity in points. It caps draining and is the divisor for the bar width.
     */
    private final int maxXP;
    /**
     * Points moved per use tick in either direction.
     */
    private final int transferRate;

    public XPTabletItem(Properties properties, int maxXP, int transferRate) {
        // Forces a stack size of one, so each tablet carries its own stored value.
        super(properties.stacksTo(1));
        this.maxXP = maxXP;
        this.transferRate = transferRate;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack tablet = player.getItemInHand(hand);
            // Starting use makes the game call onUseTick each tick until the player releases or
            // the use duration runs out.
            player.startUsingItem(hand);

        return InteractionResultHolder.consume(tablet);
    }

    @Override
    public void onUseTick(Level level, LivingEntity livingEntity, ItemStack stack, int remainingUseDuration) {

        // Only the server side changes the stored value and the player's experience.
        if (!level.isClientSide && livingEntity instanceof Player player) {
            int currentStoredXP = stack.getOrDefault(XPModDataComponents.STORED_XP, 0);

            // Crouching selects retrieving. Otherwise the tablet drains the player.
            if (player.isCrouching()) {
                //retrieve xp from the tablet
                int amountToRetrieve = Math.min(currentStoredXP, transferRate);

                // An empty tablet gives nothing and plays no sound.
                if (amountToRetrieve > 0) {
                    stack.set(XPModDataComponents.STORED_XP, currentStoredXP - amountToRetrieve);
                    player.giveExperiencePoints(amountToRetrieve);
                    level.playSound(null, player.getX(), player.getY(), player.getZ(),
                            SoundEvents.EXPERIENCE_ORB_PICKUP, SoundSource.PLAYERS,
                            0.1F, 0.5F + level.random.nextFloat() * 0.5F);
                }
            }else{
                //drain experience
                int spaceLeft = maxXP - currentStoredXP;
                // The smallest of the player's total experience, the free space and the rate wins.
                // For example, a gold tablet holding 1390 has 5 free, so only 5 points move, not
                // 14.
                int amountToDrain = Math.min(player.totalExperience, Math.min(spaceLeft, transferRate));

                if (amountToDrain > 0) {
                    stack.set(XPModDataComponents.STORED_XP, currentStoredXP + amountToDrain);
                    // A negative grant takes the points away from the player.
                    player.giveExperiencePoints(-amountToDrain);
                    level.playSound(null, player.getX(), player.getY(), player.getZ(),
                            SoundEvents.EXPERIENCE_ORB_PICKUP, SoundSource.PLAYERS,
                            0.1F, 0.5F + level.random.nextFloat() * 0.5F);
                }
            }
        }
    }
    @Override
    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        // This is long enough that use in practice ends when the player lets go.
        return 72000;
    }

    @Override
    public UseAnim getUseAnimation(ItemStack stack) {
        return UseAnim.DRINK;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
        int currentXP = stack.getOrDefault(XPModDataComponents.STORED_XP, 0);

        // Both hint lines go in first and are removed again by whichever modifier view replaces
        // them.
        tooltipComponents.add(Component.literal("Press Shift to see stored XP").withStyle(ChatFormatting.GRAY));
        tooltipComponents.add(Component.literal("Press Control for instructions").withStyle(ChatFormatting.GRAY));

        // The two removeLast calls drop the two hint lines just added, so nothing may be appended
        // between those adds and this point.
        if(Screen.hasShiftDown()){
            tooltipComponents.removeLast();
            tooltipComponents.removeLast();
            tooltipComponents.add(Component.literal("Stored XP: " + currentXP + " / " + maxXP).withStyle(ChatFormatting.GREEN));
        }

        if(Screen.hasControlDown()){
            // the hint lines are already gone when Shift is held too
            if(!Screen.hasShiftDown()){
                // With only Control held, the hints are still present and must be removed here.
                tooltipComponents.removeLast();
                tooltipComponents.removeLast();
            }
            tooltipComponents.add(Component.literal("Combine with any item in an anvil").withStyle(ChatFormatting.BLUE));
            tooltipComponents.add(Component.literal("to use the stored XP for repairs.").withStyle(ChatFormatting.BLUE));
            tooltipComponents.add(Component.literal("The repair will require 1 Level").withStyle(ChatFormatting.GOLD));
        }
        super.appendHoverText(stack, context, tooltipComponents, tooltipFlag);
    }

    @Override
    public boolean isBarVisible(ItemStack stack) {
        // The bar is hidden until at least one point is stored.
        return stack.getOrDefault(XPModDataComponents.STORED_XP, 0) > 0;
    }

    @Override
    public int getBarWidth(ItemStack stack) {
        int currentXP = stack.getOrDefault(XPModDataComponents.STORED_XP, 0);
            // Scales the stored value onto a 13-step bar. For example, 80 of 160 gives 6.5, which
            // rounds to 7.
            return Math.round(13.0f * currentXP / maxXP);
    }

    @Override
    public int getBarColor(ItemStack stack) {
        return 0x80FF20;
    }

    public int getMaxXP() {
        return maxXP;
    }
}
