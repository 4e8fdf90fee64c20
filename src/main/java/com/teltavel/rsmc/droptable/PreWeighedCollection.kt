package com.teltavel.rsmc.droptable

import com.teltavel.rsmc.util.WeightedObject

/**
 * Weighted entries with their total weight summed once, for repeated picks.
 */
class PreWeighedCollection<T>(items: Collection<WeightedObject<T>>) {
    /**
     * A copy, so totalWeight stays matched to the items if the source changes.
     */
    val items: List<WeightedObject<T>> = items.toList()

    val totalWeight: Float = this.items.map { it.weight }.sum()

    val size get() = items.size

    fun isEmpty() = items.isEmpty()
}
