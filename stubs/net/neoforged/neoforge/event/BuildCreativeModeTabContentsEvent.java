// NeoForge stand-in.
package net.neoforged.neoforge.event;

import java.util.*;
import net.minecraft.world.item.Item;

public class BuildCreativeModeTabContentsEvent extends net.neoforged.bus.api.Event {
    /**
     * A string key here, not the ResourceKey that Minecraft uses.
     */
    final String tabKey;
    public final List<Item> entries = new ArrayList<>();
    public BuildCreativeModeTabContentsEvent(String tabKey) { this.tabKey = tabKey; }
    public String getTabKey() { return tabKey; }
    public void accept(java.util.function.Supplier<? extends Item> item) { entries.add(item.get()); }
}
