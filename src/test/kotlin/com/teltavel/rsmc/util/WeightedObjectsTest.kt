package com.teltavel.rsmc.util

import java.util.Random
import kotlin.test.Test
import kotlin.test.assertEquals

class WeightedObjectsTest {
    private val common = WeightedObject(3f, "common")
    private val rare = WeightedObject(1f, "rare")

    private fun picks(luck: Float, totalWeight: Float? = null): Map<String?, Int> {
        // A fixed seed repeats the same 4000 rolls every run; the tolerance of 80 is 2% of them.
        val random = Random(7)
        return (1..4000).groupingBy {
            (if (totalWeight == null) WeightedObjects.getRandomItem(random, listOf(common, rare), luck)
            else WeightedObjects.getRandomItem(random, listOf(common, rare), totalWeight, luck))?.theObject
        }.eachCount()
    }

    @Test
    fun `picks by weight, and luck leans towards the later entries`() {
        // Without luck the rare quarter of the range comes up a quarter of the time; luck 1
        // takes the square root of the roll, so it comes up when u >= (3/4)^2, 7 times in 16.
        assertEquals(1000.0, picks(0f).getValue("rare").toDouble(), 80.0)
        assertEquals(1750.0, picks(1f).getValue("rare").toDouble(), 80.0)
    }

    @Test
    fun `a total above the weights leaves room for nothing, which luck shrinks`() {
        // Weights 4 in a total of 8: nothing below 4, so half the rolls without luck and a
        // quarter (u < 1/4) with luck 1.
        assertEquals(2000.0, picks(0f, 8f).getValue(null).toDouble(), 80.0)
        assertEquals(1000.0, picks(1f, 8f).getValue(null).toDouble(), 80.0)
    }
}
