// NeoForge stand-in.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.GuiGraphics;

public abstract class RenderGuiEvent extends net.neoforged.bus.api.Event {
    public static class Post extends RenderGuiEvent {
        private final GuiGraphics graphics;

        public Post(GuiGraphics graphics) { this.graphics = graphics; }
        public GuiGraphics getGuiGraphics() { return graphics; }
    }
}
