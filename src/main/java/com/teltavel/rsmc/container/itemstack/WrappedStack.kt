package com.teltavel.rsmc.container.itemstack

import net.minecraft.item.ItemStack
import kotlin.math.min

/**
 * A stack with its count. A real one keeps the count in the stack itself, so it stays within the
 * item's stack limit; a virtual one keeps it beside a one-item copy of the stack, so it may be any
 * size, as the items a banknote stands for.
 */
class WrappedStack(val stack: ItemStack, private var virtualCount: Int? = null) {
    var count: Int
        get() = virtualCount ?: stack.func_190916_E()
        set(value) {
            // Writes where the count lives, so a virtual stack's one-item copy stays at 1.
            if (virtualCount != null) virtualCount = value else stack.func_190920_e(value)
        }

    /** A real copy holding as many as the item stacks to, at most count. */
    fun toRealStack() =
        WrappedStack(stack.func_77946_l().also { it.func_190920_e(min(count, it.func_77973_b().func_77639_j())) })

    /**
     * With count 500 of an item stacking to 64, toRealStack holds 64 while this keeps all 500.
     */
    fun toVirtualStack() = WrappedStack(stack.func_77946_l().also { it.func_190920_e(1) }, count)
}
