// NeoForge stand-in: there only once its register has run on the mod bus.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

public class DeferredItem<T extends net.minecraft.world.item.Item> implements Supplier<T> {
    private final Supplier<T> factory;
    private T value;

    DeferredItem(Supplier<T> factory) { this.factory = factory; }
    T bind() { return value = factory.get(); }
    public T get() { return java.util.Objects.requireNonNull(value, "Registry Object not present"); }
}
