package com.teltavel.rsmc.plugins.json

/** Puts a definition's object into the game. */
internal object LoadDefinition : (PluginDef) -> Unit {
    /**
     * Used where a function over definitions is wanted, to add each one.
     */
    override fun invoke(def: PluginDef) = def.addItem()
}
