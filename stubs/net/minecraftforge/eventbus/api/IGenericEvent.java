/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Type;

/** An event that listeners receive only when their parameter names the same type argument. */
public interface IGenericEvent<T> {
    Type getGenericType();
}
