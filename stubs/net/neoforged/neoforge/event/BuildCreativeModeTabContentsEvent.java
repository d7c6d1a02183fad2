// NeoForge stand-in.
package net.neoforged.neoforge.event;

import java.util.List;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class BuildCreativeModeTabContentsEvent extends net.neoforged.bus.api.Event implements net.neoforged.fml.event.IModBusEvent {
    private final ResourceLocation tab;
    private final List<ItemStack> entries;

    public BuildCreativeModeTabContentsEvent(ResourceLocation tab, List<ItemStack> entries) {
        this.tab = tab;
        this.entries = entries;
    }

    public ResourceKey<CreativeModeTab> getTabKey() { return new ResourceKey<>(tab); }
    public void insertAfter(ItemStack existing, ItemStack added, CreativeModeTab.TabVisibility visibility) {
        // Ignores visibility and matches by item only; an absent existing item gives index -1 + 1
        // = 0 and is inserted first, where NeoForge throws.
        entries.add(entries.stream().map(ItemStack::getItem).toList().indexOf(existing.getItem()) + 1, added);
    }
}
