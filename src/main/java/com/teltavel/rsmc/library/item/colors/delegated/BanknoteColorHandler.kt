package com.teltavel.rsmc.library.item.colors.delegated

import com.teltavel.rsmc.item.ItemBanknote
import com.teltavel.rsmc.library.Tints
import com.teltavel.rsmc.library.item.colors.LayerColorHandler
import net.minecraft.client.renderer.color.IItemColor
import net.minecraft.item.ItemStack

/**
 * A banknote draws the item it holds over the paper: layer 0 is the paper, as drawn, and layer
 * i + 1 is the held item's layer i in the colour that item's own handler gives.
 */
object BanknoteColorHandler : IItemColor {
    override fun func_186726_a(stack: ItemStack, tintIndex: Int): Int {
        // The paper itself is never tinted.
        if (tintIndex == 0) return LayerColorHandler.WHITE
        val held = ItemBanknote.getHeldItem(stack)
        // Shifts down one: banknote layer 2 asks for the held item's layer 1. A held item with no
        // handler stays white.
        return Tints.handlers[held.func_77973_b()]?.func_186726_a(held, tintIndex - 1) ?: LayerColorHandler.WHITE
    }
}
