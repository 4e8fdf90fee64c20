package com.teltavel.rsmc.library.kit

/** The kits of one kind, in the order they were registered. */
class KitSystem<K : ItemKit> : Iterable<K> {
    private val kits = ArrayList<K>()

    /**
     * There is no duplicate check, so a kit registered twice is iterated twice.
     */
    fun register(kit: K) {
        kits.add(kit)
    }

    override fun iterator(): Iterator<K> = kits.iterator()
}
