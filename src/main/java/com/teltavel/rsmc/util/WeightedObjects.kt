package com.teltavel.rsmc.util

import java.util.Random
import kotlin.math.pow

/**
 * Weighted random picks. The roll is a point in [0, totalWeight); the entries fill the top of that
 * range in list order, each as wide as its weight, and a total larger than the sum of the weights
 * leaves the room below them for nothing (a null pick). Left out, the total is that sum, so some
 * entry is always picked from a non-empty list.
 *
 * Luck bends the roll upwards, away from nothing and towards the later entries: the point is
 * totalWeight * u^(1 / (1 + luck)) for a uniform u in [0, 1). Luck 0 (drop tables) is a plain
 * weighted pick; a fishing effectiveness of 1 (level 100) averages two thirds of the way up
 * instead of half. Luck must stay above -1; fishing clamps its effectiveness to at least 0.
 */
object WeightedObjects {
    /**
     * The total here is the weights' sum, so there is no room for a null pick.
     */
    fun <T> getRandomItem(random: Random, items: Iterable<WeightedObject<T>>, luck: Float = 0f): WeightedObject<T>? =
        pick(random, items, items.sumOf { it.weight.toDouble() }, luck)

    fun <T> getRandomItem(random: Random, items: Iterable<WeightedObject<T>>, totalWeight: Float, luck: Float): WeightedObject<T>? =
        pick(random, items, totalWeight.toDouble(), luck)

    private fun <T> pick(random: Random, items: Iterable<WeightedObject<T>>, total: Double, luck: Float): WeightedObject<T>? {
        // Weights 1 and 3 under a total of 8: points below 4 pick nothing, 4 up to 5 the first, 5
        // up to 8 the second.
        var rest = total * random.nextDouble().pow(1.0 / (1 + luck)) - (total - items.sumOf { it.weight.toDouble() })
        if (rest < 0) return null
        // An entry of weight 0 is never picked, since rest cannot go below 0 within it.
        return items.firstOrNull { rest -= it.weight; rest < 0 }
    }
}
