// NeoForge stand-in.
package net.neoforged.neoforge.registries;

public class DeferredHolder<R, T extends R> implements java.util.function.Supplier<T> {
    final String id;
    T value;
    DeferredHolder(String id) { this.id = id; }
    public T get() { return java.util.Objects.requireNonNull(value, id); }
}
