package com.teltavel.rsmc.plugins.json.common

import com.teltavel.rsmc.script.provider.InvocableScript
import com.teltavel.rsmc.script.provider.ObjectProviders

/**
 * A script a definition names: its file in the plugin, the file's type (by default its extension),
 * an id that patches refer to it by, and properties the script reads as `properties`.
 */
class ScriptDef(
    val name: String,
    val type: String?,
    val id: String?,
    val properties: Map<String, Any?>?
) {
    /** The script made into what the transformer makes of it; null when no provider has the file. */
    fun <T> getScript(transformer: (ScriptDef, InvocableScript) -> T?): T? =
        ObjectProviders.get(type ?: name.substringAfterLast('.', ""), name, properties.orEmpty().toList())
            ?.let { transformer(this, it) }
}
