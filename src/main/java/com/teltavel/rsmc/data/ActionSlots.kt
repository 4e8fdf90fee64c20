package com.teltavel.rsmc.data

import net.minecraft.entity.LivingEntity

/**
 * Something put in an action slot, kept up to date once a minute.
 */
interface Action {
    fun update(entity: LivingEntity)
}

/**
 * The entity's action slots, each empty or holding an action.
 */
class ActionSlots {
    /**
     * Always SLOTS entries; an empty slot is null rather than removed.
     */
    val actions = arrayOfNulls<Action>(SLOTS)

    companion object {
        const val SLOTS = 10
    }
}
