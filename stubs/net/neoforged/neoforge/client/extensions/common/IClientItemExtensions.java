// NeoForge stand-in.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.world.item.Item;

public interface IClientItemExtensions {
    java.util.Map<Item, IClientItemExtensions> EXTENSIONS = new java.util.HashMap<>();

    static IClientItemExtensions of(Item item) { return EXTENSIONS.getOrDefault(item, new IClientItemExtensions() {}); }
    /**
     * Gives null here, whereas the NeoForge default returns the vanilla block entity renderer.
     */
    default net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer getCustomRenderer() { return null; }
}
