package com.teltavel.rsmc.plugins.json

import kotlin.jvm.internal.Lambda

/** Takes a definition's object out of the game. */
internal object RemoveDefinition : Lambda<Unit>(1), (PluginDef) -> Unit {
    override fun invoke(def: PluginDef) = def.removeItem()
}
