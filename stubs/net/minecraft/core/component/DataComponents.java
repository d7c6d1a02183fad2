// Minecraft stand-in.
package net.minecraft.core.component;

/**
 * Bare keys without codecs or registry names, unlike Minecraft's registered types.
 */
public class DataComponents {
    public static final DataComponentType<Integer> MAX_STACK_SIZE = new DataComponentType<>();
    public static final DataComponentType<Boolean> ENCHANTMENT_GLINT_OVERRIDE = new DataComponentType<>();
    public static final DataComponentType<net.minecraft.world.food.FoodProperties> FOOD = new DataComponentType<>();
    public static final DataComponentType<net.minecraft.world.item.Rarity> RARITY = new DataComponentType<>();
    public static final DataComponentType<net.minecraft.network.chat.Component> CUSTOM_NAME = new DataComponentType<>();
}
