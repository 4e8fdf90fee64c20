/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Stand-in for Mojang's command library, which no registry here serves: what a command does. */
@FunctionalInterface
public interface Command<S> {
    int run(CommandContext<S> context) throws CommandSyntaxException;
}
