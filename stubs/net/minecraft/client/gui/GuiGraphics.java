// Minecraft stand-in: each call records a line of what it drew and where.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public final List<String> lines = new ArrayList<>();

    /**
     * Records a line instead of drawing, unlike Minecraft; offset, u, v and texture size are
     * ignored.
     */
    public void blit(net.minecraft.resources.ResourceLocation texture, int x, int y, int blitOffset, float u, float v, int width,
                     int height, int textureWidth, int textureHeight) {
        lines.add(texture + " " + width + "x" + height + " at " + x + "," + y);
    }
    public void renderItem(ItemStack stack, int x, int y) { lines.add(stack + " at " + x + "," + y); }
    public void renderItemDecorations(Font font, ItemStack stack, int x, int y) {
        net.neoforged.neoforge.client.ItemDecoratorHandler.of(stack).render(this, font, stack, x, y);
    }
    public void drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
        lines.add("\"" + text + "\" at " + x + "," + y + " in " + Integer.toHexString(color));
    }
}
