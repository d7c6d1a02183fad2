// Solstick stand-in.
package com.tagtart.solstick.client.render.item;

public class LunchBagItemRenderer extends net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer {
    public static final LunchBagItemRenderer INSTANCE = new LunchBagItemRenderer();
}
