// Stand-in for Forge's IEventBus (Forge is not available here): only what this mod and the host use.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** A Class registers its static @SubscribeEvent methods, an object its instance ones. */
    void register(Object target);

    <T extends Event> void addListener(Consumer<T> consumer);

    /** Calls every listener whose event type matches; the host fires events through this. */
    boolean post(Event event);
}
