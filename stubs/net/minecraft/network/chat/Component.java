// Minecraft stand-in.
package net.minecraft.network.chat;

public record Component(String getString, Style getStyle) {
    public static Component literal(String text) { return new Component(text, new Style(null)); }

    public record Style(TextColor getColor) {}
    public record TextColor(int getValue) {}
}
