/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** Registers the @SubscribeEvent methods: static ones of a class, instance ones of any other object. */
    void register(Object target);

    /** Hands the event to its listeners by priority; true when it ends cancelled. */
    boolean post(Event event);
}
