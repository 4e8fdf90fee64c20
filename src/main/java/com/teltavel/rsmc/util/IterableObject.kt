package com.teltavel.rsmc.util

/**
 * A fixed set of objects that registers its members as they are declared and iterates them in
 * that order.
 */
open class IterableObject<T> : Iterable<T> {
    private val entries = ArrayList<T>()

    /**
     * Returns the entry, so a member can be declared from what register gives back.
     */
    protected fun <R : T> register(entry: R): R {
        entries.add(entry)
        return entry
    }

    override fun iterator(): Iterator<T> = entries.iterator()
}
