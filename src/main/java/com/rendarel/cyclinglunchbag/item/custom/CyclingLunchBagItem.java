/*
 * Makes the lunch bag move its selection after a bite on the server, to the next of seven slots
 * that still holds food. The selection and contents are read before the base eating logic runs and
 * compared afterwards to tell whether anything was eaten.
 */
package com.rendarel.cyclinglunchbag.item.custom;

import com.tagtart.solstick.components.ModDataComponents;
import com.tagtart.solstick.item.custom.LunchBagItem;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.level.Level;

public class CyclingLunchBagItem extends LunchBagItem {

    public CyclingLunchBagItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity livingEntity) {
        // Read before super, since the base class may change both the contents and the selection.
        int previousSlot = LunchBagItem.getSelectedSlotIndex(stack);
        var contentsBefore = stack.getOrDefault(
                ModDataComponents.LUNCH_BAG_CONTENTS.get(), ItemContainerContents.EMPTY);

        ItemStack result = super.finishUsingItem(stack, level, livingEntity);

        if (level.isClientSide()) return result;

        var contentsAfter = result.getOrDefault(
                ModDataComponents.LUNCH_BAG_CONTENTS.get(), ItemContainerContents.EMPTY);

        // Nothing was eaten, keep the current selection
        if (contentsBefore.equals(contentsAfter)) return result;
        if (!LunchBagItem.hasAnyFood(result)) return result;

        if (previousSlot >= 7) return result;

        // Move the selection to the next slot that still holds food
        for (int offset = 1; offset < 7; offset++) {
            // Wraps around: from slot 5 it tries 6, 0, 1, 2, 3, 4. The previous slot itself is
            // never tried, so if only that slot holds food, the selection stays on it.
            int next = (previousSlot + offset) % 7;
            if (LunchBagItem.hasFoodAtSlot(result, next)) {
                result.set(ModDataComponents.LUNCH_BAG_SELECTED_SLOT.get(), next);
                break;
            }
        }

        return result;
    }
}
