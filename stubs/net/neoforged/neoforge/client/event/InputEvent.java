// NeoForge stand-in.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.ICancellableEvent;

public abstract class InputEvent extends net.neoforged.bus.api.Event {
    public abstract static class MouseButton extends InputEvent {
        public static class Pre extends MouseButton implements ICancellableEvent {
            private final int button, action;

            public Pre(int button, int action) {
                this.button = button;
                this.action = action;
            }

            public int getButton() { return button; }
            public int getAction() { return action; }
        }
    }

    public static class MouseScrollingEvent extends InputEvent implements ICancellableEvent {
        private final double scrollDeltaY;

        public MouseScrollingEvent(double scrollDeltaY) { this.scrollDeltaY = scrollDeltaY; }
        public double getScrollDeltaY() { return scrollDeltaY; }
    }
}
