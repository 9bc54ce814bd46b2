// Stand-in for Forge: GenericEvent, an event for one generic type (e.g. AttachCapabilitiesEvent<Entity>).
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Type;

public class GenericEvent<T> extends Event {
    private final Class<T> type;

    public GenericEvent(Class<T> type) { this.type = type; }

    /** the generic type the event is for; listeners declared with another type argument do not receive it */
    public Type getGenericType() { return type; }
}
