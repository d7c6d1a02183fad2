// Minecraft stand-in: an item, a count, and its components.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.component.*;
import net.minecraft.network.chat.Component;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private final Map<Object, Object> components;

    public ItemStack(net.minecraft.world.level.ItemLike item) { this(item, 1); }
    public ItemStack(net.minecraft.world.level.ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
        components = new HashMap<>(item == null ? Map.of() : this.item.components);
    }

    public boolean isEmpty() { return item == null || count <= 0; }
    public Item getItem() { return isEmpty() ? null : item; }
    public int getCount() { return isEmpty() ? 0 : count; }
    public void shrink(int amount) { count -= amount; }
    public boolean is(Item other) { return getItem() == other; }
    /**
     * Copying an empty stack makes a new one, unlike Minecraft, which returns EMPTY.
     */
    public ItemStack copy() {
        ItemStack copy = new ItemStack(item, count);
        copy.components.putAll(components);
        return copy;
    }
    public <T> T get(DataComponentType<? extends T> type) { return (T) components.get(type); }
    public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) { return get(type) == null ? fallback : get(type); }
    public <T> void set(DataComponentType<? super T> type, T value) { components.put(type, value); }
    public Map<Object, Object> getComponents() { return Map.copyOf(components); }
    public void applyComponents(Map<Object, Object> patch) { components.putAll(patch); }
    /**
     * Without a custom name this gives the registry key, unlike Minecraft, which gives the
     * translated item name.
     */
    public Component getHoverName() {
        return getOrDefault(DataComponents.CUSTOM_NAME, Component.literal("" + net.minecraft.core.registries.BuiltInRegistries.ITEM.getKey(item)));
    }
    public Rarity getRarity() { return getOrDefault(DataComponents.RARITY, Rarity.COMMON); }
    public net.minecraft.world.food.FoodProperties getFoodProperties(net.minecraft.world.entity.LivingEntity entity) { return get(DataComponents.FOOD); }
    public String toString() { return getCount() + " " + getHoverName().getString(); }
}
