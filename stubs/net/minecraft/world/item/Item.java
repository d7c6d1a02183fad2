// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.component.DataComponentType;

public class Item implements net.minecraft.world.level.ItemLike {
    final Map<Object, Object> components;

    public Item(Properties properties) { components = properties.components; }
    public Item asItem() { return this; }
    /**
     * Returns the stack untouched even for food, unlike Minecraft, which eats it.
     */
    public ItemStack finishUsingItem(ItemStack stack, net.minecraft.world.level.Level level, net.minecraft.world.entity.LivingEntity eater) { return stack; }

    public static class Properties {
        final Map<Object, Object> components = new HashMap<>();

        public Properties stacksTo(int size) { return component(net.minecraft.core.component.DataComponents.MAX_STACK_SIZE, size); }
        public <T> Properties component(DataComponentType<T> type, T value) {
            components.put(type, value);
            return this;
        }
    }
}
