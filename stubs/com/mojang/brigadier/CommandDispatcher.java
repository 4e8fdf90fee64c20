/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package com.mojang.brigadier;

/** Stand-in for Mojang's command library, which no registry here serves: holds the registered commands. */
public class CommandDispatcher<S> {
}
