package com.teltavel.rsmc.plugins.json

import kotlin.jvm.internal.Lambda

/** Puts a definition's object into the game. */
internal object LoadDefinition : Lambda<Unit>(1), (PluginDef) -> Unit {
    override fun invoke(def: PluginDef) = def.addItem()
}
