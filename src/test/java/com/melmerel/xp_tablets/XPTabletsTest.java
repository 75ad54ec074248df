/*
 * Loads the mod once through Host, then checks tablets with exact numbers: XP moved by holding
 * use, tooltip lines and bar, anvil repairs paid from stored XP, and recipe upgrades that keep XP.
 * Each use call makes a fresh Level and Player. Screen's key flags, the event buses and Host's
 * recipes are static and shared by all tests.
 */
package com.melmerel.xp_tablets;

import static com.melmerel.xp_tablets.data.XPModDataComponents.STORED_XP;
import static net.minecraft.core.registries.BuiltInRegistries.ITEM;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.player.AnvilRepairEvent;
import org.junit.jupiter.api.*;
import standin.Host;

class XPTabletsTest {
    @BeforeAll
    static void load() throws Exception {
        Host.load();
    }

    static ItemStack stack(String id, int storedXP) {
        // An id with a colon is taken as given; otherwise "iron" becomes "xp_tablets:iron_tablet".
        // STORED_XP is set even when it is 0.
        ItemStack stack = new ItemStack(ITEM.get(id.contains(":") ? id : "xp_tablets:" + id + "_tablet"));
        stack.set(STORED_XP, storedXP);
        return stack;
    }

    // Holds use for two ticks; gives the tablet's XP and the player's.
    static List<Integer> use(boolean client, ItemStack tablet, int playerXP, boolean crouching) {
        Level level = new Level(client);
        Player player = new Player(level);
        player.totalExperience = playerXP;
        player.setShiftKeyDown(crouching);
        player.setItemInHand(InteractionHand.MAIN_HAND, tablet);
        // use must come first, because the ticks reach onUseTick only after startUsingItem has set
        // a remaining duration.
        tablet.getItem().use(level, player, InteractionHand.MAIN_HAND);
        player.tick();
        player.tick();
        return List.of(tablet.getOrDefault(STORED_XP, 0), player.totalExperience);
    }

    @Test
    void eachTabletInTheToolsTabTakesItsRateAndGivesItBackCrouching() {
        // Tools-tab entries come back in the order the mod adds them. Each fresh tablet, used with
        // 999 player XP, holds these amounts after two ticks.
        List<Item> tools = Host.MOD_BUS.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.TOOLS_AND_UTILITIES)).entries;
        assertEquals(List.of(4, 12, 28, 60, 108), tools.stream().map(tablet -> use(false, new ItemStack(tablet), 999, false).get(0)).toList());
        // A tablet at 548 stops at 550, the maximum its tooltip shows, so only 2 of the player's
        // 99 move.
        assertEquals(List.of(550, 97), use(false, stack("iron", 548), 99, false));
        // This and the next two cases: a player with 3 gives all 3; crouching sends all 10 stored
        // XP back; on the client side nothing moves.
        assertEquals(List.of(3, 0), use(false, stack("iron", 0), 3, false));
        assertEquals(List.of(0, 10), use(false, stack("iron", 10), 0, true));
        assertEquals(List.of(0, 99), use(true, stack("iron", 0), 99, false));
    }

    /**
     * Sets the static key flags, which stay set after the call, then collects an iron tablet's
     * lines at 275 XP.
     */
    static List<String> tooltip(boolean shift, boolean control) {
        Screen.shiftDown = shift;
        Screen.controlDown = control;
        List<Component> lines = new ArrayList<>();
        stack("iron", 275).getItem().appendHoverText(stack("iron", 275), null, lines, TooltipFlag.NORMAL);
        return lines.stream().map(Component::getString).toList();
    }

    @Test
    void theTooltipFollowsTheKeysHeldAndTheBarTheStoredXP() {
        assertEquals(List.of("Stored XP: 275 / 550", "Combine with any item in an anvil", "to use the stored XP for repairs.", "The repair will require 1 Level"), tooltip(true, true));
        assertEquals(List.of(2, 3), List.of(tooltip(false, false).size(), tooltip(false, true).size()));
        Item iron = stack("iron", 0).getItem();
        // The bar is hidden at 0 XP and is 12 wide at 500 of 550. Its color is read with a null
        // stack, so it cannot depend on the stack.
        assertEquals(List.of(false, 12, 0x80FF20), List.of(iron.isBarVisible(stack("iron", 0)), iron.getBarWidth(stack("iron", 500)), iron.getBarColor(null)));
    }

    @Test
    void anAnvilRepairsTwoDurabilityPerStoredXPAndGivesTheTabletBack() {
        // A 250-durability tool damaged by 7 meets an iron tablet holding 10 XP. At two durability
        // per XP, 4 XP repair all 7, which leaves 6 XP at a cost of 1.
        ItemStack tool = new ItemStack(new Item(new Item.Properties().durability(250)));
        tool.setDamageValue(7);
        AnvilUpdateEvent update = NeoForge.EVENT_BUS.post(new AnvilUpdateEvent(tool, stack("iron", 10)));
        Player player = new Player(new Level(false));
        // Posts 37 repair events for the same player: the inventory keeps 36 returned tablets and
        // the 37th drops, so exactly one stack is in dropped.
        for (int taken = 0; taken <= 36; taken++) NeoForge.EVENT_BUS.post(new AnvilRepairEvent(player, tool, update.getRight(), update.getOutput()));
        assertEquals(List.of(0, 1L, 6, 1), List.of(update.getOutput().getDamageValue(), update.getCost(), player.getInventory().get(0).getOrDefault(STORED_XP, 0), player.getInventory().dropped.size()));
        // The tool itself still has 7 damage, so 3 XP repair 6 of it and leave 1.
        assertEquals(1, NeoForge.EVENT_BUS.post(new AnvilUpdateEvent(tool, stack("iron", 3))).getOutput().getDamageValue());
    }

    @Test
    void upgradedTabletsKeepTheirXP() {
        // assemble is called without matches, so the shape is never checked. The ingots are not
        // tablets, so only the copper tablet's 120 XP is carried over.
        var grid = new CraftingInput(List.of(stack("minecraft:iron_ingot", 0), stack("copper", 120), stack("minecraft:iron_ingot", 0)));
        ItemStack iron = ((ShapedRecipe) Host.RECIPES.get("iron_tablet.json")).assemble(grid, null);
        SmithingRecipe smithing = (SmithingRecipe) Host.RECIPES.get("netherite_tablet.json");
        var input = new SmithingRecipeInput(stack("minecraft:netherite_upgrade_smithing_template", 0), stack("diamond", 2000), stack("minecraft:netherite_ingot", 0));
        // The upgraded iron tablet is not a valid base, so the recipe does not match.
        assertFalse(smithing.matches(new SmithingRecipeInput(input.template(), iron, input.addition()), null));
        ItemStack netherite = smithing.matches(input, null) ? smithing.assemble(input, null) : ItemStack.EMPTY;
        assertEquals(List.of(stack("iron", 0).getItem(), 120, stack("netherite", 0).getItem(), 2000),
                List.of(iron.getItem(), iron.getOrDefault(STORED_XP, 0), netherite.getItem(), netherite.getOrDefault(STORED_XP, 0)));
    }
}
