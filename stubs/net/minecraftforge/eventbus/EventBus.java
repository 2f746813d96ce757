// Stand-in for Forge's event bus implementation (Forge is not available here): plain in-process dispatch.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Listeners run in the order they were registered. Unlike Forge's bus, there are no priorities and
 * no cancellation, so post always returns false. The event type of a lambda listener is found by
 * catching a failed cast, not read from its signature.
 */
public class EventBus implements IEventBus {
    private record Listener(Class<?> type, Object target, Method method, Consumer<Event> consumer) {
    }

    private final List<Listener> listeners = new ArrayList<>();

    @Override
    public void register(Object target) {
        boolean statics = target instanceof Class<?>;
        Class<?> type = statics ? (Class<?>) target : target.getClass();
        for (Method method : type.getDeclaredMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != statics) {
                continue;
            }
            if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                throw new IllegalArgumentException("Listener " + method + " must take one Event");
            }
            method.setAccessible(true);
            listeners.add(new Listener(method.getParameterTypes()[0], statics ? null : target, method, null));
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends Event> void addListener(Consumer<T> consumer) {
        listeners.add(new Listener(null, null, null, (Consumer<Event>) consumer));
    }

    @Override
    public boolean post(Event event) {
        for (Listener listener : List.copyOf(listeners)) {
            if (listener.consumer() != null) {
                acceptIfTyped(listener.consumer(), event);
            } else if (listener.type().isInstance(event)) {
                try {
                    listener.method().invoke(listener.target(), event);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return false;
    }

    /**
     * The type of a lambda listener is erased, so a listener for another event type fails its cast
     * right here, before its body runs; that listener is skipped.
     */
    private static void acceptIfTyped(Consumer<Event> consumer, Event event) {
        try {
            consumer.accept(event);
        } catch (ClassCastException e) {
            StackTraceElement top = e.getStackTrace().length == 0 ? null : e.getStackTrace()[0];
            if (top == null || !(top.getClassName().equals(EventBus.class.getName()) || top.getClassName().contains("$$Lambda"))) {
                throw e;
            }
        }
    }
}
