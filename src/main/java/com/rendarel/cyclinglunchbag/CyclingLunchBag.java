/*
 * Registers the cycling lunch bag item, adds it to the solstick creative tab right after the
 * original lunch bag, and registers the client-to-server bag control packet. It also hooks the
 * AppleSkin handler, but only when AppleSkin is loaded.
 */
package com.rendarel.cyclinglunchbag;

import com.rendarel.cyclinglunchbag.compat.CyclingBagAppleSkinHandler;
import com.rendarel.cyclinglunchbag.item.ModItems;
import com.rendarel.cyclinglunchbag.network.BagControlPayload;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

@Mod(CyclingLunchBag.MOD_ID)
public class CyclingLunchBag {

    public static final String MOD_ID = "cyclinglunchbag";
    private static final ResourceLocation SOLSTICK_TAB = ResourceLocation.fromNamespaceAndPath("solstick", "solstick");

    public CyclingLunchBag(IEventBus modEventBus) {
        ModItems.register(modEventBus);
        modEventBus.addListener(this::addCreativeTabItems);
        // BagControlPayload is registered under network version "1" as client-to-server only.
        // BagClientInput sends it on click and scroll, and BagControlPayload::handle processes it
        // on the server.
        modEventBus.addListener(RegisterPayloadHandlersEvent.class, event -> event.registrar("1")
                .playToServer(BagControlPayload.TYPE, BagControlPayload.STREAM_CODEC, BagControlPayload::handle));
        if (ModList.get().isLoaded("appleskin")) {
            NeoForge.EVENT_BUS.register(new CyclingBagAppleSkinHandler());
        }
        System.out.println("Cycling Lunch Bag loaded!");
    }

    private void addCreativeTabItems(BuildCreativeModeTabContentsEvent event) {
        // This listener fires for every tab build; only the tab keyed solstick:solstick gets the
        // bag, and every other tab is left unchanged.
        if (!event.getTabKey().location().equals(SOLSTICK_TAB)) {
            return;
        }

        // Place the cycling bag right after the original lunch bag in the Solstick tab
        event.insertAfter(
                new ItemStack(com.tagtart.solstick.item.ModItems.LUNCH_BAG.get()),
                new ItemStack(ModItems.CYCLING_LUNCH_BAG.get()),
                CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS
        );
    }
}
