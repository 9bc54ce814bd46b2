// Stand-in for Forge: EventBus, the event bus behind IEventBus.
package net.minecraftforge.eventbus;

import java.lang.invoke.SerializedLambda;
import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
    private static final class Listener {
        Object owner;
        Class<?> type;          // event class it listens for (Event when unknown)
        Type generic;           // generic type filter for GenericEvent listeners, or null
        EventPriority priority;
        boolean receiveCanceled;
        boolean typeUnknown;    // plain Consumer whose type could not be read: tried on every event
        Consumer<Event> action;
        long order;
    }

    private final List<Listener> listeners = new ArrayList<>();
    private long counter;

    @Override
    public synchronized void register(Object target) {
        boolean statics = target instanceof Class<?>;
        Class<?> cls = statics ? (Class<?>) target : target.getClass();
        for (Class<?> c = cls; c != null && c != Object.class; c = statics ? null : c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
                if (sub == null || Modifier.isStatic(m.getModifiers()) != statics) continue;
                if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
                    throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent but does not take one Event");
                m.setAccessible(true);
                Listener l = new Listener();
                l.owner = target;
                l.type = m.getParameterTypes()[0];
                l.generic = genericFilter(m.getGenericParameterTypes()[0]);
                l.priority = sub.priority();
                l.receiveCanceled = sub.receiveCanceled();
                Object receiver = statics ? null : target;
                l.action = e -> invoke(m, receiver, e);
                add(l);
            }
        }
    }

    private static Type genericFilter(Type param) {
        if (param instanceof ParameterizedType p && GenericEvent.class.isAssignableFrom((Class<?>) p.getRawType())) {
            Type arg = p.getActualTypeArguments()[0];
            if (arg instanceof ParameterizedType pa) return pa.getRawType();
            if (arg instanceof Class<?>) return arg;
        }
        return null;
    }

    private static void invoke(Method m, Object receiver, Event e) {
        try {
            m.invoke(receiver, e);
        } catch (InvocationTargetException ex) {
            Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException r) throw r;
            if (cause instanceof Error err) throw err;
            throw new RuntimeException(cause);
        } catch (IllegalAccessException ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public synchronized void unregister(Object target) {
        listeners.removeIf(l -> l.owner == target);
    }

    @Override
    public <T extends Event> void addListener(EventListener<T> listener) {
        addListener(EventPriority.NORMAL, listener);
    }

    @Override
    public <T extends Event> void addListener(EventPriority priority, EventListener<T> listener) {
        Class<?> type = lambdaEventType(listener);
        addConsumer(priority, false, type, listener);
    }

    @Override
    public <T extends Event> void addListener(Consumer<T> listener) {
        // Forge throws when it cannot work out a Consumer's event type; this stub instead keeps
        // such a listener with its type unknown and offers it every event posted.
        addConsumer(EventPriority.NORMAL, false, consumerEventType(listener), listener);
    }

    @Override
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> listener) {
        addConsumer(priority, receiveCanceled, eventType, listener);
    }

    @SuppressWarnings("unchecked")
    private synchronized void addConsumer(EventPriority priority, boolean receiveCanceled, Class<?> type, Consumer<?> consumer) {
        Listener l = new Listener();
        l.owner = consumer;
        l.type = type == null ? Event.class : type;
        l.typeUnknown = type == null;
        l.priority = priority;
        l.receiveCanceled = receiveCanceled;
        l.action = (Consumer<Event>) consumer;
        add(l);
    }

    private void add(Listener l) {
        l.order = counter++;
        listeners.add(l);
    }

    /** The event type of a lambda or method reference: the parameter type of the method it was made for. */
    private static Class<?> lambdaEventType(Object lambda) {
        try {
            Method writeReplace = lambda.getClass().getDeclaredMethod("writeReplace");
            writeReplace.setAccessible(true);
            SerializedLambda sl = (SerializedLambda) writeReplace.invoke(lambda);
            String sig = sl.getInstantiatedMethodType();
            String desc = sig.substring(sig.indexOf('(') + 1, sig.indexOf(')'));
            if (!desc.startsWith("L")) return null;
            String name = desc.substring(1, desc.indexOf(';')).replace('/', '.');
            ClassLoader loader = lambda.getClass().getClassLoader();
            return Class.forName(name, false, loader);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return consumerEventType(lambda);
        }
    }

    /** The event type of a Consumer class that names its type argument, else null. */
    private static Class<?> consumerEventType(Object consumer) {
        for (Class<?> c = consumer.getClass(); c != null; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType p && p.getRawType() == Consumer.class
                        && p.getActualTypeArguments()[0] instanceof Class<?> arg && Event.class.isAssignableFrom(arg))
                    return arg;
            }
        }
        return null;
    }

    @Override
    public boolean post(Event event) {
        List<Listener> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(listeners);
        }
        snapshot.sort(Comparator.<Listener>comparingInt(l -> l.priority.ordinal()).thenComparingLong(l -> l.order));
        for (Listener l : snapshot) {
            if (!l.type.isInstance(event)) continue;
            if (l.generic != null && !(event instanceof GenericEvent<?> g && l.generic.equals(g.getGenericType()))) continue;
            if (event.isCanceled() && !l.receiveCanceled) continue;
            // For such a listener this stands in for Forge's type check: only a ClassCastException
            // whose top stack frame is in this class is dropped, so one raised inside the
            // listener's own code is still rethrown.
            if (l.typeUnknown) {
                try {
                    l.action.accept(event);
                } catch (ClassCastException e) {
                    // the listener is for another event type: its cast failed before its body ran
                    StackTraceElement[] st = e.getStackTrace();
                    if (st.length == 0 || !st[0].getClassName().equals(EventBus.class.getName())) throw e;
                }
            } else {
                l.action.accept(event);
            }
        }
        return event.isCanceled();
    }
}
