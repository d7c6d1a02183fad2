// The host: the loader's part of NeoForge and the game's two sides; its main is the start.
package host;

import static com.tagtart.solstick.item.custom.LunchBagItem.*;

import java.nio.file.*;
import java.util.*;

import com.rendarel.cyclinglunchbag.CyclingLunchBag;
import com.rendarel.cyclinglunchbag.item.ModItems;
import com.tagtart.solstick.components.ModDataComponents;

import net.minecraft.client.Minecraft;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class Host {
    public static final Item APPLE = food("apple", 4), BREAD = food("bread", 5);
    public static List<ItemStack> solstickTab, foodTab;
    public static Player client;
    public static ServerPlayer server;

    /** Loads Solstick and the mod on a client, with or without AppleSkin. */
    public static void load(boolean appleskin) throws Exception {
        NeoForge.EVENT_BUS = BusBuilder.builder().build();
        PacketDistributor.server = server = new ServerPlayer();
        Minecraft.getInstance().player = client = new Player();
        ModList.get().loaded = appleskin ? Set.of("solstick", "appleskin") : Set.of("solstick");
        IEventBus modBus = BusBuilder.builder().markerType(net.neoforged.fml.event.IModBusEvent.class).build();
        com.tagtart.solstick.item.ModItems.ITEMS.register(modBus);
        new CyclingLunchBag(modBus);
        Path root = Path.of(CyclingLunchBag.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        for (Path file : Files.walk(root.resolve("com/rendarel")).filter(f -> f.toString().endsWith(".class")).toList()) {
            Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'));
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(CyclingLunchBag.MOD_ID)
                    && List.of(subscriber.value()).contains(net.neoforged.api.distmarker.Dist.CLIENT)) {
                (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
            }
        }
        // Only these four setup events reach the mod bus, in this order, unlike NeoForge, which
        // posts many more during loading.
        for (Event event : List.of(new RegisterEvent(), new RegisterPayloadHandlersEvent(), new RegisterClientExtensionsEvent(),
                new RegisterItemDecorationsEvent())) {
            modBus.post(event);
        }
        solstickTab = new ArrayList<>(List.of(new ItemStack(com.tagtart.solstick.item.ModItems.LUNCH_BAG.get())));
        foodTab = new ArrayList<>(List.of(new ItemStack(APPLE)));
        modBus.post(new BuildCreativeModeTabContentsEvent(ResourceLocation.fromNamespaceAndPath("solstick", "solstick"), solstickTab));
        modBus.post(new BuildCreativeModeTabContentsEvent(ResourceLocation.fromNamespaceAndPath("minecraft", "food_and_drinks"), foodTab));
        tick();
    }

    private static Item food(String name, int nutrition) {
        Item item = new Item(new Item.Properties().component(DataComponents.FOOD,
                new FoodProperties(nutrition, nutrition * 0.6f, false, 1.6f, Optional.empty(), List.of())));
        net.minecraft.core.registries.BuiltInRegistries.ITEM.put(item, ResourceLocation.fromNamespaceAndPath("minecraft", name));
        return item;
    }

    public static ItemStack bag(ItemStack... contents) {
        ItemStack bag = new ItemStack(ModItems.CYCLING_LUNCH_BAG.get());
        bag.set(ModDataComponents.LUNCH_BAG_CONTENTS.get(), ItemContainerContents.fromItems(List.of(contents)));
        return bag;
    }

    public static ItemStack use(ItemStack bag) {
        client.setItemInHand(InteractionHand.MAIN_HAND, bag);
        server.setItemInHand(InteractionHand.MAIN_HAND, bag.copy());
        // Only the client starts using the bag, unlike the game, where the server starts using it
        // too.
        client.startUsingItem(InteractionHand.MAIN_HAND);
        tick();
        return bag;
    }

    /**
     * Only the client tick's Post event fires, unlike the game, which also posts Pre and ticks the
     * server.
     */
    public static void tick() {
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }

    public static boolean click(int button, int action) {
        return NeoForge.EVENT_BUS.post(new InputEvent.MouseButton.Pre(button, action)).isCanceled();
    }

    public static boolean scroll(double delta) {
        return NeoForge.EVENT_BUS.post(new InputEvent.MouseScrollingEvent(delta)).isCanceled();
    }

    public static List<String> render() {
        return NeoForge.EVENT_BUS.post(new RenderGuiEvent.Post(new net.minecraft.client.gui.GuiGraphics())).getGuiGraphics().lines;
    }

    public static FoodProperties appleSkin(ItemStack stack) {
        squeek.appleskin.api.event.FoodValuesEvent event = new squeek.appleskin.api.event.FoodValuesEvent();
        event.player = client;
        event.itemStack = stack;
        event.defaultFoodProperties = event.modifiedFoodProperties = stack.getFoodProperties(client);
        return NeoForge.EVENT_BUS.post(event).modifiedFoodProperties;
    }

    /** The start: loads the mod, fills a closed cycling bag and plays one short pass. */
    public static void main(String[] args) throws Exception {
        load(true);
        ItemStack bag = use(bag(new ItemStack(APPLE, 2), ItemStack.EMPTY, new ItemStack(BREAD))), serverBag = server.getMainHandItem();
        System.out.println("solstick:solstick tab: " + solstickTab + "\npicker: " + render());
        for (int i = 0; i < 2; i++) {
            System.out.println("click cancelled: " + click(0, 1) + ", open: " + isOpen(bag) + "/" + isOpen(serverBag) + ", heard: " + server.heard);
        }
        tick();
        System.out.println("scroll cancelled: " + scroll(-1) + ", slot: " + getSelectedSlotIndex(bag) + "/" + getSelectedSlotIndex(serverBag));
        scroll(1);
        System.out.println("AppleSkin: " + appleSkin(bag));
        bag.getItem().finishUsingItem(bag, new Level(true), client);
        bag.getItem().finishUsingItem(serverBag, new Level(false), server);
        System.out.println("bitten, slot: " + getSelectedSlotIndex(bag) + "/" + getSelectedSlotIndex(serverBag) + ", AppleSkin: " + appleSkin(bag));
    }
}
