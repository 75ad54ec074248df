// Stand-in for the loader and the game: loads the mod, then its recipe files.
package standin;

import com.google.gson.*;
import java.nio.file.*;
import java.util.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

public final class Host {
    public static final IEventBus MOD_BUS = BusBuilder.builder().build();
    public static final Map<String, Object> RECIPES = new TreeMap<>();

    public static void load() throws Exception {
        new com.melmerel.xp_tablets.XPtablets(MOD_BUS, new net.neoforged.fml.ModContainer());
        MOD_BUS.post(new net.neoforged.neoforge.registries.RegisterEvent());
        MOD_BUS.post(new net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent());
        net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.server.ServerStartingEvent());
        // Recipes are keyed by file name and decoded by the serializer their type names; a type
        // with no registered serializer throws a NullPointerException.
        for (Path file : Files.list(Path.of(Host.class.getResource("/data/xp_tablets/recipe").toURI())).toList()) {
            JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
            RECIPES.put(file.getFileName().toString(), net.minecraft.core.registries.BuiltInRegistries.RECIPE_SERIALIZER.get(json.get("type").getAsString()).codec().decode(json));
        }
    }

    public static void main(String[] args) throws Exception {
        load();
        String tab = net.minecraft.world.item.CreativeModeTabs.TOOLS_AND_UTILITIES;
        System.out.println(tab + ": " + MOD_BUS.post(new BuildCreativeModeTabContentsEvent(tab)).entries + "; recipes: " + RECIPES.keySet());
    }
}
