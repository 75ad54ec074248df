/*
 * Declares the five tablet items on a deferred item register keyed by the mod id. Each entry
 * passes a factory, so an XPTabletItem is built only when the register runs on the mod event bus.
 * The two numbers given to each tablet are its XP capacity and the points it moves per use tick.
 */
package com.melmerel.xp_tablets.items;

import com.melmerel.xp_tablets.XPtablets;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class XPModitems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(XPtablets.MODID);

    /**
     * Copper holds 160 points and moves 2 per tick, so filling it from empty takes 80 ticks of
     * held use.
     */
    public static final DeferredItem<XPTabletItem> COPPER_TABLET = ITEMS.register(
            "copper_tablet",
            () -> new XPTabletItem(new Item.Properties(), 160, 2));

    public static final DeferredItem<XPTabletItem> IRON_TABLET = ITEMS.register(
            "iron_tablet",
            () -> new XPTabletItem(new Item.Properties(), 550, 6));

    public static final DeferredItem<XPTabletItem> GOLD_TABLET = ITEMS.register(
            "gold_tablet",
            () -> new XPTabletItem(new Item.Properties(), 1395, 14));

    public static final DeferredItem<XPTabletItem> DIAMOND_TABLET = ITEMS.register(
            "diamond_tablet",
            () -> new XPTabletItem(new Item.Properties(), 2920, 30));

    public static final DeferredItem<XPTabletItem> NETHERITE_TABLET = ITEMS.register(
            "netherite_tablet",
            () -> new XPTabletItem(new Item.Properties(), 5345, 54));


    /**
     * Attaches the register to the given bus.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
