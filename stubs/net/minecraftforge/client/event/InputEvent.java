// Stand-in for Forge's InputEvent (Forge is not available here): keys and mouse buttons.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {
    /** A key was pressed, released or held. */
    public static class Key extends InputEvent {
        private final int key;

        public Key(int key) {
            this.key = key;
        }

        public int getKey() {
            return key;
        }
    }

    /** A mouse button was pressed or released. */
    public abstract static class MouseButton extends InputEvent {
        /** After the game handled the click. */
        public static class Post extends MouseButton {
        }
    }
}
