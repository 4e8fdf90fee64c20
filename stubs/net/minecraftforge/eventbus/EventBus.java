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
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.IGenericEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private static final class Listener {
        final Object target;
        final Method method;
        final SubscribeEvent subscription;

        Listener(Object target, Method method) {
            this.target = target;
            this.method = method;
            this.subscription = method.getAnnotation(SubscribeEvent.class);
        }

        boolean accepts(Event event) {
            if (!method.getParameterTypes()[0].isInstance(event)) return false;
            if (event.isCanceled() && !subscription.receiveCanceled()) return false;
            Type parameter = method.getGenericParameterTypes()[0];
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
        boolean statics = target instanceof Class;
        Class<?> type = statics ? (Class<?>) target : target.getClass();
        for (Method method : type.getMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != statics) continue;
            if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0]))
                throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent but doesn't take one Event");
            listeners.add(new Listener(statics ? null : target, method));
        }
        listeners.sort(Comparator.comparing(l -> l.subscription.priority()));
    }

    @Override
    public boolean post(Event event) {
        List<Listener> current;
        synchronized (this) {
            current = new ArrayList<>(listeners);
        }
        for (Listener listener : current) {
            if (!listener.accepts(event)) continue;
            try {
                listener.method.invoke(listener.target, event);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new IllegalStateException(cause);
            }
        }
        return event.isCanceled();
    }
}
