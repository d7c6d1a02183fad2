/*
 * Client-side input and HUD for the cycling bag. A left click while holding the bag toggles its
 * open flag locally and sends that toggle to the server. While the closed bag is in use, onTick
 * sets overlayVisible and pins the hotbar selection. Meanwhile onScroll moves the selected food
 * slot among the seven bag slots and syncs it, and render draws the seven-slot bar, the selection
 * frame, a food preview and the food's name. The statics overlayVisible and lockedHotbar are
 * shared by all these handlers and are recomputed once per client tick.
 */
package com.rendarel.cyclinglunchbag.client;

import com.rendarel.cyclinglunchbag.CyclingLunchBag;
import com.rendarel.cyclinglunchbag.item.ModItems;
import com.rendarel.cyclinglunchbag.network.BagControlPayload;
import com.tagtart.solstick.client.overlay.LunchBagFoodPreviewRenderer;
import com.tagtart.solstick.components.ModDataComponents;
import com.tagtart.solstick.item.custom.LunchBagItem;

import net.minecraft.client.Minecraft;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.event.RenderGuiEvent;
import net.neoforged.neoforge.network.PacketDistributor;

@EventBusSubscriber(modid = CyclingLunchBag.MOD_ID, value = Dist.CLIENT)
public final class BagClientInput {
    /**
     * Only onTick sets this to true; onClick clears it at once so that scrolling and rendering
     * stop before the next tick recomputes it.
     */
    private static boolean overlayVisible;

    private BagClientInput() {
    }
    // Hotbar slot kept selected while the overlay is shown, -1 when not locked
    private static int lockedHotbar = -1;
    private static final ResourceLocation BAR = ResourceLocation.fromNamespaceAndPath("solstick", "textures/gui/seven_item_bar.png");
    private static final ResourceLocation FRAME = ResourceLocation.fromNamespaceAndPath("solstick", "textures/gui/selectable_item_overlay.png");

    /**
     * The main hand wins when both hands hold the bag; null means neither hand does, and every
     * caller returns early on null.
     */
    private static InteractionHand heldHand(Player player) {
        if (player.getMainHandItem().is(ModItems.CYCLING_LUNCH_BAG.get())) {
            return InteractionHand.MAIN_HAND;
        }
        if (player.getOffhandItem().is(ModItems.CYCLING_LUNCH_BAG.get())) {
            return InteractionHand.OFF_HAND;
        }
        return null;
    }

    @SubscribeEvent
    public static void onClick(InputEvent.MouseButton.Pre event) {
        // Only a left-button press (action 1, button 0) is handled; releases and other buttons
        // pass through untouched.
        if (event.getAction() != 1 || event.getButton() != 0) {
            return;
        }
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null || mc.screen != null) {
            return;
        }
        InteractionHand hand = heldHand(mc.player);
        if (hand == null) {
            return;
        }
        ItemStack bag = mc.player.getItemInHand(hand);
        // The toggle is applied to the client stack at once, so the next tick already sees the new
        // open state. The payload carries true for the toggle, -1 as the slot, and which hand
        // holds the bag.
        LunchBagItem.setOpen(bag, !LunchBagItem.isOpen(bag));
        PacketDistributor.sendToServer(new BagControlPayload(true, -1, hand == InteractionHand.OFF_HAND));
        overlayVisible = false;
        mc.player.swing(hand);
        // Cancelling stops vanilla from also processing this left click.
        event.setCanceled(true);
    }

    @SubscribeEvent
    public static void onTick(ClientTickEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();
        boolean show = false;
        InteractionHand hand;
        if (mc.player != null && mc.screen == null && (hand = heldHand(mc.player)) != null) {
            ItemStack bag = mc.player.getItemInHand(hand);
            // The overlay shows only while the bag is closed and the player is actively using this
            // very item.
            show = !LunchBagItem.isOpen(bag) && mc.player.isUsingItem() && mc.player.getUseItem().is(ModItems.CYCLING_LUNCH_BAG.get());
        }
        overlayVisible = show;
        if (show) {
            // The hotbar slot is captured on the first tick the overlay appears and reapplied on
            // every tick after, so the selection cannot drift while the overlay is up. It is
            // released to -1 on the first tick the overlay hides.
            if (lockedHotbar < 0) {
                lockedHotbar = mc.player.getInventory().selected;
            }
            mc.player.getInventory().selected = lockedHotbar;
        } else {
            lockedHotbar = -1;
        }
    }

    @SubscribeEvent
    public static void onScroll(InputEvent.MouseScrollingEvent event) {
        Minecraft mc = Minecraft.getInstance();
        if (!overlayVisible || mc.player == null || mc.screen != null) {
            return;
        }
        InteractionHand hand = heldHand(mc.player);
        if (hand == null) {
            return;
        }
        ItemStack bag = mc.player.getItemInHand(hand);
        if (event.getScrollDeltaY() != 0.0D) {
            int current = LunchBagItem.getSelectedSlotIndex(bag);
            // A positive delta (scrolling up) walks toward lower slot indices, and a negative
            // delta walks toward higher ones.
            int direction = event.getScrollDeltaY() > 0.0D ? -1 : 1;
            // Step to the next slot in the scroll direction that holds food, wrapping around
            for (int offset = 1; offset <= 7; offset++) {
                // floorMod keeps the index in range 0..6, so from slot 0 scrolling up tries 6, 5
                // and so on. At offset 7 the loop reaches the current slot again, so a bag whose
                // only food is in the selected slot keeps that selection. With no food anywhere,
                // nothing changes and nothing is sent.
                int candidate = Math.floorMod(current + direction * offset, 7);
                if (LunchBagItem.hasFoodAtSlot(bag, candidate)) {
                    bag.set(ModDataComponents.LUNCH_BAG_SELECTED_SLOT.get(), candidate);
                    PacketDistributor.sendToServer(new BagControlPayload(false, candidate, hand == InteractionHand.OFF_HAND));
                    break;
                }
            }
        }
        // The scroll is cancelled even when no slot changed, so vanilla never switches hotbar
        // slots with it while the overlay is up; the locked slot is then reapplied.
        event.setCanceled(true);
        if (lockedHotbar >= 0) {
            mc.player.getInventory().selected = lockedHotbar;
        }
    }

    @SubscribeEvent
    public static void render(RenderGuiEvent.Post event) {
        Minecraft mc = Minecraft.getInstance();
        if (!overlayVisible || mc.player == null || mc.screen != null) {
            return;
        }
        InteractionHand hand = heldHand(mc.player);
        if (hand == null) {
            return;
        }
        ItemStack bag = mc.player.getItemInHand(hand);
        // The 142x22 bar is centred horizontally and drawn 28 px above the vertical centre, never
        // closer than 2 px to the top. For example, on a 480x270 scaled screen, x = (480-142)/2 =
        // 169 and y = (270-22)/2 - 28 = 96.
        int x = (mc.getWindow().getGuiScaledWidth() - 142) / 2;
        int y = Math.max(2, (mc.getWindow().getGuiScaledHeight() - 22) / 2 - 28);
        event.getGuiGraphics().blit(BAR, x, y, 0, 0.0F, 0.0F, 142, 22, 142, 22);

        NonNullList<ItemStack> items = NonNullList.withSize(7, ItemStack.EMPTY);
        bag.getOrDefault(ModDataComponents.LUNCH_BAG_CONTENTS.get(), ItemContainerContents.EMPTY).copyInto(items);
        for (int i = 0; i < 7; i++) {
            ItemStack food = items.get(i);
            if (!food.isEmpty()) {
                // Slots are spaced 20 px apart after a 3 px inset, so slot 0 is drawn at x+3 and
                // slot 6 at x+123.
                int sx = x + 3 + i * 20;
                event.getGuiGraphics().renderItem(food, sx, y + 3);
                event.getGuiGraphics().renderItemDecorations(mc.font, food, sx, y + 3);
            }
        }
        int selected = LunchBagItem.getSelectedSlotIndex(bag);
        if (selected >= 0 && selected < 7) {
            // The 24 px frame is shifted 4 px up and left so that it surrounds the 16 px item
            // icon.
            int fx = x + 3 + selected * 20 - 4;
            int fy = y + 3 - 4;
            event.getGuiGraphics().blit(FRAME, fx, fy, 0, 0.0F, 0.0F, 24, 24, 24, 24);
        }

        LunchBagItem.FoodPreview preview = LunchBagItem.getSelectedFoodPreview(bag, mc.player);
        if (preview != null) {
            int previewHeight = LunchBagFoodPreviewRenderer.getHeight(preview);
            // The preview sits 4 px above the bar, and the name sits 6 px plus one text line above
            // the preview; both are clamped to stay at least 2 px below the top edge.
            int previewY = Math.max(2, y - 4 - previewHeight);
            LunchBagFoodPreviewRenderer.render(event.getGuiGraphics(), preview, x, previewY, 142);

            Component foodName = preview.stack().getHoverName();
            int nameWidth = mc.font.width(foodName);
            // The name is centred over the bar but clamped so it stays between 2 px from the left
            // and 2 px from the right screen edge. Math.max stops the upper bound from falling
            // below 2 when the name is very wide.
            int nameX = Mth.clamp(x + (142 - nameWidth) / 2, 2, Math.max(2, mc.getWindow().getGuiScaledWidth() - nameWidth - 2));
            int nameY = Math.max(2, previewY - 6 - mc.font.lineHeight);
            // The colour comes from the name's own style first, then from the item rarity's
            // formatting colour, and otherwise stays white.
            int nameColor = 0xFFFFFF;
            if (foodName.getStyle().getColor() != null) {
                nameColor = foodName.getStyle().getColor().getValue();
            } else if (preview.stack().getRarity().color().getColor() != null) {
                nameColor = preview.stack().getRarity().color().getColor();
            }
            event.getGuiGraphics().drawString(mc.font, foodName.getString(), nameX, nameY, nameColor, false);
        }
    }
}
