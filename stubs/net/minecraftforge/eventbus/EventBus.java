/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.IGenericEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private static final class Listener {
        final Object owner;
        final Class<?> type;
        final Type parameter;
        final EventPriority priority;
        final boolean receiveCanceled;
        final Consumer<Event> call;

        Listener(Object owner, Class<?> type, Type parameter, EventPriority priority, boolean receiveCanceled, Consumer<Event> call) {
            this.owner = owner;
            this.type = type;
            this.parameter = parameter;
            this.priority = priority;
            this.receiveCanceled = receiveCanceled;
            this.call = call;
        }

        boolean accepts(Event event) {
            if (!type.isInstance(event)) return false;
            if (event.isCanceled() && !receiveCanceled) return false;
            if (event instanceof IGenericEvent && parameter instanceof ParameterizedType) {
                Type wanted = ((ParameterizedType) parameter).getActualTypeArguments()[0];
                Type given = ((IGenericEvent<?>) event).getGenericType();
                Type raw = wanted instanceof ParameterizedType ? ((ParameterizedType) wanted).getRawType() : wanted;
                return raw.equals(given);
            }
            return true;
        }
    }

    private final List<Listener> listeners = new ArrayList<>();

    @Override
    public synchronized void register(Object target) {
        // Registering the same object twice adds its methods again, so each event reaches them
        // twice; Forge ignores the second call.
        boolean statics = target instanceof Class;
        Class<?> type = statics ? (Class<?>) target : target.getClass();
        for (Method method : type.getMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != statics) continue;
            if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0]))
                throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent but doesn't take one Event");
            SubscribeEvent subscription = method.getAnnotation(SubscribeEvent.class);
            listeners.add(new Listener(target, method.getParameterTypes()[0], method.getGenericParameterTypes()[0],
                    subscription.priority(), subscription.receiveCanceled(), event -> invoke(method, statics ? null : target, event)));
        }
        listeners.sort(Comparator.comparing(l -> l.priority));
    }

    /** A listener of one event class that calls the consumer; unregister(consumer) takes it off. */
    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
        listeners.add(new Listener(consumer, eventType, eventType, priority, receiveCancelled, (Consumer<Event>) consumer));
        listeners.sort(Comparator.comparing(l -> l.priority));
    }

    @Override
    public synchronized void unregister(Object object) {
        listeners.removeIf(l -> l.owner == object);
    }

    private static void invoke(Method method, Object target, Event event) {
        try {
            method.invoke(target, event);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        }
    }

    @Override
    public boolean post(Event event) {
        List<Listener> current;
        synchronized (this) {
            current = new ArrayList<>(listeners);
        }
        for (Listener listener : current) {
            if (listener.accepts(event)) listener.call.accept(event);
        }
        return event.isCanceled();
    }
}
