// NeoForge stand-in.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.world.item.Item;

public class RegisterClientExtensionsEvent extends net.neoforged.bus.api.Event implements net.neoforged.fml.event.IModBusEvent {
    public void registerItem(IClientItemExtensions extensions, Item... items) {
        // A second registration for an item silently replaces the first here, where NeoForge
        // throws.
        for (Item item : items) IClientItemExtensions.EXTENSIONS.put(item, extensions);
    }
}
