/*
 * Registers the cycling lunch bag item in the cyclinglunchbag namespace through a deferred
 * register, which register attaches to the mod event bus.
 */
package com.rendarel.cyclinglunchbag.item;

import com.rendarel.cyclinglunchbag.item.custom.CyclingLunchBagItem;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {

    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("cyclinglunchbag");

    /**
     * Holds one per stack and always shows the glint; the AppleSkin handler and the bag payload
     * recognise the bag by this entry.
     */
    public static final DeferredItem<CyclingLunchBagItem> CYCLING_LUNCH_BAG =
            ITEMS.registerItem("cycling_lunch_bag",
                    CyclingLunchBagItem::new,
                    new Item.Properties().stacksTo(1).component(DataComponents.ENCHANTMENT_GLINT_OVERRIDE, true));

    public static void register(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
    }
}
