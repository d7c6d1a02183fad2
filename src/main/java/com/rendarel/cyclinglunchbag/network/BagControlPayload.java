/*
 * Carries a bag control request that either toggles the held cycling lunch bag open or closed or
 * selects one of its seven slots. STREAM_CODEC writes the three fields in record order. handle
 * applies the request on the main thread, and only for a server player holding the bag in the
 * named hand.
 */
package com.rendarel.cyclinglunchbag.network;

import com.rendarel.cyclinglunchbag.item.ModItems;
import com.tagtart.solstick.components.ModDataComponents;
import com.tagtart.solstick.item.custom.LunchBagItem;
import com.tagtart.solstick.sound.ModSounds;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record BagControlPayload(boolean toggleOpen, int slot, boolean offhand) implements CustomPacketPayload {

    public static final CustomPacketPayload.Type<BagControlPayload> TYPE =
            new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath("cyclinglunchbag", "bag_control"));

    /**
     * Field order here must match the record constructor, because composite passes the decoded
     * values to BagControlPayload::new by position.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, BagControlPayload> STREAM_CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.BOOL, BagControlPayload::toggleOpen,
                    ByteBufCodecs.VAR_INT, BagControlPayload::slot,
                    ByteBufCodecs.BOOL, BagControlPayload::offhand,
                    BagControlPayload::new
            );

    @Override
    public CustomPacketPayload.Type<BagControlPayload> type() {
        return TYPE;
    }

    public static void handle(BagControlPayload payload, IPayloadContext context) {
        context.enqueueWork(() -> {
            // Anything other than a server player, such as a receipt on the client, is ignored.
            if (!(context.player() instanceof ServerPlayer player)) return;

            InteractionHand hand = payload.offhand ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND;
            ItemStack stack = player.getItemInHand(hand);
            if (!stack.is(ModItems.CYCLING_LUNCH_BAG.get())) return;

            // A toggle request ignores slot entirely: the open state flips and the matching sound
            // is played to this player only.
            if (payload.toggleOpen) {
                boolean nowOpen = !LunchBagItem.isOpen(stack);
                LunchBagItem.setOpen(stack, nowOpen);
                player.playNotifySound(
                        nowOpen ? ModSounds.LUNCH_BAG_OPEN.get() : ModSounds.LUNCH_BAG_CLOSE.get(),
                        SoundSource.PLAYERS, 0.8f, 0.8f
                );
            } else if (payload.slot >= 0 && payload.slot < 7) {
                // Only reached for slots 0 to 6. An empty slot leaves the selection unchanged, so
                // an out-of-range or empty request is silently dropped.
                if (LunchBagItem.hasFoodAtSlot(stack, payload.slot)) {
                    stack.set(ModDataComponents.LUNCH_BAG_SELECTED_SLOT.get(), payload.slot);
                }
            }
        });
    }
}
