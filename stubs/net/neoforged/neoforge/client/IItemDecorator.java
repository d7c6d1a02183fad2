// NeoForge stand-in.
package net.neoforged.neoforge.client;

public interface IItemDecorator {
    boolean render(net.minecraft.client.gui.GuiGraphics graphics, net.minecraft.client.gui.Font font,
                   net.minecraft.world.item.ItemStack stack, int xOffset, int yOffset);
}
