// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.core.NonNullList;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.attachment.AttachmentType;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private final Map<Object, Object> attachments = new HashMap<>();
    private ItemStack offhand = ItemStack.EMPTY;
    private InteractionHand usedHand;
    public InteractionHand swingingArm;

    public Inventory getInventory() { return inventory; }
    public ItemStack getMainHandItem() { return inventory.items.get(inventory.selected); }
    public ItemStack getOffhandItem() { return offhand; }
    public ItemStack getItemInHand(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? getMainHandItem() : offhand; }
    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) inventory.items.set(inventory.selected, stack);
        else offhand = stack;
    }
    public void swing(InteractionHand hand) { swingingArm = hand; }
    /**
     * Only records the hand, unlike Minecraft, which also takes the item, sets a use timer and
     * fires an event.
     */
    public void startUsingItem(InteractionHand hand) { usedHand = hand; }
    public boolean isUsingItem() { return usedHand != null; }
    public ItemStack getUseItem() { return usedHand == null ? ItemStack.EMPTY : getItemInHand(usedHand); }
    public <T> T getData(AttachmentType<T> type) { return (T) attachments.computeIfAbsent(type, t -> type.defaultValue().get()); }

    public static class Inventory {
        public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
        public int selected;
    }
}
