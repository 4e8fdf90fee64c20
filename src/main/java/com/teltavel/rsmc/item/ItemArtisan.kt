package com.teltavel.rsmc.item

import net.minecraft.entity.LivingEntity
import net.minecraft.item.Item
import net.minecraft.item.ItemStack

/**
 * A crafting tool (chisel, knife, mould) that stays in its slot when a recipe uses it, worn by one
 * use each time, until it breaks.
 */
class ItemArtisan(properties: Properties) : Item(properties) {
    /**
     * Always true, so each recipe use hands back a worn copy.
     */
    override fun hasContainerItem(stack: ItemStack) = true

    /**
     * The wear goes on a copy, leaving the given stack as it was.
     */
    override fun getContainerItem(stack: ItemStack): ItemStack =
        stack.func_77946_l().also { it.func_222118_a<LivingEntity>(1, null) {} }
}
