package com.teltavel.rsmc.plugins

/**
 * Something a plugin adds to a registry, told when it joins and leaves the registry, so it can
 * hook itself into (and out of) the rest of the game. Both do nothing unless overridden.
 */
interface PluginObject {
    /**
     * Called after the value is stored in the registry.
     */
    fun onAdded() {}

    /**
     * Called after the value has left the registry.
     */
    fun onRemoved() {}
}
