package com.teltavel.rsmc.block

/** A block that food is cooked on; it changes the chance that cooking succeeds. */
interface CookingUtility {
    /** The success chance on this block for a base chance (both from 0 to 1). */
    fun getModifiedSuccessRate(base: Double): Double
}
