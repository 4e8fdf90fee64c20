package com.teltavel.rsmc.data

import net.minecraft.util.FoodStats

/**
 * A player's hunger with food switched off: always full, and eating adds nothing.
 */
object EmptyFoodStats : FoodStats() {
    /**
     * 20 is the vanilla full food level, so the player never goes hungry.
     */
    override fun getFoodLevel() = 20

    override fun addStats(food: Int, saturation: Float) {
    }
}
