// Solstick stand-in: one line with the food's nutrition.
package com.tagtart.solstick.client.overlay;

import com.tagtart.solstick.item.custom.LunchBagItem.FoodPreview;

import net.minecraft.client.Minecraft;

public class LunchBagFoodPreviewRenderer {
    public static int getHeight(FoodPreview preview) { return 10; }
    public static void render(net.minecraft.client.gui.GuiGraphics graphics, FoodPreview preview, int x, int y, int width) {
        graphics.drawString(Minecraft.getInstance().font, "+" + preview.stack().getFoodProperties(null).nutrition() + " food", x, y, 0xFFFFFF, true);
    }
}
