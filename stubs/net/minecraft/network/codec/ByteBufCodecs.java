// Minecraft stand-in.
package net.minecraft.network.codec;

import net.minecraft.network.RegistryFriendlyByteBuf;

public class ByteBufCodecs {
    public static final StreamCodec<RegistryFriendlyByteBuf, Boolean> BOOL =
            StreamCodec.of((buffer, value) -> buffer.bytes.put((byte) (value ? 1 : 0)), buffer -> buffer.bytes.get() != 0);
    /**
     * Always four bytes, unlike Minecraft's VAR_INT, which varies in length.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, Integer> VAR_INT =
            StreamCodec.of((buffer, value) -> buffer.bytes.putInt(value), buffer -> buffer.bytes.getInt());
}
