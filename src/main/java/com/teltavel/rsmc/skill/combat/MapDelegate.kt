package com.teltavel.rsmc.skill.combat

import kotlin.reflect.KProperty

/**
 * Backs an extension property with a map: reading gives the receiver's entry (null when it has
 * none), writing replaces it, and writing null removes it.
 */
class MapDelegate<K, V : Any>(private val map: MutableMap<K, V>) {
    operator fun getValue(thisRef: K, property: KProperty<*>): V? = map[thisRef]

    operator fun setValue(thisRef: K, property: KProperty<*>, value: V?) {
        // V is non-null, so no entry ever holds null, and reading null always means the entry is
        // absent.
        if (value == null) map.remove(thisRef) else map[thisRef] = value
    }
}
