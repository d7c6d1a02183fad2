// NeoForge stand-in.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class DeferredRegister {
    public static Items createItems(String namespace) { return new Items(namespace, new LinkedHashMap<>()); }

    public record Items(String namespace, Map<DeferredItem<?>, ResourceLocation> entries) {
        public <I extends Item> DeferredItem<I> registerItem(String name, Function<Item.Properties, I> factory, Item.Properties properties) {
            DeferredItem<I> item = new DeferredItem<>(() -> factory.apply(properties));
            entries.put(item, ResourceLocation.fromNamespaceAndPath(namespace, name));
            return item;
        }
        public void register(net.neoforged.bus.api.IEventBus modEventBus) {
            // Creates and registers every item on each RegisterEvent; NeoForge registers them only
            // for the item registry's event.
            modEventBus.addListener(RegisterEvent.class, event -> entries.forEach((item, id) -> net.minecraft.core.registries.BuiltInRegistries.ITEM.put(item.bind(), id)));
        }
    }
}
