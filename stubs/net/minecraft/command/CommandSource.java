/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.command;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;

/** Who runs a command, on which server; feedback goes to the server's log. */
public class CommandSource {
    private final MinecraftServer server;

    public CommandSource(MinecraftServer server) { this.server = server; }

    public MinecraftServer getServer() { return server; }

    public void sendFeedback(ITextComponent message, boolean allowLogging) {
        // allowLogging is ignored; in the host it decides whether operators are told.
        System.out.println(message.func_150254_d());
    }
}
