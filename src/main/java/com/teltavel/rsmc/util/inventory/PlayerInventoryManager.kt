package com.teltavel.rsmc.util.inventory

import net.minecraft.entity.item.ItemEntity
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.item.ItemStack

/**
 * Counts, adds and takes items in a player's main and off-hand slots. A stack matches another of
 * the same item and tag; a count left out is the given stack's own count.
 */
class PlayerInventoryManager(private val player: PlayerEntity) {
    /**
     * A new list of the same stack objects, so shrinking one changes the inventory; armour slots
     * are not included.
     */
    private val slots get() = player.inventory.mainInventory + player.inventory.offHandInventory

    private fun matching(stack: ItemStack) =
        slots.filter { !it.func_190926_b() && it.func_77973_b() == stack.func_77973_b() && ItemStack.func_77970_a(it, stack) }

    fun getCount(stack: ItemStack) = matching(stack).sumOf { it.func_190916_E() }

    fun hasItem(stack: ItemStack, count: Int = stack.func_190916_E()) = getCount(stack) >= count

    /** Adds a copy of the stack; what finds no room is dropped at the player's feet. */
    fun addItem(stack: ItemStack) {
        // Copied so the caller's stack is never shrunk by the insert.
        val rest = stack.func_77946_l()
        // When false, rest holds what did not fit, and only that is dropped.
        if (!player.inventory.addItemStackToInventory(rest)) {
            player.field_70170_p.func_217376_c(ItemEntity(player.field_70170_p, player.posX, player.posY, player.posZ, rest))
        }
    }

    /** Takes up to count matching items, slot by slot; with fewer in the inventory, takes them all. */
    fun consumeItem(stack: ItemStack, count: Int = stack.func_190916_E()) {
        var left = count
        for (slot in matching(stack)) {
            // Once left reaches 0, the remaining slots are still visited but give nothing.
            val taken = minOf(left, slot.func_190916_E())
            slot.func_190918_g(taken)
            left -= taken
        }
    }
}
