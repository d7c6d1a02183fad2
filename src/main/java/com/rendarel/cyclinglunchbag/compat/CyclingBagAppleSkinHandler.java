/*
 * Replaces the food values AppleSkin shows for the cycling lunch bag with those of the food
 * currently selected inside it, scaled by the player's stomach effectiveness for that item. The
 * stomach attachment is looked up by the selected item's registry id, and the scaled properties
 * are written back into the event.
 */
package com.rendarel.cyclinglunchbag.compat;

import com.rendarel.cyclinglunchbag.item.ModItems;
import com.tagtart.solstick.ModAttachments;
import com.tagtart.solstick.PlayerStomach;
import com.tagtart.solstick.item.custom.LunchBagItem;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;

import squeek.appleskin.api.event.FoodValuesEvent;

public final class CyclingBagAppleSkinHandler {

    /**
     * Lowest priority makes this run after other listeners, so its replacement values are the ones
     * left on the event.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onFoodValues(FoodValuesEvent event) {
        if (!event.itemStack.is(ModItems.CYCLING_LUNCH_BAG.get())) return;

        ItemStack selected = LunchBagItem.getSelectedFoodStack(event.itemStack, event.player);
        if (selected.isEmpty()) return;

        FoodProperties vanilla = selected.getFoodProperties(event.player);
        if (vanilla == null) return;

        PlayerStomach stomach = event.player.getData(ModAttachments.PLAYER_STOMACH.get());
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(selected.getItem());

        // Scale nutrition by stomach effectiveness, keeping the original saturation ratio
        float effectiveness = stomach.getFoodEffectiveness(id);
        int modNutrition = Math.round(vanilla.nutrition() * effectiveness);
        // Saturation keeps its ratio to nutrition: nutrition 6, saturation 7.2 and effectiveness
        // 0.5 give nutrition 3 and saturation 3.6, and zero nutrition skips the division.
        float modSaturation = vanilla.nutrition() > 0
                ? modNutrition * (vanilla.saturation() / (vanilla.nutrition() * 2.0f)) * 2.0f
                : 0.0f;

        event.modifiedFoodProperties = new FoodProperties(
                modNutrition,
                modSaturation,
                vanilla.canAlwaysEat(),
                vanilla.eatSeconds(),
                vanilla.usingConvertsTo(),
                vanilla.effects()
        );
    }
}
