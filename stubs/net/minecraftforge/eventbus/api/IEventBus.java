/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** Registers the @SubscribeEvent methods: static ones of a class, instance ones of any other object. */
    void register(Object target);

    /** Calls the consumer with each event of the class, at the priority; cancelled ones too when receiveCancelled. */
    <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer);

    /** Takes off the listeners of an object that register or addListener was given. */
    void unregister(Object object);

    /** Hands the event to its listeners by priority; true when it ends cancelled. */
    boolean post(Event event);
}
