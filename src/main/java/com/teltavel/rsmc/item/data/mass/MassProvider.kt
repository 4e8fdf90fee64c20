package com.teltavel.rsmc.item.data.mass

import net.minecraft.item.ItemStack

/** How heavy a stack of an item is. */
interface MassProvider {
    fun getMass(stack: ItemStack): Double
}

/** The same mass for each item of the stack. */
class StaticMass(private val mass: Double) : MassProvider {
    /**
     * Scales with count. Example: 0.5 each in a stack of 10 gives 5.0.
     */
    override fun getMass(stack: ItemStack) = mass * stack.func_190916_E()
}
