package com.melmerel.xp_tablets.events;

import com.melmerel.xp_tablets.data.XPModDataComponents;
import com.melmerel.xp_tablets.items.XPTabletItem;

import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.AnvilUpdateEvent;
import net.neoforged.neoforge.event.entity.player.AnvilRepairEvent;

/**
 * A tablet in the right anvil slot repairs a damaged item on the left at 2 durability per stored
 * XP point, for a flat cost of 1 level.
 */
public class XPAnvilEvents {

    @SubscribeEvent
    public void onAnvilUpdate(AnvilUpdateEvent  event) {
        ItemStack tool = event.getLeft();
        ItemStack rightSlot = event.getRight();

        // Undamaged or unbreakable items and empty tablets produce no output here, so the normal
        // anvil result stands.
        if (tool.isDamageableItem() && tool.isDamaged() && (rightSlot.getItem() instanceof XPTabletItem)) {

            int storedXP = rightSlot.getOrDefault(XPModDataComponents.STORED_XP, 0);

            if (storedXP > 0) {
                //rule (2 durability repaired for every 1 xp point)
                int repairRatio = 2;
                //calculate the xp needed for a full repair
                int damageToRepair = tool.getDamageValue();
                // Rounds up so odd damage is fully covered. 7 damage needs 4 XP, which restores 8,
                // and the clamp below keeps damage at 0.
                int xpNeeded = (int) Math.ceil((double) damageToRepair / repairRatio);
                //calculate max xp we can consume
                int xpToConsume = Math.min(storedXP, xpNeeded);
                //calculate amount repaired
                int durabilityRestored = repairRatio * xpToConsume;

                //Copy tool to repaired tool
                ItemStack repairedTool = tool.copy();
                //set damage value of the repaired tool
                repairedTool.setDamageValue(Math.max(0, tool.getDamageValue() - durabilityRestored));
                //Tell the event that this is our result
                event.setOutput(repairedTool);

                // The cost is 1 level however much XP is used, matching the tablet tooltip.
                event.setCost(1L);
            }
        }
    }

    /**
     * Runs when the result is taken. XP spent is worked out again from the damage difference, so
     * the ratio here must equal the one in onAnvilUpdate.
     */
    @SubscribeEvent
    public void onAnvilRepair(AnvilRepairEvent event) {

        ItemStack leftInput = event.getLeft();
        ItemStack rightInput = event.getRight();
        ItemStack output = event.getOutput();

        if (rightInput.getItem() instanceof XPTabletItem) {
            //Rule
            int repairRatio = 2;
            //Get original damage pre-repair for the main item
            int originalDamage = leftInput.getDamageValue();
            //Get post-repair damage for the main item
            int finalDamage = output.getDamageValue();

            int durabilityRestored = originalDamage - finalDamage;
            // 7 durability restored gives ceil(3.5) = 4 XP, the same amount onAnvilUpdate planned
            // to use.
            int xpConsumed = (int) Math.ceil((double) durabilityRestored / repairRatio);

            //Calculate the new state for the tablet
            int currentXP = rightInput.getOrDefault(XPModDataComponents.STORED_XP, 0);
            // Clamped at 0 so the tablet never stores negative XP.
            int newXP = Math.max(0, currentXP - xpConsumed);

            //Create temporary ItemStack copy of the tablet
            ItemStack drainedTablet = rightInput.copy();

            //Set the data component
            drainedTablet.set(XPModDataComponents.STORED_XP, newXP);

            //Give the used stack back
            event.getEntity().getInventory().placeItemBackInInventory(drainedTablet);
        }
    }
}
