/*
 * On the mod bus, registers a client item extension for the cycling bag whose custom renderer is
 * the original lunch bag's LunchBagItemRenderer. Both bags therefore draw through one shared
 * renderer object.
 */
package com.rendarel.cyclinglunchbag.client;

import com.rendarel.cyclinglunchbag.CyclingLunchBag;
import com.rendarel.cyclinglunchbag.item.ModItems;
import com.tagtart.solstick.client.render.item.LunchBagItemRenderer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

@EventBusSubscriber(modid = CyclingLunchBag.MOD_ID, value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public final class BagClientModels {
    private BagClientModels() {
    }

    @SubscribeEvent
    public static void registerClientExtensions(RegisterClientExtensionsEvent event) {
        // Reuse the original lunch bag's item renderer
        event.registerItem(new IClientItemExtensions() {
            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                // Every call returns the same shared INSTANCE rather than a new renderer.
                return LunchBagItemRenderer.INSTANCE;
            }
        }, ModItems.CYCLING_LUNCH_BAG.get());
    }
}
