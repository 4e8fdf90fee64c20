package com.teltavel.rsmc.script.provider

/**
 * Makes objects from named sources of one type of file.
 */
interface ObjectProvider<T> {
    /**
     * Sources are keyed by name, which get and removeSource use to find them again.
     */
    fun addSource(name: String, contents: String)

    fun removeSource(name: String)

    /** Whether this provider reads files of the type (their extension). */
    fun matches(type: String?): Boolean

    /** The object made from the named source with these properties; null when there is no such source. */
    fun get(name: String, properties: List<Pair<String, Any?>>): T?
}
