package com.teltavel.rsmc.library.item.colors

import com.teltavel.rsmc.item.ItemStaff
import com.teltavel.rsmc.library.Tints
import net.minecraft.client.renderer.color.IItemColor
import net.minecraft.item.ItemStack

/** A staff: layer 0 in the colour of its wood kit's planks; a staff of no known wood as drawn. */
object StaffColorHandler : IItemColor {
    override fun func_186726_a(stack: ItemStack, tintIndex: Int) =
        if (tintIndex == 0) woodColor(stack) else LayerColorHandler.WHITE

    fun woodColor(stack: ItemStack): Int {
        // Null if the stack is no ItemStaff, or its wood or that wood's planks are missing.
        val planks = (stack.func_77973_b() as? ItemStaff)?.getWood(stack)?.planks?.func_199767_j()
        // The planks' own handler colours layer 0; planks with no handler give white.
        return Tints.handlers[planks]?.func_186726_a(stack, 0) ?: LayerColorHandler.WHITE
    }
}
