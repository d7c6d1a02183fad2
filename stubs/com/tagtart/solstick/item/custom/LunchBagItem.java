// Solstick stand-in: the lunch bag, open or closed, with seven slots, a selected one, and a bite a use.
package com.tagtart.solstick.item.custom;

import static com.tagtart.solstick.components.ModDataComponents.*;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.ItemContainerContents;

public class LunchBagItem extends Item {
    private static final DataComponentType<Boolean> OPEN = new DataComponentType<>();

    public LunchBagItem(Item.Properties properties) { super(properties); }

    public static boolean isOpen(ItemStack bag) { return bag.getOrDefault(OPEN, false); }
    public static void setOpen(ItemStack bag, boolean open) { bag.set(OPEN, open); }
    public static int getSelectedSlotIndex(ItemStack bag) { return bag.getOrDefault(LUNCH_BAG_SELECTED_SLOT.get(), 0); }
    private static List<ItemStack> contents(ItemStack bag) {
        List<ItemStack> items = NonNullList.withSize(7, ItemStack.EMPTY);
        bag.getOrDefault(LUNCH_BAG_CONTENTS.get(), ItemContainerContents.EMPTY).copyInto(items);
        return items;
    }
    public static boolean hasFoodAtSlot(ItemStack bag, int slot) { return slot >= 0 && slot < 7 && contents(bag).get(slot).getFoodProperties(null) != null; }
    public static boolean hasAnyFood(ItemStack bag) { return java.util.stream.IntStream.range(0, 7).anyMatch(slot -> hasFoodAtSlot(bag, slot)); }
    public static ItemStack getSelectedFoodStack(ItemStack bag, Player player) {
        int slot = getSelectedSlotIndex(bag);
        return hasFoodAtSlot(bag, slot) ? contents(bag).get(slot) : ItemStack.EMPTY;
    }
    public static FoodPreview getSelectedFoodPreview(ItemStack bag, Player player) {
        ItemStack food = getSelectedFoodStack(bag, player);
        return food.isEmpty() ? null : new FoodPreview(food);
    }

    public ItemStack finishUsingItem(ItemStack stack, net.minecraft.world.level.Level level, net.minecraft.world.entity.LivingEntity eater) {
        ItemStack food = getSelectedFoodStack(stack, null);
        if (isOpen(stack) || food.isEmpty()) return stack;
        List<ItemStack> items = contents(stack);
        items.get(getSelectedSlotIndex(stack)).shrink(1);
        stack.set(LUNCH_BAG_CONTENTS.get(), ItemContainerContents.fromItems(items));
        if (eater instanceof Player player) {
            player.getData(com.tagtart.solstick.ModAttachments.PLAYER_STOMACH.get())
                    .recordBite(net.minecraft.core.registries.BuiltInRegistries.ITEM.getKey(food.getItem()));
        }
        return stack;
    }

    public record FoodPreview(ItemStack stack) {}
}
