package com.teltavel.rsmc.plugins.json

/** Takes a definition's object out of the game. */
internal object RemoveDefinition : (PluginDef) -> Unit {
    /**
     * Used where a function over definitions is wanted, to remove each one.
     */
    override fun invoke(def: PluginDef) = def.removeItem()
}
