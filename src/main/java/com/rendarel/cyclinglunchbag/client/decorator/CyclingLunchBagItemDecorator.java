/*
 * Item decorator for the cycling bag that reuses the original lunch bag's decorations. It copies
 * the stack's components onto a fresh lunch bag stack and runs whichever decorator handler applies
 * to that stack.
 */
package com.rendarel.cyclinglunchbag.client.decorator;

import com.rendarel.cyclinglunchbag.CyclingLunchBag;
import com.rendarel.cyclinglunchbag.item.ModItems;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.IItemDecorator;
import net.neoforged.neoforge.client.ItemDecoratorHandler;
import net.neoforged.neoforge.client.event.RegisterItemDecorationsEvent;

@EventBusSubscriber(modid = CyclingLunchBag.MOD_ID, value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public final class CyclingLunchBagItemDecorator implements IItemDecorator {
    private static final CyclingLunchBagItemDecorator INSTANCE = new CyclingLunchBagItemDecorator();

    private CyclingLunchBagItemDecorator() {
    }

    @SubscribeEvent
    public static void registerDecorators(RegisterItemDecorationsEvent event) {
        event.register(ModItems.CYCLING_LUNCH_BAG.get(), INSTANCE);
    }

    @Override
    public boolean render(GuiGraphics graphics, Font font, ItemStack stack, int x, int y) {
        // Draw the original lunch bag's decorations using this stack's components
        ItemStack originalBag = new ItemStack(com.tagtart.solstick.item.ModItems.LUNCH_BAG.get());
        // Copying every data component gives the delegated decorator the same bag data the cycling
        // bag holds. A new stack is built on each render call.
        originalBag.applyComponents(stack.getComponents());
        ItemDecoratorHandler.of(originalBag).render(graphics, font, originalBag, x, y);
        // Returning false tells NeoForge that this decorator left the render state unchanged; the
        // actual drawing happens in the delegated handler.
        return false;
    }
}
