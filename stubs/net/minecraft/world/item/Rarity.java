// Minecraft stand-in.
package net.minecraft.world.item;

public record Rarity(Formatting color) {
    public static final Rarity COMMON = new Rarity(new Formatting(0xFFFFFF));

    public record Formatting(Integer getColor) {}
}
