// Minecraft stand-in.
package net.minecraft.client;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public net.minecraft.world.entity.player.Player player;
    public Object screen;
    public final net.minecraft.client.gui.Font font = new net.minecraft.client.gui.Font();

    public static Minecraft getInstance() { return INSTANCE; }
    /**
     * Always 427 by 240 here, unlike Minecraft, where this follows the window and GUI scale.
     */
    public Window getWindow() { return new Window(427, 240); }

    public record Window(int getGuiScaledWidth, int getGuiScaledHeight) {}
}
