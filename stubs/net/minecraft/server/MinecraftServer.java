/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.server;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.ServerPlayerEntity;

/** The server: its folder and the players logged in. */
public class MinecraftServer {
    private final File dataDirectory;
    private final List<ServerPlayerEntity> players = new ArrayList<>();

    public MinecraftServer(File dataDirectory) { this.dataDirectory = dataDirectory; }

    /** getDataDirectory */
    public File func_71238_n() { return dataDirectory; }

    /** The players logged in. */
    public List<ServerPlayerEntity> getPlayers() { return players; }
}
