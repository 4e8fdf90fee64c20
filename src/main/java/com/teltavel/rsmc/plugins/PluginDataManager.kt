package com.teltavel.rsmc.plugins

/**
 * A registry that plugins fill: values by key, in the order added. A value that is a PluginObject
 * hears when it is added and removed, also when another value replaces it.
 */
open class PluginDataManager<K, V> {
    /**
     * Linked, so getItems gives values in the order their keys were last added.
     */
    private val items = LinkedHashMap<K, V>()

    fun addItem(key: K, item: V) {
        // The old value hears onRemoved before the new one hears onAdded. Because the key is
        // removed first, a replaced key moves to the end of the order.
        removeItem(key)
        items[key] = item
        (item as? PluginObject)?.onAdded()
    }

    /**
     * A key that is absent changes nothing and calls nothing.
     */
    fun removeItem(key: K) {
        (items.remove(key) as? PluginObject)?.onRemoved()
    }

    fun getItem(key: K): V? = items[key]

    /**
     * A copy, so callers may add or remove items while they walk it.
     */
    fun getItems(): List<V> = items.values.toList()
}
