package com.melmerel.xp_tablets;

import com.mojang.logging.LogUtils;
import com.melmerel.xp_tablets.data.XPModDataComponents;
import com.melmerel.xp_tablets.events.XPAnvilEvents;
import com.melmerel.xp_tablets.items.XPModitems;
import com.melmerel.xp_tablets.recipe.XPModRecipe;
import com.melmerel.xp_tablets.recipe.XPModSmithingRecipe;

import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

import org.slf4j.Logger;

/**
 * The annotation value must stay equal to MODID so the registers and the loader share one
 * namespace.
 */
@Mod("xp_tablets")
public class XPtablets {
    public static final String MODID = "xp_tablets";
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Deferred registers are attached to the mod bus here, before registration runs. Gameplay
     * listeners go on the NeoForge game bus instead.
     */
    public XPtablets(IEventBus modEventBus, ModContainer modContainer)
    {
        modEventBus.addListener(this::commonSetup);

        // Register the Deferred Register to the mod event bus so items get registered
        XPModitems.ITEMS.register(modEventBus);

        //Register components
        XPModDataComponents.DATA_COMPONENT_TYPES.register(modEventBus);

        //Registration Recipes
        XPModRecipe.RECIPE_SERIALIZERS.register(modEventBus);
        XPModSmithingRecipe.RECIPE_SERIALIZERS.register(modEventBus);

        // The anvil handlers are instance methods, so an instance is registered rather than the
        // class.
        NeoForge.EVENT_BUS.register(new XPAnvilEvents());

        // Register ourselves for server and other game events we are interested in,
        // so that @SubscribeEvent methods in this class such as onServerStarting() get called.
        NeoForge.EVENT_BUS.register(this);

        // Register the item to a creative tab
        modEventBus.addListener(this::addCreative);

    }

    private void commonSetup(FMLCommonSetupEvent event)
    {
        LOGGER.info("Storing XP!");
    }

    /**
     * All five tablets, lowest capacity first, go into the Tools and Utilities tab only. Other
     * tabs are left untouched.
     */
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.TOOLS_AND_UTILITIES) {
            event.accept(XPModitems.COPPER_TABLET);
            event.accept(XPModitems.IRON_TABLET);
            event.accept(XPModitems.GOLD_TABLET);
            event.accept(XPModitems.DIAMOND_TABLET);
            event.accept(XPModitems.NETHERITE_TABLET);
        }
    }


    // You can use SubscribeEvent and let the Event Bus discover methods to call
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        LOGGER.info("HELLO from server starting");
    }
}
