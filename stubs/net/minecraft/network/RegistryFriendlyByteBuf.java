// Minecraft stand-in: bytes written, then read back from the start.
package net.minecraft.network;

public class RegistryFriendlyByteBuf {
    /**
     * Fixed at 64 bytes, unlike Minecraft's buffer, which grows.
     */
    public final java.nio.ByteBuffer bytes = java.nio.ByteBuffer.allocate(64);
}
