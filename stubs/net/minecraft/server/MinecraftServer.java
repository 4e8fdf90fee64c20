/* Stand-in for the Minecraft/Forge host, not the host itself: plain working behaviour for the mod's code. */
package net.minecraft.server;

import java.io.File;

/** The server: its folder. */
public class MinecraftServer {
    private final File dataDirectory;

    public MinecraftServer(File dataDirectory) { this.dataDirectory = dataDirectory; }

    /** getDataDirectory */
    public File func_71238_n() { return dataDirectory; }
}
