package com.teltavel.rsmc.plugins.json

/**
 * A definition in a plugin file, which puts its object into the game and takes it out again.
 */
interface PluginDef {
    /**
     * Puts the object in its registry; adding again under the same key replaces it.
     */
    fun addItem()

    /**
     * Takes out whatever the registry holds under the definition's key.
     */
    fun removeItem()
}
