package com.teltavel.rsmc.script.provider

import com.teltavel.rsmc.plugins.PluginEntry
import com.teltavel.rsmc.script.provider.jsr.JSRScriptObjectProvider

/**
 * The script providers by file type: JavaScript (".js") runs in the "javascript" engine.
 */
object ObjectProviders {
    /**
     * Only JavaScript is provided: entries of any other type are ignored by addSource and
     * removeSource, and get returns null for them.
     */
    private val providers = listOf<ObjectProvider<InvocableScript>>(JSRScriptObjectProvider("javascript", "js"))

    /**
     * An entry goes to every provider of its type, under its file name.
     */
    fun addSource(entry: PluginEntry) = providers.filter { it.matches(entry.type) }.forEach { it.addSource(entry.fileName, entry.content) }

    fun removeSource(entry: PluginEntry) = providers.filter { it.matches(entry.type) }.forEach { it.removeSource(entry.fileName) }

    /** The script from the first provider of that type that has the named source. */
    fun get(type: String?, name: String, properties: List<Pair<String, Any?>>): InvocableScript? =
        providers.filter { it.matches(type) }.firstNotNullOfOrNull { it.get(name, properties) }
}
