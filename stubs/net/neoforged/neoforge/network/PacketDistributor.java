// NeoForge stand-in.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor {
    public static final java.util.Map<CustomPacketPayload.Type<?>, java.util.function.Consumer<CustomPacketPayload>> HANDLERS = new java.util.HashMap<>();
    public static ServerPlayer server;

    public static void sendToServer(CustomPacketPayload payload) {
        // Runs the handler at once in this process; an unregistered type throws
        // NullPointerException.
        java.util.Objects.requireNonNull(HANDLERS.get(payload.type()), "unregistered payload type").accept(payload);
    }
}
