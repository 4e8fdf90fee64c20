package com.teltavel.rsmc.plugins

import com.teltavel.rsmc.packets.RSMCPluginMessage

/**
 * The plugins loaded, in load order: each one's scripts, then its definitions.
 */
object RSMCPluginLoader {
    /**
     * Kept in load order; removeAll walks it backwards.
     */
    private val plugins = ArrayList<RSMCPlugin>()

    /**
     * The live list itself, not a copy, so it follows later loads and removals.
     */
    fun getPlugins(): List<RSMCPlugin> = plugins

    fun load(plugin: RSMCPlugin) {
        // Scripts load before definitions, and the plugin joins the list only after both steps
        // return.
        plugin.loadScriptSource()
        plugin.load()
        plugins.add(plugin)
    }

    /** Takes every plugin out again, the last loaded first. */
    fun removeAll() {
        // Plugins load dependencies first, so reversing takes dependents out before what they
        // need.
        plugins.asReversed().forEach { it.remove() }
        plugins.clear()
    }

    /** The loaded plugins as bytes, for a client that logs in. */
    fun getUpdatePacket() = RSMCPluginMessage(plugins.map { it.toByteArray() })

    /** On the client: the server's plugins replace whatever was loaded. */
    fun loadFromServer(bytes: List<ByteArray>) {
        // Clears every local plugin first, so none of them outlives the server's set.
        removeAll()
        // The bytes come in the server's load order, so dependencies still load first without
        // another sort.
        bytes.map { RSMCPlugin.fromByteArray(it) }.forEach { load(it) }
    }
}
