// NeoForge stand-in.
package net.neoforged.neoforge.client;

import java.util.List;

import net.minecraft.client.gui.*;
import net.minecraft.world.item.*;

public record ItemDecoratorHandler(List<IItemDecorator> decorators) {
    public static final java.util.Map<Item, List<IItemDecorator>> DECORATORS = new java.util.HashMap<>();

    public static ItemDecoratorHandler of(ItemStack stack) { return new ItemDecoratorHandler(DECORATORS.getOrDefault(stack.getItem(), List.of())); }
    public void render(GuiGraphics graphics, Font font, ItemStack stack, int x, int y) {
        // Ignores each decorator's return value, which NeoForge uses to reset render state.
        decorators.forEach(decorator -> decorator.render(graphics, font, stack, x, y));
    }
}
