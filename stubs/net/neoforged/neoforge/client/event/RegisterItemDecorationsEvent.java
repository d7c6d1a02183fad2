// NeoForge stand-in.
package net.neoforged.neoforge.client.event;

import net.neoforged.neoforge.client.*;

public class RegisterItemDecorationsEvent extends net.neoforged.bus.api.Event implements net.neoforged.fml.event.IModBusEvent {
    public void register(net.minecraft.world.level.ItemLike item, IItemDecorator decorator) {
        ItemDecoratorHandler.DECORATORS.computeIfAbsent(item.asItem(), key -> new java.util.ArrayList<>()).add(decorator);
    }
}
