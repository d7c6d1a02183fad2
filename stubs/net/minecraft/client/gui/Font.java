// Minecraft stand-in.
package net.minecraft.client.gui;

public class Font {
    public final int lineHeight = 9;

    /**
     * Six pixels a character, unlike Minecraft, which measures each glyph.
     */
    public int width(net.minecraft.network.chat.Component text) { return 6 * text.getString().length(); }
}
