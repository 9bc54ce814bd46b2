// Stand-in for Forge: IEventBus, registers listeners and posts events to them.
package net.minecraftforge.eventbus.api;

import java.io.Serializable;
import java.util.function.Consumer;

public interface IEventBus {
    /** A listener given as a lambda or method reference; the bus reads its event type from the method it stands for. */
    interface EventListener<T> extends Consumer<T>, Serializable {
    }

    /** Subscribes the @SubscribeEvent methods: static ones if a Class is given, instance ones otherwise. */
    void register(Object target);

    /** Removes what register(target) or addListener(listener) added. */
    void unregister(Object target);

    <T extends Event> void addListener(EventListener<T> listener);

    <T extends Event> void addListener(EventPriority priority, EventListener<T> listener);

    /** Listener whose event type comes from its class's Consumer<T> type argument (or, failing that, is tried on every event). */
    <T extends Event> void addListener(Consumer<T> listener);

    <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> listener);

    /** Runs the listeners of the event's type in priority order; returns true if the event ended canceled. */
    boolean post(Event event);
}
