package com.teltavel.rsmc.plugins

import com.teltavel.rsmc.LOGGER
import net.minecraft.server.MinecraftServer
import java.io.File

/**
 * Loads the plugin zips of the server's "plugins" folder, dependencies first.
 */
object RSMCPluginManager {
    /**
     * Null until load runs. A reload before then only empties the loader.
     */
    private var folder: File? = null

    fun load(server: MinecraftServer) {
        // Kept so reload can run again later without the server.
        folder = File(server.func_71238_n(), "plugins")
        reload()
    }

    /** Takes every loaded plugin out and loads the folder again. */
    fun reload() {
        RSMCPluginLoader.removeAll()
        // Sorted by name so toposort always gets the same input, whatever order the file system
        // lists. A missing folder makes listFiles null, and that returns after the removal with
        // nothing loaded.
        val zips = folder?.listFiles { file -> file.isFile && file.name.endsWith(".zip") }?.sortedBy { it.name } ?: return
        // A zip that fails to read is logged and skipped, and the rest still load.
        val plugins = zips.mapNotNull { file ->
            try {
                RSMCPlugin.fromFile(file)
            } catch (e: Exception) {
                LOGGER.error("Could not read the plugin $file", e)
                null
            }
        }
        // Dependencies come before the plugins that need them.
        RSMCPlugin.toposort(plugins).forEach {
            RSMCPluginLoader.load(it)
            LOGGER.info("Loaded plugin ${it.name}")
        }
    }
}
