package com.rendarel.cyclinglunchbag;

import static com.tagtart.solstick.components.ModDataComponents.*;
import static com.tagtart.solstick.item.custom.LunchBagItem.*;
import static host.Host.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.*;

/** The jobs, through the mod as the host loads it for the start. */
class CyclingLunchBagTest {
    @BeforeEach
    void loadTheMod() throws Exception {
        load(true);
    }

    /**
     * Foods sit only in slots 0 and 2; slot 1 and the unset slots 3 to 6 hold none.
     */
    private static ItemStack appleAndBread() {
        return bag(new ItemStack(APPLE, 2), ItemStack.EMPTY, new ItemStack(BREAD));
    }

    /** Eats from the bag as the game does; returns the selected slot after it. */
    private static int bite(ItemStack bag, boolean clientSide) {
        // The eater always matches the side: the client player on the client, the server player on
        // the server.
        return getSelectedSlotIndex(bag.getItem().finishUsingItem(bag, new Level(clientSide), clientSide ? client : server));
    }

    /** Whether the bag in the main hand is open, and its selected slot, on the client and on the server. */
    private static String bags() {
        ItemStack bag = client.getMainHandItem(), serverBag = server.getMainHandItem();
        // Order: client open, server open, client slot, server slot.
        return List.of(isOpen(bag), isOpen(serverBag), getSelectedSlotIndex(bag), getSelectedSlotIndex(serverBag)).toString();
    }

    @Test
    void loadingRegistersTheBag() {
        ItemStack bag = new ItemStack(com.rendarel.cyclinglunchbag.item.ModItems.CYCLING_LUNCH_BAG.get());
        assertEquals("1 cyclinglunchbag:cycling_lunch_bag", bag.toString());
        assertEquals(List.of(1, true), List.of(bag.get(DataComponents.MAX_STACK_SIZE), bag.get(DataComponents.ENCHANTMENT_GLINT_OVERRIDE)));
    }

    @Test
    void bagStandsRightAfterTheLunchBagInSolsticksTabOnly() {
        assertEquals("[1 solstick:lunch_bag, 1 cyclinglunchbag:cycling_lunch_bag][1 minecraft:apple]", "" + solstickTab + foodTab);
    }

    @Test
    void leftPressOpensThenClosesTheHeldBagOnBothSides() {
        use(appleAndBread());
        assertTrue(click(0, 1));
        assertEquals("[true, true, 0, 0]MAIN_HAND", bags() + client.swingingArm);
        // Button 1 and a release (action 0) are not cancelled.
        assertFalse(click(1, 1) || click(0, 0));
        click(0, 1);
        assertEquals("[false, false, 0, 0]", bags());
        assertEquals("[SoundEvent[location=solstick:lunch_bag_open], SoundEvent[location=solstick:lunch_bag_close]]", "" + server.heard);
    }

    @Test
    void pickerShowsAndLocksTheHotbarWhileTheClosedBagIsUsed() {
        ItemStack bag = use(appleAndBread());
        // The same bag also sits in hotbar slot 3; the next tick moves the selection back to slot
        // 0, where the use began.
        client.getInventory().items.set(3, bag);
        client.getInventory().selected = 3;
        tick();
        assertEquals(0, client.getInventory().selected);
        setOpen(bag, true);
        tick();
        assertTrue(render().isEmpty());
    }

    @Test
    void scrollSelectsTheNextFoodEachWayWrappingOnBothSides() {
        use(appleAndBread());
        // With foods only in 0 and 2, each step either way alternates between them, on both sides.
        assertTrue(scroll(-1));
        assertEquals("[false, false, 2, 2]", bags());
        scroll(-1);
        assertEquals("[false, false, 0, 0]", bags());
        scroll(1);
        assertEquals("[false, false, 2, 2]", bags());
    }

    @Test
    void serverIgnoresAHandWithoutABagOrASlotWithoutFood() {
        use(appleAndBread());
        // Slot -1 is out of range and slot 1 holds no food; the host set the server player as the
        // receiver of these packets.
        for (int slot : new int[] {-1, 1}) {
            net.neoforged.neoforge.network.PacketDistributor.sendToServer(new com.rendarel.cyclinglunchbag.network.BagControlPayload(slot < 0, slot, slot < 0));
        }
        assertEquals("[false, false, 0, 0][]", bags() + server.heard);
    }

    @Test
    void overlayDrawsTheBarFoodsFramePreviewAndName() {
        use(appleAndBread());
        // In the 427-wide window the bar at x 142 and the name at 168 (15 characters of 6, so 90)
        // are centred, rounded down; bread sits 40 right of the apple, two slot steps of 20.
        assertEquals("[solstick:textures/gui/seven_item_bar.png 142x22 at 142,81, 2 minecraft:apple at 145,84, "
                + "1 minecraft:bread at 185,84, solstick:textures/gui/selectable_item_overlay.png 24x24 at 141,80, "
                + "\"+4 food\" at 142,67 in ffffff, \"minecraft:apple\" at 168,52 in ffffff]", render().toString());
    }

    @Test
    void bagIsDrawnByTheLunchBagRenderer() {
        assertSame(com.tagtart.solstick.client.render.item.LunchBagItemRenderer.INSTANCE,
                net.neoforged.neoforge.client.extensions.common.IClientItemExtensions.of(appleAndBread().getItem()).getCustomRenderer());
    }

    @Test
    void bagDrawsTheLunchBagDecorationsWithItsOwnComponents() {
        List<ItemStack> decorated = new ArrayList<>();
        // Stands in for Solstick's own decorator.
        new net.neoforged.neoforge.client.event.RegisterItemDecorationsEvent().register(com.tagtart.solstick.item.ModItems.LUNCH_BAG.get(),
                (graphics, font, stack, x, y) -> decorated.add(stack));
        ItemStack bag = appleAndBread();
        // Slot 2, not the default 0, proves the decorated stack carries the bag's own selection.
        bag.set(LUNCH_BAG_SELECTED_SLOT.get(), 2);
        new net.minecraft.client.gui.GuiGraphics().renderItemDecorations(Minecraft.getInstance().font, bag, 0, 0);
        assertEquals("[1 solstick:lunch_bag]2", decorated + "" + getSelectedSlotIndex(decorated.get(0)));
        assertEquals(bag.get(LUNCH_BAG_CONTENTS.get()), decorated.get(0).get(LUNCH_BAG_CONTENTS.get()));
    }

    @Test
    void biteMovesTheSelectionToTheNextFoodWrappingAroundUnlessNothingIsEatenOrOnTheClient() {
        ItemStack bag = appleAndBread(), open = appleAndBread();
        // Server bites move the selection from the apple in slot 0 to 2, then from the bread back
        // to 0.
        assertEquals(List.of(2, 0), List.of(bite(bag, false), bite(bag, false)));
        setOpen(open, true);
        assertEquals(List.of(0, 0), List.of(bite(open, false), bite(appleAndBread(), true)));
    }

    @Test
    void appleSkinShowsTheSelectedFoodScaledByTheStomachOnlyWhenLoaded() throws Exception {
        ItemStack bag = appleAndBread();
        bite(bag, true);
        // One apple bite leaves the client stomach at 1 - 0.25 = 0.75, so nutrition 4 gives 3 and
        // saturation 4 * 0.6 = 2.4 gives 1.8.
        assertEquals(List.of(3, 2.4f * 3 / 4), List.of(appleSkin(bag).nutrition(), appleSkin(bag).saturation()));
        load(false);
        // Without AppleSkin nothing changes the helper's start value, the bag's own food
        // properties, which a bag lacks.
        assertNull(appleSkin(appleAndBread()));
    }
}
