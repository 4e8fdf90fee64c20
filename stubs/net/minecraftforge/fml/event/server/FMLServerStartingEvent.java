/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraftforge.fml.event.server;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.command.CommandSource;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.eventbus.api.Event;

public class FMLServerStartingEvent extends Event {
    private final MinecraftServer server;
    private final CommandDispatcher<CommandSource> commandDispatcher;

    public FMLServerStartingEvent(MinecraftServer server, CommandDispatcher<CommandSource> commandDispatcher) {
        this.server = server;
        this.commandDispatcher = commandDispatcher;
    }

    public MinecraftServer getServer() { return server; }

    public CommandDispatcher<CommandSource> getCommandDispatcher() { return commandDispatcher; }
}
