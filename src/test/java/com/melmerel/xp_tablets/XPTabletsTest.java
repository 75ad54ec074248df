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
        ItemStack stack = new ItemStack(ITEM.get(id.contains(":") ? id : "xp_tablets:" + id + "_tablet"));
        stack.set(STORED_XP, storedXP);
        return stack;
    }

    // Holds use for two ticks; gives the tablet's XP and the player's.
    static List<Integer> use(Level level, ItemStack tablet, int playerXP, boolean crouching) {
        Player player = new Player(level);
        player.totalExperience = playerXP;
        player.setShiftKeyDown(crouching);
        player.setItemInHand(InteractionHand.MAIN_HAND, tablet);
        tablet.getItem().use(level, player, InteractionHand.MAIN_HAND);
        player.tick();
        player.tick();
        return List.of(tablet.getOrDefault(STORED_XP, 0), player.totalExperience);
    }

    @Test
    void eachTabletInTheToolsTabTakesItsRateAndGivesItBackCrouching() {
        List<Item> tools = Host.MOD_BUS.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.TOOLS_AND_UTILITIES)).entries;
        assertEquals(List.of(4, 12, 28, 60, 108), tools.stream().map(tablet -> use(new Level(false), new ItemStack(tablet), 999, false).get(0)).toList());
        assertEquals(List.of(0, 10), use(new Level(false), stack("iron", 10), 0, true));
        assertEquals(List.of(0, 99), use(new Level(true), stack("iron", 0), 99, false));
    }

    @Test
    void shiftShowsTheStoredXPAndTheBarItsShare() {
        ItemStack tablet = stack("iron", 275);
        List<Component> lines = new ArrayList<>();
        Screen.shiftDown = true;
        tablet.getItem().appendHoverText(tablet, null, lines, TooltipFlag.NORMAL);
        Screen.shiftDown = false;
        assertEquals(List.of("Stored XP: 275 / 550"), lines.stream().map(Component::getString).toList());
        assertEquals(7, tablet.getItem().getBarWidth(tablet));
    }

    @Test
    void anAnvilRepairsTwoDurabilityPerStoredXPAndGivesTheTabletBack() {
        ItemStack tool = new ItemStack(new Item(new Item.Properties().durability(250)));
        tool.setDamageValue(7);
        AnvilUpdateEvent update = NeoForge.EVENT_BUS.post(new AnvilUpdateEvent(tool, stack("iron", 10)));
        Player player = new Player(new Level(false));
        NeoForge.EVENT_BUS.post(new AnvilRepairEvent(player, tool, update.getRight(), update.getOutput()));
        assertEquals(List.of(0, 1L, 6), List.of(update.getOutput().getDamageValue(), update.getCost(), player.getInventory().get(0).getOrDefault(STORED_XP, 0)));
    }

    @Test
    void upgradedTabletsKeepTheirXP() {
        List<ItemStack> grid = new ArrayList<>(Collections.nCopies(9, stack("minecraft:iron_ingot", 0)));
        grid.set(4, stack("copper", 120));
        ItemStack iron = ((ShapedRecipe) Host.RECIPES.get("iron_tablet.json")).assemble(new CraftingInput(grid), null);
        SmithingRecipe smithing = (SmithingRecipe) Host.RECIPES.get("netherite_tablet.json");
        var input = new SmithingRecipeInput(stack("minecraft:netherite_upgrade_smithing_template", 0), stack("diamond", 2000), stack("minecraft:netherite_ingot", 0));
        ItemStack netherite = smithing.matches(input, null) ? smithing.assemble(input, null) : ItemStack.EMPTY;
        assertEquals(List.of(stack("iron", 0).getItem(), 120, stack("netherite", 0).getItem(), 2000),
                List.of(iron.getItem(), iron.getOrDefault(STORED_XP, 0), netherite.getItem(), netherite.getOrDefault(STORED_XP, 0)));
    }
}
