// NeoForge stand-in: payloads are written with their codec and read back before their handler runs.
package net.neoforged.neoforge.network.event;

import java.util.function.BiConsumer;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class RegisterPayloadHandlersEvent extends net.neoforged.bus.api.Event implements net.neoforged.fml.event.IModBusEvent {
    public RegisterPayloadHandlersEvent registrar(String version) { return this; }

    public <T extends CustomPacketPayload> void playToServer(CustomPacketPayload.Type<T> type,
            StreamCodec<? super RegistryFriendlyByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) {
        PacketDistributor.HANDLERS.put(type, payload -> {
            RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
            codec.encode(buffer, (T) payload);
            buffer.bytes.flip();
            // The context player is PacketDistributor.server, not the sending player as in
            // NeoForge.
            handler.accept(codec.decode(buffer), () -> PacketDistributor.server);
        });
    }
}
