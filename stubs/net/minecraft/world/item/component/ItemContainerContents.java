// Minecraft stand-in: immutable, equal by item, count and components of each slot.
package net.minecraft.world.item.component;

import java.util.*;

import net.minecraft.world.item.ItemStack;

public record ItemContainerContents(List<ItemStack> items) {
    public static final ItemContainerContents EMPTY = fromItems(List.of());

    public static ItemContainerContents fromItems(List<ItemStack> items) { return new ItemContainerContents(items.stream().map(ItemStack::copy).toList()); }
    public void copyInto(List<ItemStack> list) {
        for (int i = 0; i < Math.min(items.size(), list.size()); i++) list.set(i, items.get(i).copy());
    }
    private List<?> keys() { return items.stream().map(s -> Arrays.asList(s.getItem(), s.getCount(), s.getComponents())).toList(); }
    @Override public boolean equals(Object other) { return other instanceof ItemContainerContents o && keys().equals(o.keys()); }
    @Override public int hashCode() { return keys().hashCode(); }
}
