// NeoForge stand-in: on RegisterEvent it makes its entries in order.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.world.item.Item;
import static net.minecraft.core.registries.BuiltInRegistries.ITEM;

public class DeferredRegister<T> {
    final Map<String, T> registry;
    final String namespace;
    final List<Runnable> entries = new ArrayList<>();

    DeferredRegister(Map<String, T> registry, String namespace) { this.registry = registry; this.namespace = namespace; }
    public static <T> DeferredRegister<T> create(Map<String, T> registry, String namespace) { return new DeferredRegister<>(registry, namespace); }
    public static Items createItems(String namespace) { return new Items(namespace); }
    /**
     * A repeated name is accepted and later overwrites the first, whereas NeoForge throws on
     * duplicate registration.
     */
    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) { return bind(new DeferredHolder<>(namespace + ":" + name), supplier); }
    /**
     * Every RegisterEvent runs all entries again, with no filter by registry.
     */
    public void register(net.neoforged.bus.api.IEventBus bus) { bus.addListener(RegisterEvent.class, event -> entries.forEach(Runnable::run)); }

    <I extends T, H extends DeferredHolder<T, I>> H bind(H holder, Supplier<? extends I> supplier) {
        entries.add(() -> registry.put(holder.id, holder.value = supplier.get()));
        return holder;
    }

    public static class Items extends DeferredRegister<Item> {
        Items(String namespace) { super(ITEM, namespace); }
        public <I extends Item> DeferredItem<I> register(String name, Supplier<? extends I> supplier) { return bind(new DeferredItem<>(namespace + ":" + name), supplier); }
    }
}
